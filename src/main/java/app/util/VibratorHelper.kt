/*
 * Caches the device's default Vibrator in a process-wide field and fetches it on first use from
 * the CameraActivity that is passed in.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import com.seldeno.aggocr.ui.camera.CameraActivity

object VibratorHelper {
    private var vibrator: Vibrator? = null
    /**
     * From API 31 the vibrator comes from VibratorManager, and before that from VIBRATOR_SERVICE.
     * Later calls return the cached vibrator whatever activity they pass.
     */
    fun getVibrator(activity: CameraActivity): Vibrator {
        if (vibrator == null) {
            vibrator = if (Build.VERSION.SDK_INT >= 31) {
                val vibratorManager =
                    activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        }

        return vibrator!!
    }
}
