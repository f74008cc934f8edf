/*
 * Drives a reward video ad from load to close and turns its outcome into one integer passed to
 * callback. It passes 0 when the ad is closed after a reward, 1 when it is closed without one, and
 * 2 on an error or on an invalid ad at load. The reward flag lives in a shared BooleanRef that
 * onReward sets and onADClose reads, so it must start false for each showing. The ad is read from
 * a Ref holder that must be filled before the SDK reports the load.
 */
package app.splash.ad

import androidx.appcompat.app.AppCompatActivity
import app.util.AppLogger
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import kotlin.jvm.internal.Ref

/**
 * 激励广告监听器：处理加载/展示/关闭/错误/奖励事件，通过 callback 通知结果。
 */
class GdtRewardVideoListener(
    private val activity: AppCompatActivity?,
    private val rewardVideoAdRef: Ref.ObjectRef<RewardVideoAD?>,
    private val adCode: String,
    private val adsId: String,
    private val detailRef: Ref.ObjectRef<AdConfigBaseInfo.DetailBean>,
    private val rewardedFlag: Ref.BooleanRef,
    private val callback: (Int) -> Unit,
) : RewardVideoADListener {

    override fun onADLoad() {
        AppLogger.debugWithTag("AggAd", "广点通 激励视频 onADLoad")
        // A null or finishing activity ends handling without calling callback, so the caller gets
        // no result from this load.
        if (activity == null || activity.isFinishing()) {
            AppLogger.debugWithTag("AggAd", "广点通 激励视频 onADLoad 界面已经销毁")
            return
        }
        val rewardVideoAD = rewardVideoAdRef.element
        // If the Ref is still empty, the load is ignored with no log and no callback.
        if (rewardVideoAD != null) {
            // showAD runs only for an ad that has not been shown and is still valid. An invalid ad
            // sends 2, as an error does.
            if (!rewardVideoAD.hasShown()) {
                if (rewardVideoAD.isValid()) {
                    rewardVideoAD.setDownloadConfirmListener(
                        GdtRewardDownloadConfirmListener(adCode, adsId)
                    )
                    rewardVideoAD.showAD()
                } else {
                    callback.invoke(2)
                }
            } else {
                AppLogger.debugWithTag("AggAd", "广点通 激励视频 onADLoad 广告已经展示")
            }
        }
    }

    override fun onVideoCached() {
    }

    override fun onVideoComplete() {
        AppLogger.debugWithTag("AggAd", "广点通 激励视频 onVideoComplete")
    }

    override fun onADClick() {
        AppLogger.debugWithTag("AggAd", "广点通 激励视频 onADClick")
        // 激励视频：点击上报
        AdDataController.reportEvent(detailRef.element, AdDataController.clickType)
    }

    override fun onADExpose() {
        AppLogger.debugWithTag("AggAd", "广点通 激励视频 onADExpose")
        // 激励视频：展示 暴露上报
        AdDataController.reportEvent(detailRef.element, 0)
    }

    override fun onReward(map: Map<String, Any>) {
        AppLogger.debugWithTag("AggAd", "广点通 激励视频 onReward")
        // This only sets the flag; the result goes out at close, so a reward that is never
        // followed by a close never reaches callback.
        rewardedFlag.element = true
    }

    override fun onADClose() {
        AppLogger.debugWithTag("AggAd", "广点通 激励视频 onADClose")
        // For example, onReward followed by onADClose gives 0, while onADClose alone gives 1.
        if (rewardedFlag.element) {
            callback.invoke(0)
        } else {
            callback.invoke(1)
        }
    }

    override fun onError(adError: AdError) {
        val str =
            "广点通 激励视频 onError errorCode = ${adError.errorCode}  msg  =  ${adError.errorMsg}"
        AppLogger.debugWithTag("AggAd", str)
        callback.invoke(2)
    }

    override fun onADShow() {
        AppLogger.debugWithTag("AggAd", "广点通 激励视频 onADShow")
    }
}
