package com.seldeno.feed.widget.view.ad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The place of a feed ad on a screen: hidden until an ad is bound, hidden and emptied again on reset.
 */
class AutoLoadAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface AutoLoadAdListener {
        fun onAdClick()
        fun onAdClosed()
        fun onAdShow()
    }

    private var listener: AutoLoadAdListener? = null

    init {
        visibility = View.GONE
    }

    fun setListener(listener: AutoLoadAdListener?) {
        this.listener = listener
    }

    fun reset() {
        removeAllViews()
        visibility = View.GONE
    }

    fun destroyAd() = reset()
}
