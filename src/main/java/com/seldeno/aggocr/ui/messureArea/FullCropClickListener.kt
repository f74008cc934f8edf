/*
 * Debounced handler that widens the crop selection to the whole image and copies the resulting
 * points to MessureAreaCutAc, without logging any event.
 */
package com.seldeno.aggocr.ui.messureArea

import android.view.View
import com.seldeno.lib_base.ext.lastClickTime
import app.util.AppLogger

class FullCropClickListener(private val activity: MessureAreaCutAc) : View.OnClickListener {

    override fun onClick(v: View) {
        val tag = "setOnSingleClickListener"
        val currentTime = System.currentTimeMillis()  //获取当前时间
        AppLogger.d("ViewExt", "$tag diff time = ${currentTime - lastClickTime}")
        if (currentTime - lastClickTime > 300L) {
            val cropImg = activity.mBinding.cropImg
            cropImg.setFullImgCrop()
            // This read comes after setFullImgCrop so that the stored points match the full-image
            // selection now shown.
            activity.cropPoints = cropImg.cropPoints
            lastClickTime = currentTime
        } else {
            AppLogger.e("ViewExt", "点击过快，请稍等")
        }
    }
}
