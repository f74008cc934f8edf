package com.seldeno.feed

import ad.model.AdDetail
import ad.model.AdFeedResult
import ad.request.AdRequest
import kotlinx.coroutines.flow.MutableStateFlow
import app.ads.ToutiaoAdRequest
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Feed ads: loaded from an ad code's first ad source, and kept per ad code with their config (the
 * splash screen loads the home feed ahead; the tabs take it from here).
 */
object AdFeed {
    @JvmField
    val feedAdMap = MutableStateFlow(mutableMapOf<String, Pair<AdConfigBaseInfo?, AdFeedResult?>>())

    /**
     * The same flow as feedAdMap under another name; both see every change.
     */
    @JvmField
    val feedCache = feedAdMap

    /** The config and a feed ad of [adCode]; kept in the map when [isLoadCache]. */
    suspend fun loadFeedAd(adCode: String, isLoadCache: Boolean): Pair<AdConfigBaseInfo?, AdFeedResult?> {
        val config = AdDataController.loadAdConfig(adCode) ?: return Pair(null, null)
        val result = loadFeed(config)
        // Changes the map inside the flow without replacing it, so the flow emits nothing new; a
        // failed load keeps any earlier entry.
        if (isLoadCache && result != null) feedAdMap.value[adCode] = config to result
        return config to result
    }

    suspend fun loadFeed(config: AdConfigBaseInfo): AdFeedResult? = createFeedResult(config)

    /** One feed ad of the config's first ad source; null when it names none or none came. */
    suspend fun createFeedResult(config: AdConfigBaseInfo): AdFeedResult? {
        val detail = config.detail ?: return null
        val source = detail.commonSwitch?.firstOrNull() ?: return null
        // At least one ad is asked for, even when the config's count is zero or negative.
        val adDetail = AdDetail(source.appId, detail.getAdsCode(), source.adsId, maxOf(detail.AdCount, 1), source.resource)
        return suspendCancellableCoroutine { continuation ->
            val request = ToutiaoAdRequest(adDetail)
            request.requestListener = object : AdRequest.RequestListener {
                // A failure comes back as null rather than as an exception.
                override fun onSuccess(result: AdFeedResult?) = continuation.resume(result)

                override fun onFail(error: Throwable) = continuation.resume(null)
            }
            request.requestAd()
        }
    }
}
