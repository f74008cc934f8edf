package helper

import java.security.MessageDigest

/**
 * The request-signing hash that callers reach under this name. Logging is in app.util.AppLogger.
 */
object AdLogger {

    /**
     * MD5 of the UTF-8 bytes of [text], as 32 lowercase hex digits.
     */
    fun digest(text: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
