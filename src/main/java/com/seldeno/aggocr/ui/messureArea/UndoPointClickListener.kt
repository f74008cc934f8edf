/*
 * Debounced undo that drops the last point drawn on the area image, notifies the image's listener,
 * redraws it and resets the activity's cut state.
 */
package com.seldeno.aggocr.ui.messureArea

import android.view.View
import com.seldeno.lib_base.ext.lastClickTime
import app.util.AppLogger

class UndoPointClickListener(private val activity: MessureAreaCutAc) : View.OnClickListener {

    override fun onClick(v: View) {
        val tag = "setOnSingleClickListener"
        val currentTime = System.currentTimeMillis()  //获取当前时间
        AppLogger.d("ViewExt", "$tag diff time = ${currentTime - lastClickTime}")
        if (currentTime - lastClickTime > 300L) {
            with(activity) {
                with(mBinding.areaImg) {
                    // With no points, nothing is removed or notified, but setCutState(0) below
                    // still runs.
                    if (!points.isNullOrEmpty()) {
                        points.apply {
                            removeLast()
                        }
                        // The listener receives the shortened list, and then invalidate redraws
                        // the view without the removed point.
                        onPointsChanged?.invoke(points)
                        this.invalidate()
                    }
                }
            }
            activity.setCutState(0)
            lastClickTime = currentTime
        } else {
            AppLogger.e("ViewExt", "点击过快，请稍等")
        }
    }
}
