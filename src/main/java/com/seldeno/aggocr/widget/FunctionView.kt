/*
 * Shows an icon and a label from the view_function layout, inflated into this LinearLayout. Every
 * constructor calls loadAttributes, which reads the label and image once and fills both children.
 * The public setters later replace the text, the image or the enabled state through the same child
 * lookups.
 */
package com.seldeno.aggocr.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.seldeno.aggocr.R.styleable
import com.eldatix.aasmds.R

class FunctionView : LinearLayout {
    private var label: String? = null
    private var image: Bitmap? = null
    private var imageResId = 0
    private var rootView: View? = null
    var clickEnable = true
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    constructor(context: Context) : super(context) {
        loadAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        loadAttributes(attrs, defStyle)
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyle: Int) {
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, styleable.FunctionView, defStyle, 0)
        // Index 1 is the label, taken from a string resource when it holds one and otherwise as a
        // literal string. Index 0 is the image resource.
        val labelResId = attributes.getResourceId(1, 0)
        if (labelResId != 0) {
            label = resources.getString(labelResId)
        } else {
            label = attributes.getString(1)
        }
        imageResId = attributes.getResourceId(0, 0)
        if (imageResId != -1) {
            image = BitmapFactory.decodeResource(resources, imageResId)
        }
        // With attachToRoot true, the layout is added to this view and the call returns this view,
        // so rootView lookups search its children.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_function, this, true)
        rootView?.findViewById<ImageView>(R.id.iv_fun)?.setImageBitmap(image)
        rootView?.findViewById<TextView>(R.id.tv_fun)?.let { tv ->
            tv.text = label
        }
        setHorizontalGravity(Gravity.CENTER_HORIZONTAL)
        attributes.recycle()
    }

    fun setText(text: String) {
        label = text
        rootView?.findViewById<TextView>(R.id.tv_fun)?.let { tv ->
            tv.text = label
        }
    }

    /**
     * Each call decodes the resource into a new bitmap before showing it.
     */
    fun setImageResId(value: Int) {
        imageResId = value
        if (imageResId != -1) {
            image = BitmapFactory.decodeResource(resources, imageResId)
        }
        rootView?.findViewById<ImageView>(R.id.iv_fun)?.setImageBitmap(image)
    }

    fun setEnable(enabled: Boolean) {
        // The icon and the label get the same enabled state, and clickEnable keeps a copy of it.
        clickEnable = enabled
        rootView?.findViewById<ImageView>(R.id.iv_fun)?.isEnabled = clickEnable
        rootView?.findViewById<TextView>(R.id.tv_fun)?.isEnabled = clickEnable
    }

}
