package com.seldeno.feed.widget.view.ad

import ad.model.AdFeedResult
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.seldeno.feed.R
import com.zentetix.bidding.bean.AdConfigBaseInfo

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

    /** Shows the ad's title and text with a close button; with no ad the place stays hidden. */
    fun bindAd(result: AdFeedResult?, config: AdConfigBaseInfo?) {
        // Clearing first means a second bind replaces the old ad instead of stacking another one.
        reset()
        if (result == null) return
        val ad = LayoutInflater.from(context).inflate(R.layout.ad_native_style_one, this, false)
        ad.findViewById<TextView>(R.id.tv_ad_title)!!.text = result.title
        ad.findViewById<TextView>(R.id.tv_ad_desc)!!.text = result.description
        // Close only tells the listener; hiding the place is left to it.
        ad.findViewById<View>(R.id.iv_ad_close)!!.setOnClickListener { listener?.onAdClosed() }
        addView(ad)
        // The whole place takes the click, not just the ad view; the listener is read at click
        // time.
        setOnClickListener {
            result.isClick = true
            listener?.onAdClick()
        }
        visibility = View.VISIBLE
        // Every bind counts a show, so binding the same result again raises showCount again.
        result.isAdShow = true
        result.showCount++
        listener?.onAdShow()
    }

    fun showAd(result: AdFeedResult?, config: AdConfigBaseInfo?) = bindAd(result, config)
}
