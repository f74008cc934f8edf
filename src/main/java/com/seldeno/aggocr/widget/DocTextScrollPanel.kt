/*
 * Lets the user resize a content child by dragging its header vertically. Header and content are
 * found by ids from styled attributes. Once the panel is attached and has a size, the content is
 * set to its largest height. Later drags that start inside the header change the content height by
 * the finger's vertical movement, within fixed limits.
 */
package com.seldeno.aggocr.widget

import util.ViewUtils
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.seldeno.aggocr.R
import com.seldeno.lib_base.ext.isNullOrEmpty
import com.seldeno.lib_base.ext.setHeight

@Suppress("LeakingThis")
class DocTextScrollPanel @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attr, defStyle) {
    private var headerView: View? = null
    private var contentView: View? = null

    private var lastTouchY = 0f
    private var draggingHandle = false
    private var touchInPanel = false


    /**
     * Space kept free: the largest content height is the panel height minus this.
     */
    private val reservedHeight = ViewUtils.dpToPx(146)

    private var maxHeight = 0
    private val minHeight = ViewUtils.dpToPx(105)
    /**
     * Set on each attach, so the largest height is applied once, after the views are found and a
     * positive size is known.
     */
    private var heightPending = false

    private var headerId = -1
    private var contentId = -1

    init {
        attr?.let { attrs ->
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DocTextScrollPanel)
            typedArray?.let {
                // Index 1 of the styleable holds the header id and index 0 the content id. A
                // missing value stays -1, and that view is then never looked up.
                headerId =
                    it.getResourceId(1, -1)

                contentId =
                    it.getResourceId(0, -1)

                it.recycle()
            }
        }
    }

    private fun setPanelMaxHeight() {
        if (heightPending && maxHeight > 0 && !contentView.isNullOrEmpty()) {
            heightPending = false
            contentView?.post {
                contentView?.setHeight(maxHeight)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        heightPending = true
        if (headerId != -1) {
            headerView = findViewById(headerId)
        }
        if (contentId != -1) {
            contentView = findViewById(contentId)
        }
        setPanelMaxHeight()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, a panel 1000 px high with 400 px reserved gives maxHeight 600.
        maxHeight = h - reservedHeight
        setPanelMaxHeight()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (headerView.isNullOrEmpty() || contentView.isNullOrEmpty()) {
            return super.onTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Any press at or below the content top makes onTouchEvent return true, so the
                // panel keeps receiving that gesture's moves.
                draggingHandle = ev.y >= contentView!!.top

                // The header bounds are offset by the content's left and top, as coordinates
                // inside the content. Only a press strictly inside that rectangle starts resizing.
                val headerX = headerView!!.left + contentView!!.left
                val headerY = headerView!!.top + contentView!!.top
                val headerWidth = headerView!!.right - headerView!!.left
                val headerHeight = headerView!!.bottom - headerView!!.top
                touchInPanel =
                    ev.x < headerX + headerWidth && ev.x > headerX && ev.y < headerY + headerHeight && ev.y > headerY

                if (touchInPanel) {
                    lastTouchY = ev.y
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (touchInPanel) {
                    // Moving up gives a positive offset and a taller content: height 500 with the
                    // finger going from 300 to 280 gives newHeight 520.
                    val offset = lastTouchY - ev.y
                    if (offset != 0f && !contentView.isNullOrEmpty()) {
                        val newHeight = contentView!!.measuredHeight + offset.toInt()
                        // A height at or beyond either limit is skipped rather than clamped, while
                        // lastTouchY still advances.
                        if (minHeight < newHeight && newHeight < maxHeight) {
                            contentView!!.setHeight(newHeight)
                        }
                    }
                    lastTouchY = ev.y
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                draggingHandle = false
                touchInPanel = false
                lastTouchY = 0f
            }
        }

        return if (draggingHandle) {
            true
        } else {
            super.onTouchEvent(ev)
        }
    }

}
