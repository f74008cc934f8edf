/*
 * Sensor callback that copies the second axis value of each event into the activity's sensorY;
 * runCatching swallows any exception thrown while doing so.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class SensorListener(private val activity: MessureHeightAc) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        runCatching {
            activity.apply {
                sensorY = event.values[1]
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

}
