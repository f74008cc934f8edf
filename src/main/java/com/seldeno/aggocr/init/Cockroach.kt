/*
 * Process-wide crash-reporting state: the log directory under public Downloads, a display copy
 * without the storage root, a listener slot, and a reusable device-info map and timestamp format.
 */
package com.seldeno.aggocr.init

import android.os.Environment
import java.text.SimpleDateFormat

object Cockroach {
    /**
     * Ends with a slash, so callers append a file name directly.
     */
    val crashLogDir: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/crash/com.eldatix.aasmds/"

    // Crash log directory without the storage root, for display
    val CRASH_LOG_DIR_SHOW: String by lazy {
        crashLogDir.replace("/storage/emulated/0", "")
    }

    var initialized = false
    var listener: CrashListener? = null
    var deviceInfo: HashMap<String, String>? = HashMap()
    var dateFormat: SimpleDateFormat? = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")

    interface CrashListener {
        fun onCrash(throwable: Throwable)
    }
}
