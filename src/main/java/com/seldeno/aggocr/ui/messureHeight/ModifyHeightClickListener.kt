/*
 * Click handler that records a tracking event and opens the activity's height input dialog. The
 * dialog is prefilled with the height saved under AppConst.KEY_HEIGHT, and the shared 300 ms click
 * debounce applies.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.view.View
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.ext.lastClickTime
import com.seldeno.lib_base.utils.SpUtils
import app.util.AppLogger

class ModifyHeightClickListener(private val activity: MessureHeightAc) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        AppLogger.d("ViewExt", "setOnSingleClickListener diff time = ${now - lastClickTime}")
        when {
            now - lastClickTime > 300L -> {
                activity.run {
                    UmengEventTracker.track("ocr_cgcj_psy_modifysgsr_show")
                    // result is reloaded from SpUtils before each show, so the dialog starts from
                    // the last saved height rather than an unsaved earlier entry.
                    heightInputDialog.value.apply {
                        result = SpUtils.getString(AppConst.KEY_HEIGHT)
                        show()
                    }
                }
                lastClickTime = now
            }
            else -> AppLogger.w("ViewExt","\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u7b49")
        }
    }
}
