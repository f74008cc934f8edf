/*
 * Fetches a feed ad and its config as a one-value flow run on the IO dispatcher. getFeedAd first
 * reads the shared AdFeed.feedAdMap, but only when the "ocr_all_ad_switch" preference is true. A
 * missing key, a null entry or a thrown error gives a pair of nulls. If either half is still
 * empty, it falls back to the stored config (only when isLoadSplashCache is set) and then to a
 * non-cache AdFeed.loadFeedAd call. loadFeedCacheAd calls loadFeedAd with isLoadCache = true and
 * emits 1 once that call returns.
 */
package com.seldeno.aggocr.util

import ad.model.AdFeedResult
import com.seldeno.feed.AdFeed
import com.seldeno.lib_base.ext.log
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object AdFeedUtil {
    fun getFeedAd(adCode: String, isLoadSplashCache: Boolean): Flow<Pair<AdConfigBaseInfo?, AdFeedResult?>> {
        return flow {
            var value: Pair<AdConfigBaseInfo?, AdFeedResult?> = if (SpUtils.getBoolean("ocr_all_ad_switch", false)) {
                try {
                    val allAdFeeds = AdFeed.feedAdMap
                    // If feedAdMap.value is null the !! throws, and the catch below turns that
                    // into a pair of nulls.
                    if (allAdFeeds.value!!.containsKey(adCode)) {
                        allAdFeeds.value!![adCode] ?: Pair(null, null)
                    }
                    else {
                        Pair(null, null)
                    }
                } catch (t: Throwable) {
                    log(t)
                    Pair(null, null)
                }
            } else {
                Pair(null, null)
            }
            // Both halves must be present. A config with a null result, or an empty list or map in
            // either half, still triggers the reload.
            if (isEmptyValue(value.first) || isEmptyValue(value.second)) {
                val adInfo: AdConfigBaseInfo? = if (isLoadSplashCache) {
                    AdDataController.loadAdConfig(adCode)
                } else {
                    null
                }
                value = if (isEmptyValue(adInfo)) {
                    AdFeed.loadFeedAd(adCode, isLoadCache = false)
                } else {
                    Pair(adInfo, AdFeed.createFeedResult(adInfo!!))
                }
            }
            emit(value)
        }.flowOn(Dispatchers.IO)
    }

    fun loadFeedCacheAd(adCode: String): Flow<Int> {
        return flow {
            AdFeed.loadFeedAd(adCode, isLoadCache = true)
            emit(1)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Counts null, an empty List and an empty Map as empty; any other object, including an empty
     * string, counts as present.
     */
    private fun isEmptyValue(value: Any?): Boolean {
        when (value) {
            null -> {
                return true
            }

            is List<*> -> {
                return value.isEmpty()
            }

            is Map<*, *> -> {
                return value.isEmpty()
            }

            else -> {
                return false
            }
        }
    }
}
