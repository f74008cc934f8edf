package com.seldeno.aggocr.ui.messureArea

import com.seldeno.lib_base.ext.launchActivity
import kotlinx.coroutines.Dispatchers

/**
 * Runs calculateArea on the result activity through launchActivity, on the main thread.
 */
class CalculateAreaTask(private val activity: AreaResultAc): Runnable {

    override fun run() {
        // Runs on Main because calculateArea writes the unit and result views.
        activity.launchActivity({
            activity.calculateArea()
        }, Dispatchers.Main)
    }
}
