/*
 * Handles uncaught thread exceptions: ignores finalizer watchdog timeouts, otherwise posts a
 * mode-2 TaskRunnable to the main looper and hands the error to Cockroach.listener.
 */
package app.support

import android.os.Handler
import android.os.Looper
import com.seldeno.aggocr.init.Cockroach
import java.util.concurrent.TimeoutException

class CrashHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if ("FinalizerWatchdogDaemon" == t.name && e is TimeoutException) {
            return
        }

        if (Cockroach.listener != null) {
            Handler(Looper.getMainLooper()).post (TaskRunnable(2))
            Cockroach.listener!!.onCrash(e)
        }
    }
}
