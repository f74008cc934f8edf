/*
 * Draws a filled circle with centered text, sized from the view's own bounds. Both paints take
 * their color and size from the properties once, in init, and onDraw only reads them.
 */
package com.seldeno.aggocr.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class BadgeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var text: String = "9"
    var textSize = 8f
    var textColor = Color.WHITE
    var badgeColor: Int = Color.parseColor("#FFF85D5D")
    var paint: Paint
    var paintText: Paint

    init {
        paint = Paint()
        paint.isAntiAlias = true
        paint.color = badgeColor
        paintText = Paint()
        paintText.isAntiAlias = true
        // textSize is in dp, and this converts it to pixels for the current display density.
        paintText.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, context.resources.displayMetrics)
        paintText.textAlign = Paint.Align.CENTER
        paintText.color = textColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val halfWidth: Int = width / 2
        val halfHeight: Int = height / 2
        // The radius is the smaller half-dimension, so the circle fits inside the view: a 40x20
        // view gives radius 10 centered at (20, 10).
        val radius: Int = if (halfWidth > halfHeight) halfHeight else halfWidth
        if (canvas != null) {
            canvas.drawCircle(halfWidth.toFloat(), halfHeight.toFloat(), radius.toFloat(), paint)
            val bounds = Rect()
            paintText.getTextBounds(text, 0, text.length, bounds)
            // Moving the baseline down by half the text bounds height centers the glyphs
            // vertically: with halfHeight 10 and bounds height 8, the baseline sits at 14.
            val offsetY: Float = bounds.height() / 2f + halfHeight
            canvas.drawText(text, halfWidth.toFloat(), offsetY, paintText)
        }
    }
}
