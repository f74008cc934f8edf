/*
 * Click handler that advances the activity to the next step of its current mode. It first records
 * a tracking event named for that mode and step. Clicks within 300 ms of the last accepted one, as
 * recorded in the shared lastClickTime, are only logged.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.view.View
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.ext.lastClickTime
import app.util.AppLogger

class StepClickListener(private val activity: MessureHeightAc) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        AppLogger.d("ViewExt", "setOnSingleClickListener diff time = ${now - lastClickTime}")
        when {
            now - lastClickTime > 300L -> {
                activity.run {
                    // Mode 1 tracks steps 0 and 1, and mode 2 tracks steps 0 to 2; any other
                    // combination sends no event but still advances.
                    when(mode){
                        1-> when(step){
                            0-> UmengEventTracker.track("ocr_cgcj_psy_ldwt_fshoot_click")
                            1-> UmengEventTracker.track("ocr_cgcj_psy_ldwt_sshoot_click")
                        }
                        2-> when(step){
                            0-> UmengEventTracker.track("ocr_cgcj_psy_fldwt_fshoot_click")
                            1-> UmengEventTracker.track("ocr_cgcj_psy_fldwt_sshoot_click")
                            2-> UmengEventTracker.track("ocr_cgcj_psy_fldwt_tshoot_click")
                        }
                    }
                    // This handler puts no cap on the step: mode 2 at step 2 becomes setMode(2,
                    // 3).
                    setMode(mode, step + 1)
                }
                lastClickTime = now
            }
            else -> AppLogger.w("ViewExt","\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u7b49")
        }
    }
}
