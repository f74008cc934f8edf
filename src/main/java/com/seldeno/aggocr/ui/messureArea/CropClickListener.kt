/*
 * Debounced click handler that logs an analytics event and starts cropping on MessureAreaCutAc,
 * but ignores clicks that come within 300 ms of the last accepted one.
 */
package com.seldeno.aggocr.ui.messureArea

import android.view.View
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.ext.lastClickTime
import app.util.AppLogger

class CropClickListener(private val activity: MessureAreaCutAc) : View.OnClickListener {

    override fun onClick(v: View) {
        val tag = "setOnSingleClickListener"
        val currentTime = System.currentTimeMillis()  //获取当前时间
        AppLogger.d("ViewExt", "$tag diff time = ${currentTime - lastClickTime}")
        // lastClickTime is shared and moves only on accepted clicks, so clicks at 1000 and 1200 ms
        // differ by 200 and the second is dropped.
        if (currentTime - lastClickTime > 300L) {
            UmengEventTracker.logUMEvent("ocr_mjcl_txyhy_kscl_click")
            activity.cropImg()
            lastClickTime = currentTime
        } else {
            AppLogger.e("ViewExt", "点击过快，请稍等")
        }
    }
}
