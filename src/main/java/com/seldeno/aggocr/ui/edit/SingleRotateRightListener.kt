/*
 * Stores the rotated bitmap, which may be null, and the crop points into currentData. Nothing is
 * stored while currentData is empty.
 */
package com.seldeno.aggocr.ui.edit

import android.graphics.Bitmap
import android.graphics.Point
import me.pqpo.smartcropperlib.view.CropImageView

class SingleRotateRightListener(private val activity: PicsEditSingleActivity):CropImageView.OnRotateListener{

    override fun onRotateSuccess(pointArray: Array<Point>, bitmap: Bitmap?) {

        activity.viewModel().currentData.value?.let {
            it.originBitmap = bitmap
            it.pointList = pointArray
        }
    }
}
