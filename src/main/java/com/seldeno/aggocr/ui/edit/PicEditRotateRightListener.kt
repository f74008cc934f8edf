/*
 * Rotate callback that replaces a page's crop points and bitmap with the values the crop view
 * returns.
 */
package com.seldeno.aggocr.ui.edit

import android.graphics.Bitmap
import android.graphics.Point
import me.pqpo.smartcropperlib.view.CropImageView

class PicEditRotateRightListener(val data:PicEditData): CropImageView.OnRotateListener{

    override fun onRotateSuccess(pointArray: Array<Point>, bitmap: Bitmap) {
        data.pointList = pointArray
        data.originBitmap = bitmap
    }
}
