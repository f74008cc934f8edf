package common

import java.io.File
import java.util.zip.ZipFile

/**
 * Reads the channel text that packaging writes into the APK (the zip comment).
 */
object ApkCommentReader {
    /** The APK's zip comment, or null when there is none or the file cannot be read. */
    fun readText(apk: File): String? = runCatching { ZipFile(apk).use { it.comment } }.getOrNull()
}
