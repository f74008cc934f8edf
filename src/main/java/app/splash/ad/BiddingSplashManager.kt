/*
 * Decides whether a splash ad may be shown, then runs a price round among several ad sources.
 * Callers fill the shared fields (activity, splashContainer, currentConfig, biddingController,
 * splashListener) before sources start loading. adListener gets each source's outcome: results
 * from sources other than 21 go to startBiddingSplash, which counts them in biddingCount. When the
 * last expected result arrives, it shows the highest-priced ready ad or asks resource 21 for one.
 * On exposure the listener reports the result and posts a JSON bidding report built from the
 * controller's platform info on a new thread. All of this state sits on one object shared by every
 * caller.
 */
package app.splash.ad

import android.app.Activity
import android.view.ViewGroup
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.bidding.BiddingAdApplication
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.bean.BiddingReportInfo
import com.zentetix.bidding.bean.PlatformInfos
import com.zentetix.bidding.net.AdDataController
import com.zentetix.bidding.net.BiddingReportTask
import com.google.gson.Gson
import app.splash.BiddingSplashLoader
import app.splash.SplashBiddingManager
import app.splash.ToutiaoSplashLoader
import listener.SplashAdCallback
import app.util.AppConfig
import app.util.AppLogger
import ssp.SspBiddingController
import java.util.Calendar
import kotlin.math.abs
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object BiddingSplashManager {
    /**
     * Counts outcomes from sources other than 21 (loaded or failed) since the last decision.
     * startBiddingSplash acts and resets it to 0 only when it equals the expected count.
     */
    @JvmField
    var biddingCount = 0

    @JvmField
    var splashContainer: ViewGroup? = null

    @JvmField
    var currentConfig: AdConfigBaseInfo? = null

    @JvmField
    var activity: Activity? = null

    @JvmField
    var biddingController: SplashBiddingManager? = null

    /**
     * True only when detail exists, commonSwitch holds at least one entry and resource is
     * non-zero; a null config or null detail gives false.
     */
    @JvmStatic
    fun isValidConfig(adConfig: AdConfigBaseInfo?): Boolean {
        if (adConfig?.detail == null) return false
        val commonSwitch = adConfig.detail!!.commonSwitch
        return commonSwitch != null && commonSwitch.isNotEmpty() &&
            adConfig.detail!!.resource != 0
    }

    /**
     * Applies two limits stored under the ad code: a minimum gap of intervalTime minutes since the
     * last show and, unless displayMode is 0, a daily cap of displayCount. It reads the last-show
     * time and show count but never writes them. It only resets the count when the day changes.
     * config.detail must be non-null, and so must the ads code whenever the gap check runs.
     */
    @JvmStatic
    fun shouldShowAd(config: AdConfigBaseInfo): Boolean {
        val detail = config.detail!!
        val adTag = detail.getAdsCode()
        AppLogger.log(
            "AggAd",
            "LoadAdHelper isToShowAd   71  adCode = $adTag  频次 = ${detail.intervalTime}min  最大展示次数 = ${detail.displayCount} "
        )

        if (detail.intervalTime > 0) {
            val adTagPoint = "${adTag!!}_adLastShowTime"
            val lastTime = SpUtils.getLong(adTagPoint)
            val subTime = System.currentTimeMillis() - lastTime
            AppLogger.log(
                "AggAd",
                "LoadAdHelper isToShowAd   77  距离上次展示时间 ${subTime / 1000}s  ${subTime / (1000f * 60f)} min"
            )

            // The gap is in minutes, converted to milliseconds. For example, intervalTime 5 gives
            // 5*1000*60 = 300000 ms, so a show 200 s ago (200000 ms) is still blocked.
            if (subTime < detail.intervalTime * 1000 * 60) {
                AppLogger.log("AggAd", "LoadAdHelper isToShowAd   75 adCode = $adTag   还在频次内,不可展示 ")
                return false
            }
        }

        // 日期变化后重置展示次数
        val adShowDayTag = "${adTag}_get_day"
        val toDayMs = Calendar.getInstance().timeInMillis

        var requestNewDay = false

        // A stored 0 means no day has been recorded yet, so the first call saves today's time and
        // counts as a new day.
        val adShowDayMs = SpUtils.getLong(adShowDayTag)
        requestNewDay = when (adShowDayMs) {
            0L -> { // 初次 要初始化
                SpUtils.putLong(adShowDayTag, toDayMs)
                true
            }

            else -> {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = toDayMs
                val toDayDayOfYear = calendar[Calendar.DAY_OF_YEAR]
                val toDayYear = calendar[Calendar.YEAR]
                calendar.timeInMillis = adShowDayMs
                val savedDayOfYear = calendar[Calendar.DAY_OF_YEAR]
                // The abs(...) < 1 test means the day-of-year values are equal, and the years must
                // also match. Saved day 365 of last year against day 1 of this year is therefore a
                // new day, and today's timestamp replaces the stored one.
                if (abs(toDayDayOfYear - savedDayOfYear) < 1 && calendar[Calendar.YEAR] == toDayYear) {
                    false
                } else {
                    SpUtils.putLong(adShowDayTag, toDayMs)
                    true
                }
            }
        }

        // The count is zeroed before the cap check below, so the first check on a new day reads 0.
        // If SpUtils.editor is null the reset is skipped.
        if (requestNewDay) {
            AppLogger.log("AggAd", "LoadAdHelper isToShowAd   84 adCode = $adTag   已经第二天，重制次数")
            AppLogger.log("AggAd", "AdDataController resetAdShowCount   234 adCode = ${adTag!!} 重制保存次数 ")
            val editor = SpUtils.editor
            editor?.putInt("${adTag}_adShowCount", 0)
            editor?.apply()
        }

        // displayMode 0 removes only the daily cap; the interval check above has already run.
        if (detail.displayMode == 0) {
            AppLogger.log("AggAd", "LoadAdHelper isToShowAd   80  adCode = $adTag  可以一直展示没有限制")
            return true
        }

        val adShowCountKey = "${adTag!!}_adShowCount"
        val adShowCount = SpUtils.getInt(adShowCountKey)

        AppLogger.log(
            "AggAd",
            "LoadAdHelper isToShowAd   84 adCode = $adTag   已经展示次数 $adShowCount 最大展示次数 ${detail.displayCount} "
        )
        // For example, displayCount 3 allows a show while the stored count is 0, 1 or 2, and
        // blocks it at 3.
        if (adShowCount < detail.displayCount) {
            return true
        }

        AppLogger.log("AggAd", "LoadAdHelper isToShowAd   97  adCode = $adTag 当天已经超过次数")
        return false
    }

    /**
     * Receives onAdShow, onAdDismiss and onAdFailed for the whole flow; while it is null those
     * events are dropped.
     */
    @JvmField
    var splashListener: BidResultCallback? = null

    /**
     * One callback shared by every source. Outcomes from sources other than 21 feed the counting
     * round, while outcomes from resource 21 settle the display directly.
     */
    @JvmField
    val adListener: SplashAdCallback = object : SplashAdCallback {
        // Resource 21 shows the controller's Toutiao ad right away if it is ready and tells the
        // other bidders they lost; if it isn't ready, nothing happens. Any other resource only
        // advances the round. Nothing runs once the activity is null or finishing.
        override fun onLoaded(resource: Int, adsid: String) {
            if (activity == null || activity!!.isFinishing) {
                return
            }
            AppLogger.info(
                "AggAdBidding",
                "ADController 请求开屏广告 成功 resource:$resource"
            )
            if (21 == resource) {
                val mBiddingController = biddingController!!
                val showAd = splashContainer
                // 获取 Toutiao 广告实例并展示
                val ttAd = mBiddingController.toutiaoAd
                if (ttAd != null && ttAd.isReady()) {
                    ttAd.showAd(0, showAd)
                    mBiddingController.notifyLosers(ttAd)
                }
            } else {
                startBiddingSplash(currentConfig)
            }
        }

        // 通用失败回调
        override fun onFail(resource: Int, code: Int, adsid: String, errMsg: String) {
            AppLogger.error(
                "AggAdBidding",
                "ADController 请求开屏广告 失败 resource:" + resource + ",errMsg=" + errMsg
            )
            if (activity == null || activity!!.isFinishing) {
                return
            }
            if (21 == resource) {
                val mBiddingController = biddingController!!
                // 检查请求中广告池是否有可展示广告
                val hasPending = mBiddingController.requestingAds.any { ad ->
                    ad != null && ad.isReady()
                }
                if (hasPending) {
                    mBiddingController.showBestAd(splashContainer)
                } else {
                    splashListener?.onAdFailed()
                }
            } else {
                startBiddingSplash(currentConfig)
            }
        }

        // Reports the show through AdDataController, then builds the bidding report. orderNo is
        // the current time in milliseconds, and settlementType is fixed at 1.
        override fun onExposure(resource: Int, adsid: String) {
            AppLogger.info("AggAdBidding", "ADController showSuccess resource:$resource")
            splashListener?.onAdShow()
            val config = currentConfig!!
            AdDataController.reportResult(config.detail!!, 0, resource, adsid)

            val mBiddingController = biddingController!!
            val detailCP = config.detail!!

            // 创建竞价报告对象
            val biddingReportInfo = BiddingReportInfo()
            biddingReportInfo.orderNo = System.currentTimeMillis().toString()
            biddingReportInfo.coid = BaseApp.coid
            biddingReportInfo.ncoid = BaseApp.ncoid
            biddingReportInfo.unionID = AppConfig.unionId()
            biddingReportInfo.adType = detailCP.adType
            biddingReportInfo.adCode = detailCP.getAdsCode()
            biddingReportInfo.settlementType = 1
            biddingReportInfo.displayAdsId = adsid
            biddingReportInfo.presetPrice = mBiddingController.presetPrice
            val platformInfoList = arrayListOf<PlatformInfos>()
            biddingReportInfo.platformInfos = platformInfoList

            // groMore is set only when the ad that was shown came from resource 21.
            if (21 == resource) {
                biddingReportInfo.groMore = 1
            }
            // 收集所有参与竞价平台的信息
            AppLogger.log("BiddingReportUtils-reportBidding --------------------------------------------------------------------------------------------------------")
            val biddingReportInfos = mBiddingController.collectPlatformInfos(resource)
            // A platform marked "获胜" supplies both highestPrice and settlementPrice, so if several
            // are marked, the last one in the list sets them. Every other platform gets the
            // low-price reason.
            biddingReportInfos.forEach { platformBean ->
                // 胜出平台通用处理
                if ("获胜" == platformBean.biddingResult) {
                    platformBean.setFailReason("")
                    biddingReportInfo.highestPrice = platformBean.highestPrice
                    biddingReportInfo.settlementPrice = platformBean.highestPrice
                } else {
                    platformBean.setFailReason("价低")
                }
                // 增加 竞胜报告竞价次数
                if (21 == resource
                    && !platformBean.dataSource.equals("Toutiao_SSP_Switch")
                ) {
                    // When the shown ad came through resource 21, every platform except
                    // Toutiao_SSP_Switch is recorded with two bidding rounds.
                    platformBean.setBiddingTimes(2)
                }
                if ("Toutiao_SSP_Switch" == platformBean.dataSource) {
                    if ((mBiddingController as Any) is SspBiddingController) {
                        throw NullPointerException()
                    }
                }
                // 设置询价时间
                if (platformBean.inquiryTime == 0L && platformBean.inquiryTimeStart != 0L) {
                    // Inquiry time is filled only when it isn't set yet and a start time exists.
                    // It is measured up to the moment of exposure.
                    platformBean.setInquiryTime(
                        System.currentTimeMillis() - platformBean.inquiryTimeStart
                    )
                }
                // 添加到平台信息列表
                biddingReportInfo.platformInfos.add(platformBean)
                AppLogger.print("BiddingReportUtils-repbi $platformBean")
            }
            // 构建POST请求参数
            AppLogger.log("BiddingReportUtils-reportBidding biddingReportInfo = $biddingReportInfo")
            AppLogger.log("BiddingReportUtils-reportBidding --------------------------------------------------------------------------------------------------------")
            // Gson turns the report into a JSON body, and BiddingReportTask sends it on a new
            // plain thread, so this callback doesn't wait for the network.
            val body: RequestBody = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                Gson().toJson(
                    biddingReportInfo,
                    BiddingReportInfo::class.java
                )
            )

            // 异步发送竞价报告
            Thread(BiddingReportTask(body)).start()
        }

        // Reports a click using AdDataController.clickType; currentConfig and its detail must be
        // non-null.
        override fun onClick(resource: Int, adsid: String) {
            AppLogger.info("AggAdBidding", "ADController click resource:$resource")
            val config = currentConfig!!
            AdDataController.reportResult(
                config.detail!!,
                AdDataController.clickType,
                resource,
                adsid
            )
        }

        // Forwards the dismissal; there is no reporting here.
        override fun onDismiss(resource: Int, adsid: String) {
            AppLogger.info("AggAdBidding", "ADController dismiss resource:$resource")
            splashListener?.onAdDismiss()
        }
    }

    /**
     * Each call counts one finished source, and the decision runs only on the call that makes
     * biddingCount equal maxCount. With 0 or 1 commonSwitch entries one call is enough. With 4
     * entries and "21" in AdResources, 3 calls are needed, because resource 21 is not counted.
     */
    @JvmStatic
    fun startBiddingSplash(adConfig: AdConfigBaseInfo?) {
        if ((activity ?: return).isFinishing) {
            return
        }
        // The early return above skips this increment, so callbacks arriving after the activity is
        // gone never count toward the round.
        biddingCount++
        val maxCount = if (adConfig?.detail?.commonSwitch == null ||
            adConfig.detail!!.commonSwitch!!.size == 0 ||
            adConfig.detail!!.commonSwitch!!.size == 1
        ) {
            1
        } else {
            if (adConfig.detail!!.AdResources != null && adConfig.detail!!.AdResources!!.contains(
                    21.toString()
                )
            ) {
                adConfig.detail!!.commonSwitch!!.size - 1
            } else {
                adConfig.detail!!.commonSwitch!!.size
            }
        }
        if (biddingCount == maxCount) {
            // checkCurrentPrice 逻辑核心
            val mBiddingController = biddingController!!
            // 步骤1: 清空候选广告列表
            mBiddingController.bidAds.clear()
            // 步骤2: 更新当前出价信息
            for (ad in mBiddingController.requestingAds.toList()) {
                // 处理竞价广告的出价信息
                if (ad != null && ad is BiddingSplashLoader) {
                    // A BiddingSplashLoader records its bid ad's current price and its waterfall
                    // loader's current price in the matching info objects, as both highest and
                    // offer price. An info object is left alone when its loader or info is null.
                    biddingInfoHandler@ run {
                        val bidAd = ad.bidAd
                        if (bidAd != null) {
                            val info = ad.biddingInfo2
                            if (info != null) {
                                info.setHighestPrice(bidAd.price())
                                ad.biddingInfo2.setOfferPrice(
                                    ad.bidAd.price()
                                )
                            }
                        }
                    }

                    loadPriceHandler@ run {
                        val loader = ad.waterfallLoader
                        if (loader != null) {
                            val info = ad.waterfallInfo
                            if (info != null) {
                                info.setHighestPrice(ad.waterfallLoader.price())
                                ad.waterfallInfo.setOfferPrice(
                                    ad.waterfallLoader.price()
                                )
                            }
                        }
                    }
                }

                // 添加到候选列表（非头条特殊广告）
                if (ad != null && ad.isReady()) {
                    val ecpm = ad.getEcpm()
                    // A ready ToutiaoSplashLoader is kept out of the candidate list, but its
                    // biddingInfo prices are still set below.
                    if (ad !is ToutiaoSplashLoader) {
                        mBiddingController.bidAds.add(ad)
                    }
                    // 更新竞价信息
                    if (ad is BiddingSplashLoader) continue
                    // BiddingSplashLoader prices were set above, hence the continue. Every other
                    // ready ad records its eCPM as both highest and offer price.
                    ad.biddingInfo?.apply {
                        setHighestPrice(ecpm)
                        setOfferPrice(ecpm)
                    }
                }
            }
            // 步骤3: 筛选最高价广告 找出最高价
            var canDisplay = false
            // canDisplay stays false when no candidate is ready, which sends control to the
            // resource-21 request below.
            if (mBiddingController.bidAds.isNotEmpty()) {
                //候选不为空
                val maxEcpmAd = mBiddingController.findHighestAd()
                AppLogger.info("AggAd", "BiddingSplashUtil-checkCurrentPrice  maxEcpmAd  = " + maxEcpmAd)
                if (BiddingAdApplication.initialized) {
                    for (bidBean in mBiddingController.bidAds) {
                        AppLogger.info(
                            "AggAd", "BiddingSplashUtil-printEcpm resource = " +
                                bidBean.resource + " ecpm = " + bidBean.getEcpm()
                        )
                    }

                    if (mBiddingController.toutiaoAd != null) {
                        AppLogger.info(
                            "AggAd", "BiddingSplashUtil-printEcpm gromore ecpm " +
                                mBiddingController.toutiaoAd.getEcpm()
                        )
                    }
                }

                AppLogger.info("AggAd", "BiddingSplashUtil-printEcpm  预设价格 exEcpm  = " + mBiddingController.presetPrice)
                // When resource 21 is configured, the best candidate must reach presetPrice. For
                // example, eCPM 80 against presetPrice 100 fails and falls through to requesting
                // resource 21. Without 21, any ready candidate is shown.
                if (adConfig!!.detail!!.AdResources
                        ?.contains(21.toString()) == true
                ) {
                    canDisplay = maxEcpmAd!!.getEcpm() >= mBiddingController.presetPrice
                    AppLogger.info("AggAd", "BiddingSplashUtil-checkCurrentPrice  检查价格是否胜出 isWin  = $canDisplay")
                } else {
                    canDisplay = true
                    AppLogger.info("AggAd", "BiddingSplashUtil-checkCurrentPrice  不需要和预设价格比较 ")
                }
            }
            if (canDisplay) {
                // 出最好的广告去展示
                mBiddingController.showBestAd(splashContainer)
            } else {
                // 获取配置
                var timeoutMillis = 0
                var maxCopyCount = 0
                var priceThreshold = 0
                // Without a biddingConfig, the timeout, count and price passed to requestAd all
                // stay 0.
                adConfig!!.detail!!.biddingConfig?.let {
                    timeoutMillis = it.firstBiddingDuration
                    maxCopyCount = it.totalBiddingDuration
                    priceThreshold = it.Price
                }

                val commonSwitchBean = adConfig.detail?.commonSwitch?.find {
                    it.resource == 21
                }
                // Without a resource-21 entry, calling onFail with resource 21 makes it show any
                // ready requested ad or report failure to splashListener.
                if (commonSwitchBean != null) {
                    mBiddingController.requestAd(
                        activity, commonSwitchBean, timeoutMillis,
                        maxCopyCount, priceThreshold,
                        adConfig.detail!!.getAdsCode(), adConfig.detail!!.adType
                    )
                } else {
                    // 无有效配置则直接结束
                    adListener.onFail(
                        21,
                        0, "", ""
                    )
                }
            }
            // The reset happens only on the deciding call, so the next round counts from zero.
            biddingCount = 0
        }

    }
}
