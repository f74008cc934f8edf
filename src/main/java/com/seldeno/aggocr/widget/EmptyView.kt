package com.seldeno.aggocr.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.seldeno.lib_base.ext.setGone
import com.seldeno.lib_base.ext.setVisible
import com.eldatix.aasmds.R

/**
 * Switches between an inflated empty layout and a centred progress spinner.
 */
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var empty_view: View
    var progressBar: ProgressBar

    enum class State {
        EMPTY,
        LOADING
    }

    var state: State = State.LOADING
        set(value) {
            // The new state is applied only when it changes. The initial LOADING value therefore
            // never runs this block, and init sets the visibility directly.
            if (value != field) {
                field = value
                when (value) {
                    State.EMPTY -> {
                        empty_view.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    }

                    State.LOADING -> {
                        empty_view.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }

                    else -> {

                    }
                }
            }
        }

    init {
        // Inflated without attaching, so empty_view is the empty layout itself, not this container.
        empty_view = LayoutInflater.from(context).inflate(R.layout.layout_empty, this, false)
        addView(empty_view)
        progressBar = ProgressBar(context)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
        progressBar.layoutParams = layoutParams
        addView(progressBar)
        // The view starts showing the spinner, as state LOADING reads.
        progressBar.setVisible()
        empty_view.setGone()
    }


}
