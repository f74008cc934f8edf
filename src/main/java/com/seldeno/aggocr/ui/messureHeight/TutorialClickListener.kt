/*
 * Click handler that records a tutorial event and opens the activity's tutorial dialog on the page
 * that matches the current mode. The shared 300 ms click debounce applies.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.view.View
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.ext.lastClickTime
import app.util.AppLogger

class TutorialClickListener(private val activity: MessureHeightAc) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        AppLogger.d("ViewExt", "setOnSingleClickListener diff time = ${now - lastClickTime}")
        when {
            now - lastClickTime > 300L -> {
                activity.run {
                    UmengEventTracker.track("ocr_cgcj_psy_jiaocheng_click")
                    // Mode 1 asks for page 0 and mode 2 for page 1; in any other mode the event is
                    // still tracked but no dialog is shown.
                    when (mode) {
                        1 -> tutorialDialog.value.run {
                            currentPage = 0
                            show()
                        }
                        2 -> tutorialDialog.value.run {
                            currentPage = 1
                            show()
                        }
                    }
                }
                lastClickTime = now
            }
            else -> AppLogger.w("ViewExt","\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u7b49")
        }
    }
}
