package com.seldeno.lib_base.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Saves pictures as JPEG files and deletes files.
 */
class FileUtil {

    /** Writes [bitmap] to [path] (folders made as needed); null when it cannot be written. */
    fun saveBitmap(bitmap: Bitmap, path: String): File? {
        val file = File(path)
        return try {
            // Its result is not checked. A failure shows up as the stream's exception, and the
            // method returns null.
            file.parentFile?.mkdirs()
            // Quality 100 on the 0 to 100 scale. JPEG keeps no transparency.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file
        } catch (e: Exception) {
            null
        }
    }

    fun deleteFile(path: String?): Boolean {
        // A null path returns false without touching the disk.
        val file = File(path ?: return false)
        return file.exists() && file.delete()
    }

    companion object {
        @JvmStatic
        val instance: FileUtil by lazy { FileUtil() }

        fun saveBitmap(bitmap: Bitmap, path: String): File? = instance.saveBitmap(bitmap, path)
    }
}
