/*
 * Wraps android.util.Log behind a single switch: every logging path ends in a method that checks
 * enabled before writing, so setting it to false silences the whole logger. Most public members
 * are aliases that forward to debugWithTag, infoWithTag, errorWithTag or w, with TAG as the
 * default tag. infoWithLocation adds a prefix to the message with the thread name and the source
 * position of the first caller frame on the current stack.
 */
package app.util

import android.util.Log
import java.util.Locale

object AppLogger {

    val TAG = "LogUtil"

    val defaultTag = TAG

    /**
     * Defaults to true, so logging stays on until a caller clears it.
     */
    var enabled = true

    /**
     * Callers reach the logger through this and read [isDebug]; both stand for this object and
     * [enabled].
     */
    val logUtilInstance: AppLogger
        get() = this

    val isDebug: Boolean
        get() = enabled

    @JvmStatic
    fun debug(msg: String) {
        debugWithTag(TAG, msg)
    }

    fun debugWithTag(tag: String, msg: String) {
        if (enabled) {
            Log.d(tag, msg)
        }
    }

    fun errorWithTag(tag: String, msg: String) {
        if (enabled) {
            Log.e(tag, msg)
        }
    }

    /**
     * Concatenates the arguments' string forms with no separator and logs the result at info level
     * under the fixed tag "AggAd", not TAG.
     */
    fun infoAll(vararg messages: Any) {
        if (enabled) {
            val stringBuff = StringBuffer()
            for (message in messages) {
                stringBuff.append(message)
            }
            infoWithTag("AggAd", stringBuff.toString())
        }
    }

    @JvmStatic
    fun info(msg: String) {
        infoWithTag(TAG, msg)
    }

    fun infoWithTag(tag: String, msg: String) {
        if (enabled) {
            Log.i(tag, msg)
        }
    }

    fun infoWithLocation(msg: String, tag: String) {
        if (enabled) {
            val sb = StringBuilder()
            var fix = ""
            val st = Thread.currentThread().stackTrace
            for (s in st) {
                if (!s.isNativeMethod
                    && s.className != Thread::class.java.name
                    && s.className != AppLogger::class.java.name
                    && !s.className.lowercase(Locale.ROOT).contains(
                        ".ext."
                    )
                ) {
                    // Skips eventId frames in files whose name contains UmengUtil, so the position
                    // reported is that method's caller.
                    if (s.methodName == "eventId" && s.fileName.contains("UmengUtil")) {
                        continue
                    }
                    fix = ("[ " + Thread.currentThread().name + ": (" + s.fileName + ":" + s.lineNumber + ") " + s.methodName + " ]")
                    break
                }
            }
            sb.append(fix)
            sb.append(" - ").append(msg)
            infoWithTag(tag, sb.toString())
        }
    }

    // The members below are the names callers use; each one only forwards to the methods above.

    @JvmStatic
    fun log(msg: String) = info(msg)

    @JvmStatic
    fun log(tag: String, msg: String) = infoWithTag(tag, msg)

    /**
     * Arguments are concatenated like [infoAll]; a null argument is written as "null".
     */
    @JvmStatic
    fun log(vararg messages: Any?) = infoAll(messages.joinToString(""))

    @JvmStatic
    fun logWithTag(tag: String, msg: String) = infoWithTag(tag, msg)

    /**
     * The message comes before the tag, the reverse of log(tag, msg), and the tag defaults to TAG.
     */
    fun logMessage(msg: String, tag: String = TAG) = infoWithTag(tag, msg)

    fun logBaseUrl(baseUrl: String) = info("baseUrl = $baseUrl")

    fun print(msg: String) = info(msg)

    @JvmStatic
    fun logInfo(msg: String) = info(msg)

    @JvmStatic
    fun info(tag: String, msg: String) = infoWithTag(tag, msg)

    @JvmStatic
    fun debug(tag: String, msg: String) = debugWithTag(tag, msg)

    /**
     * Joins the arguments the same way as log(vararg), but logs at debug level under TAG.
     */
    fun debug(vararg messages: Any?) = debug(messages.joinToString(""))

    fun d(tag: String, msg: String) = debugWithTag(tag, msg)

    @JvmStatic
    fun logDebug(msg: String) = debug(msg)

    @JvmStatic
    fun trace(tag: String, msg: String) = debugWithTag(tag, msg)

    fun w(tag: String, msg: String) {
        if (enabled) {
            Log.w(tag, msg)
        }
    }

    fun warn(tag: String, msg: String) = w(tag, msg)

    @JvmStatic
    fun logWarn(tag: String, msg: String) = w(tag, msg)

    fun e(tag: String, msg: String) = errorWithTag(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String) = errorWithTag(tag, msg)

}
