package com.seldeno.aggocr.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * A transparent layer over the camera preview that turns a horizontal swipe into a step between
 * camera modes: [onSwipe] gets 1 for a swipe to the left (next mode) and -1 for one to the right.
 */
class SwipeGestureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var onSwipe: ((Int) -> Unit)? = null
    /**
     * The paging touch slop in pixels, already scaled for this screen's density.
     */
    private val minDistance = ViewConfiguration.get(context).scaledPagingTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                // Mostly sideways and longer than the paging slop; anything else is not a swipe.
                if (abs(dx) > minDistance && abs(dx) > abs(event.y - downY)) {
                    onSwipe?.invoke(if (dx < 0) 1 else -1)
                }
            }
        }
        // Consuming every event, DOWN included, is what makes this view receive the later UP.
        return true
    }
}
