package utils

import android.hardware.SensorManager
import kotlin.math.acos
import kotlin.math.roundToInt
import kotlin.math.tan

/**
 * The height maths of the height measuring screen.
 */
object HeightCalculator {

    /**
     * [horizontal distance, height] in cm from the tilt readings and the eye height (cm). A reading is
     * the accelerometer's Y value while aiming; the camera then points acos(Y / g) off the horizon.
     * Type 1, an object on the ground: its foot, then its top. Type 2, an object off the ground: the
     * ground below it, then its bottom, then its top.
     */
    fun calculateHeights(angles: FloatArray, type: Int, eyeHeight: Int): IntArray {
        // Capping at 1 keeps acos defined when sensor noise pushes Y past g. Y equal to g gives
        // angle 0 and tan 0.
        val tans = angles.map { tan(acos((it / SensorManager.GRAVITY_EARTH).coerceAtMost(1f).toDouble())) }
        // Eye height over the tan of the foot angle: 150 cm at tan 1.5 gives 100 cm.
        val distance = eyeHeight / tans[0]
        val height = if (type == 1) eyeHeight + distance * tans[1] else distance * (tans[2] - tans[1])
        return intArrayOf(distance.roundToInt(), height.roundToInt())
    }
}
