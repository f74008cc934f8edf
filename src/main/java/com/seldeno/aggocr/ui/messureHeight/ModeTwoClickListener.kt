/*
 * Click handler that switches the measuring activity to mode 2 at step 0 and records a tracking
 * event. It ignores clicks within 300 ms of the last accepted one.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.view.View
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.ext.lastClickTime
import app.util.AppLogger

class ModeTwoClickListener(private val activity: MessureHeightAc) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        AppLogger.d("ViewExt", "setOnSingleClickListener diff time = ${now - lastClickTime}")
        when {
            // lastClickTime comes from lib_base.ext and is shared by every listener importing it,
            // so a click on one blocks the others too.
            now - lastClickTime > 300L -> {
                activity.run {
                    if (mode != 2){
                        setMode(2,0)
                        UmengEventTracker.track("ocr_cgcj_psy_fldwt_click")
                    }
                }
                lastClickTime = now
            }
            else -> AppLogger.w("ViewExt","\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u7b49")
        }
    }
}
