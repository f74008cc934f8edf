/*
 * Title bar view that inflates the title bar layout into itself as a data-bound child, then reads
 * its XML attributes once in init to set the text, back icon, colors and title size. An absent
 * attribute leaves the layout's own value, except back visibility, which defaults to shown.
 * setTitle lets code change the title later.
 */
package com.seldeno.lib_base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.seldeno.lib_base.R
import com.seldeno.lib_base.databinding.LayoutTitleBinding

/**
 * The screens' title bar: back button, title, left title and menu text from layout_title, set from
 * the TitleLayout attributes. Back finishes the activity unless a screen sets its own listener.
 */
class TitleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Attached to this FrameLayout, and set before init runs because Kotlin runs property
     * initializers and init blocks in the order they are written.
     */
    val titleBar: LayoutTitleBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_title, this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout)
        setTitle(a.getString(R.styleable.TitleLayout_titleText))
        titleBar.tvLeftTitleText.text = a.getString(R.styleable.TitleLayout_leftTitleText)
        titleBar.ivBack.visibility =
            if (a.getBoolean(R.styleable.TitleLayout_isShowBack, true)) View.VISIBLE else View.GONE
        val backIcon = a.getResourceId(R.styleable.TitleLayout_backIconRes, 0)
        // 0 means no resource was given, so the layout's own icon stays.
        if (backIcon != 0) titleBar.ivBack.setImageResource(backIcon)
        // The hasValue guards keep the layout's values when an attribute is missing, rather than
        // setting the fallback 0, which is a transparent color.
        if (a.hasValue(R.styleable.TitleLayout_titleTextColor)) {
            titleBar.tvTitle.setTextColor(a.getColor(R.styleable.TitleLayout_titleTextColor, 0))
        }
        if (a.hasValue(R.styleable.TitleLayout_titleTextSize)) {
            // getDimension already converts dp or sp to pixels, so the size is set in pixels to
            // avoid scaling twice.
            titleBar.tvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TitleLayout_titleTextSize, 0f)
            )
        }
        if (a.hasValue(R.styleable.TitleLayout_titleBackgroundColor)) {
            titleBar.clTitleBar.setBackgroundColor(a.getColor(R.styleable.TitleLayout_titleBackgroundColor, 0))
        }
        if (a.hasValue(R.styleable.TitleLayout_statusBarColor)) {
            titleBar.vStatusbar.setBackgroundColor(a.getColor(R.styleable.TitleLayout_statusBarColor, 0))
        }
        // The typed array goes back to the pool here, so no attribute may be read after this line.
        a.recycle()
        // Finishes only when the context is an Activity; with a wrapped context the click does
        // nothing. A later setOnClickListener on ivBack replaces this one.
        titleBar.ivBack.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: String?) {
        titleBar.tvTitle.text = title
    }
}
