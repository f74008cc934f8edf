package app.util

import android.util.Log
import java.util.Locale

object AppLogger {

    private val TAG = "LogUtil"

    /**
     * When false, every method in this object logs nothing.
     */
    var enabled = true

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
     * Messages are concatenated with no separator and logged under the tag "AggAd".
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

    fun info(msg: String) {
        infoWithTag(TAG, msg)
    }

    fun infoWithTag(tag: String, msg: String) {
        if (enabled) {
            Log.i(tag, msg)
        }
    }

    fun infoWithLocation(msg: String, t: String) {
        if (enabled) {
            val sb = StringBuilder()
            var fix = ""
            // Uses the first frame that is not native, Thread, this logger, or a class whose name
            // contains ".ext.". The message is prefixed with "[ thread: (File:line) method ]".
            val st = Thread.currentThread().stackTrace
            for (s in st) {
                if (!s.isNativeMethod
                    && s.className != Thread::class.java.name
                    && s.className != AppLogger::class.java.name
                    && !s.className.lowercase(Locale.ROOT).contains(
                        ".ext."
                    )
                ) {
                    // Frames of this eventId helper are skipped so that its caller is reported
                    // instead.
                    if (s.methodName == "eventId" && s.fileName.contains("UmengUtil")) {
                        continue
                    }
                    fix = ("[ " + Thread.currentThread().name + ": (" + s.fileName + ":" + s.lineNumber + ") " + s.methodName + " ]")
                    break
                }
            }
            // If no frame qualifies, fix stays empty and only " - msg" is logged.
            sb.append(fix)
            sb.append(" - ").append(msg)
            infoWithTag(t, sb.toString())
        }
    }

}
