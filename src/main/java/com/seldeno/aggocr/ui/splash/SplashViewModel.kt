/*
 * Drives the splash screen: loadData starts the splash ad request straight away and, in parallel,
 * a setup coroutine that awaits DataRepository.prepareData before firing four independent jobs for
 * switches, server time, token refresh and home feed preloading. The ad outcome is published
 * through three LiveData fields: a bidding config, a normal config, or adStatus set to 0 when
 * there is nothing to show. Switch results persist in SpUtils with an hourly throttle, and the
 * preloaded feed goes into AdFeed.feedCache for the next page.
 */
package com.seldeno.aggocr.ui.splash

import androidx.lifecycle.MutableLiveData
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.data.DataRepository
import com.seldeno.aggocr.data.UserDataController
import com.seldeno.feed.AdFeed
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.ext.launch
import com.seldeno.lib_base.ext.withIoContext
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import app.util.AppLogger
import java.net.URLEncoder

/**
 * <p>开屏 ViewModel
 * */
class SplashViewModel : BaseViewModel() {

    val normalAdConfig = MutableLiveData<AdConfigBaseInfo>()
    val biddingAdConfig = MutableLiveData<AdConfigBaseInfo>()
    /**
     * Holds -1 before any request, 1 while requesting and 0 when no ad will be shown; a found
     * config leaves it at 1.
     */
    val adStatus = MutableLiveData(-1)

    override fun loadData() {
        // The splash ad is asked for at once; a failure means no ad.
        launch({ requestAd(SplashAc.SPLASH_AD_CODE) }, { requestAdFailed() })
        launch {
            // Awaited first so the four child jobs below start only after data is prepared; those
            // jobs then run concurrently with no order among them.
            DataRepository.prepareData()
            // <editor-fold defaultstate="collapsed" desc="请求 commonSwitch">
            launch { getCommonSwitch() }
            // </editor-fold>

            // <editor-fold defaultstate="collapsed" desc="同步服务器时间">
            launch { serviceTime() }
            // </editor-fold>
            launch { refreshToken() }
            launch { preRequestAdConfig() }
        }
    }

    private suspend fun getCommonSwitch() {
        val now = System.currentTimeMillis()
        val startTime = SpUtils.getLong(AppConst.COMMON_SWITCH_TIME_KEY)
        // Fetches at most once per hour, since 3,600,000 ms must pass after the stored time.
        if (now - startTime < 1000 * 60 * 60) return
        val code = URLEncoder.encode("ocr_all_ad_switch", "UTF-8")
        // Seconds of the first fetch, stored once and then resent unchanged on every later fetch.
        val firstClientTime = SpUtils.getLong("KEY_CLEAN_CLIENTTIME_KEY").let {
            if (it != 0L) {
                it.toString()
            } else {
                val initialTime = System.currentTimeMillis() / 1000
                SpUtils.putLong("KEY_CLEAN_CLIENTTIME_KEY", initialTime)
                initialTime.toString()
            }
        }
        val getTime = (System.currentTimeMillis() / 1000).toString()
        val switchs = DataRepository.fetchCommonSwitch(firstClientTime, code, getTime)
        AppLogger.log("AggAd", "getCommonSwitch: switchs = $switchs")
        if (switchs.apkList.isNotEmpty()) {
            switchs.apkList.forEach {
                SpUtils.putBoolean(it.name, it.status == 1)
            }
            // Stamped only when the list has entries, so an empty reply lets the next launch retry
            // without waiting the hour.
            SpUtils.putLong(AppConst.COMMON_SWITCH_TIME_KEY, System.currentTimeMillis())
        }
    }

    private suspend fun serviceTime() {
        DataRepository.fetchServiceTime()
    }

    /*预加载下一个页面的广告*/
    private suspend fun preRequestAdConfig() = withIoContext {
        val adCodeId = "ocr_home_news_top_code"
        val adConfig = AdDataController.fetchAdConfig(adCodeId) ?: return@withIoContext
        // A missing config or a null feed leaves feedCache untouched.
        AdFeed.loadFeed(adConfig)?.let {
            AdFeed.feedCache.value[adCodeId] = adConfig to it
        }
    }

    private suspend fun refreshToken() {
        UserDataController.refreshToken()
    }

    private suspend fun requestAd(adCode: String) {
        adStatus.value = 1
        val adConfigBaseInfoReq = AdDataController.getAdConfig(adCode)
        AppLogger.log("AggAd","requestAd: adConfigBaseInfoReq = $adConfigBaseInfoReq")
        if (adConfigBaseInfoReq != null) {
            // The bidding path needs a bidding config with BiddingType 2; otherwise the normal
            // path needs a non-empty commonSwitch and a resource other than 0.
            if (adConfigBaseInfoReq.detail?.biddingConfig != null && adConfigBaseInfoReq.detail?.BiddingType == 2) {
                // 竞价配置
                AppLogger.log("AggAd","requestAd: gromore")
                biddingAdConfig.value = adConfigBaseInfoReq
            } else {
                AppLogger.log("AggAd", "requestAd: 普通开屏")
                val commonSwitch = adConfigBaseInfoReq.detail?.commonSwitch
                if (commonSwitch?.isNotEmpty() == true && adConfigBaseInfoReq.detail?.resource != 0) {
                    // 普通开屏
                    normalAdConfig.value = adConfigBaseInfoReq
                } else {
                    AppLogger.log("AggAd", "requestAd: 无广告")
                    adStatus.value = 0
                }
            }
        } else {
            AppLogger.log("AggAd", "requestAd: 无广告")
            adStatus.value = 0
        }
    }

    private fun requestAdFailed() {
        AppLogger.log("AggAd","requestAd 71 无广告")
        adStatus.value = 0
    }
}
