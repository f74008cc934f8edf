package helper

import java.security.MessageDigest

/**
 * The request-signing hash.
 */
object Md5 {

    /**
     * MD5 of the UTF-8 bytes of [text], as 32 lowercase hex digits.
     */
    fun digest(text: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        // "%02x" pads each byte to two digits. Byte -1 gives "ff" and 10 gives "0a", so 16 bytes
        // make 32 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
