package com.seldeno.aggocr.ui.messureArea

import com.seldeno.lib_base.ext.launchActivity

/**
 * Runs calculateArea on the result activity through launchActivity, using the dispatcher passed as
 * context.
 */
class LoadPointTask(private val activity: AreaResultAc): Runnable {

    override fun run() {
        launchActivity(activity, block = {
            activity.calculateArea()
        }, context = kotlinx.coroutines.g0_2.b)
    }
}
