package com.seldeno.aggocr.util

import com.seldeno.aggocr.AppConst
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.File
import java.io.FileOutputStream

/**
 * Word (.docx) export of recognised text.
 */
object DocxUtil {
    /** Writes [txt] to [name].docx, one paragraph a line; its path, or "" when it cannot be written. */
    fun txtToDocx(txt: String, name: String): String = try {
        val file = File(AppConst.tempDir, "$name.docx")
        XWPFDocument().use { doc ->
            txt.lines().forEach { doc.createParagraph().createRun().setText(it) }
            // An existing file of the same name is overwritten.
            FileOutputStream(file).use { doc.write(it) }
        }
        file.absolutePath
    } catch (e: Exception) {
        ""
    }
}
