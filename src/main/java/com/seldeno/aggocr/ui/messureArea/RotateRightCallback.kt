package com.seldeno.aggocr.ui.messureArea

import android.graphics.Bitmap
import android.graphics.Point
import me.pqpo.smartcropperlib.view.CropImageView

/**
 * Keeps the crop corners of the turned picture.
 */
class RotateRightCallback(private val activity: MessureAreaCutAc) : CropImageView.OnRotateListener {
    override fun onRotateSuccess(points: Array<Point>, bitmap: Bitmap) {
        // Kept until cropImg applies them, just like a left turn.
        activity.cropPoints = points
    }
}
