/*
 * Debounced handler that logs a tutorial event and shows the activity's tutorial dialog.
 */
package com.seldeno.aggocr.ui.messureArea

import android.view.View
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.ext.lastClickTime
import app.util.AppLogger

class TutorialClickListener(private val activity: MessureAreaCutAc) : View.OnClickListener {

    override fun onClick(v: View) {
        val tag = "setOnSingleClickListener"
        val currentTime = System.currentTimeMillis()  //获取当前时间
        AppLogger.d("ViewExt", "$tag diff time = ${currentTime - lastClickTime}")
        if (currentTime - lastClickTime > 300L) {
            UmengEventTracker.logUMEvent("ocr_mjcl_txmjhzy_jiaocheng_click")
            // currentPage is reset to 0 before show, so every opening begins at page 0.
            activity.tutorialDialog.currentPage = 0
            activity.tutorialDialog.show()
            lastClickTime = currentTime
        } else {
            AppLogger.e("ViewExt", "点击过快，请稍等")
        }
    }
}
