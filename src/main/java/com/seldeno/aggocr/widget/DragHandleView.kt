/*
 * Draws one horizontal line with rounded ends across the middle half of the view.
 */
package com.seldeno.aggocr.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.seldeno.lib_base.BaseApp

class DragHandleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var paintColor: Int = Color.parseColor("#26333333")
    var paint: Paint

    init {
        paint = Paint()
        paint.isAntiAlias = true
        paint.color = paintColor
        // The 3 dp stroke is converted with the application context's display metrics, not this
        // view's context.
        paint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, BaseApp.getContext().resources.displayMetrics)
        paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val halfWidth: Int = width / 2
        val halfHeight: Int = height / 2
        // The line spans half the width around the center: a width of 80 draws from x 20 to 60, at
        // y = height/2.
        val lineLen: Float = width/4f
        if (canvas != null) {
            canvas.drawLine(halfWidth-lineLen,halfHeight.toFloat(),halfWidth+lineLen,halfHeight.toFloat(),paint)
        }
    }
}
