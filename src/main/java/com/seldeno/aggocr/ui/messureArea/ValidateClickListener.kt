/*
 * Debounced check before saving a measured area. The polygon on the area image must be closed, and
 * both a reference line and a line width must be set. If either check fails, a tip toast names
 * what is missing and save is not called.
 */
package com.seldeno.aggocr.ui.messureArea

import android.view.View
import android.widget.Toast
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.ext.lastClickTime
import com.eldatix.aasmds.R
import app.util.AppLogger

class ValidateClickListener(private val activity: MessureAreaCutAc) : View.OnClickListener {

    override fun onClick(v: View) {
        val tag = "setOnSingleClickListener"
        val currentTime = System.currentTimeMillis()  //获取当前时间
        AppLogger.d("ViewExt", "$tag diff time = ${currentTime - lastClickTime}")
        if (currentTime - lastClickTime > 300L) {
            val areaImg = activity.mBinding.areaImg
            // The checks run in order, so an open polygon is reported first even when the
            // reference data is also missing. Each failure logs its own event.
            if (!areaImg.isClosed()) {
                UmengEventTracker.logUMEvent("ocr_mjcl_txmjhzy_fkscl_click")
                Toast.makeText(
                    activity.applicationContext,
                    activity.getString(R.string.messure_area_closed_polygon_tip),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (activity.referenceLine == null || activity.lineWidth == null) {
                UmengEventTracker.logUMEvent("ocr_mjcl_txmjhzy_skscl_click")
                Toast.makeText(
                    activity.applicationContext,
                    activity.getString(R.string.messure_area_line_width_tip),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                activity.save()
            }
            // Failed checks also count as accepted clicks, so the 300 ms window restarts either
            // way.
            lastClickTime = currentTime
        } else {
            AppLogger.e("ViewExt", "点击过快，请稍等")
        }
    }
}
