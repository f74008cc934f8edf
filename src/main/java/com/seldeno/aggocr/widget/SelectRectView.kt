package com.seldeno.aggocr.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * The picture being measured, with the points tapped on it (picture pixels): the first two make the
 * reference line, the rest the area, which is closed by tapping its first point again.
 */
class SelectRectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    val points = mutableListOf<Point>()

    @JvmField
    var onPointsChanged: ((List<Point>) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 5f }

    /**
     * A closed area has at least three distinct points plus its first one (index 2) repeated, so
     * more than five entries.
     */
    fun isClosed() = points.size > 5 && points.last() == points[2]

    /**
     * Flattens the points to x,y pairs, then maps them from picture pixels to view coordinates;
     * three points give six floats.
     */
    private fun viewPoints() = FloatArray(points.size * 2) { if (it % 2 == 0) points[it / 2].x.toFloat() else points[it / 2].y.toFloat() }
        .also { imageMatrix.mapPoints(it) }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        // Only the finger lift adds a point; once the area is closed, taps are swallowed without
        // change.
        if (event.action != MotionEvent.ACTION_UP || isClosed()) return true
        val v = viewPoints()
        // The inverse image matrix takes the tap back to picture pixels, so the points follow the
        // picture however it is scaled.
        val p = floatArrayOf(event.x, event.y).also { Matrix().apply { imageMatrix.invert(this) }.mapPoints(it) }
        // A tap near the first point of an area of three or more points closes it.
        points.add(if (points.size > 4 && hypot(v[4] - event.x, v[5] - event.y) < 48f) points[2] else Point(p[0].roundToInt(), p[1].roundToInt()))
        onPointsChanged?.invoke(points)
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val v = viewPoints()
        val area = Path()
        for (i in points.indices) {
            paint.color = if (i < 2) Color.YELLOW else Color.rgb(0x1E, 0x88, 0xE5)
            paint.style = Paint.Style.FILL
            canvas.drawCircle(v[2 * i], v[2 * i + 1], 10f, paint)
            if (i == 1) canvas.drawLine(v[0], v[1], v[2], v[3], paint)
            if (i == 2) area.moveTo(v[4], v[5]) else if (i > 2) area.lineTo(v[2 * i], v[2 * i + 1])
        }
        paint.style = Paint.Style.STROKE
        canvas.drawPath(area, paint)
    }
}
