/*
 * Reacts to interstitial ad events from the ad SDK. Most events only log; exposure and click
 * report events through AdDataController. A successful render attaches the download confirmation
 * listener and shows the ad if the activity is resumed. The ad code and ad object arrive through
 * shared Ref holders, so whoever creates this listener must fill interstitialAdRef before
 * rendering finishes, or the listener and show steps are skipped silently.
 */
package app.splash.ad

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.util.AppLogger
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import kotlin.jvm.internal.Ref

/**
 * 插屏广告监听器：处理加载/渲染/展示/关闭等事件，渲染成功后显示广告。
 */
class GdtInterstitialListener(
    private val adInfo: AdConfigBaseInfo,
    private val adCodeRef: Ref.ObjectRef<String?>,
    private val interstitialAdRef: Ref.ObjectRef<UnifiedInterstitialAD?>,
    private val activity: AppCompatActivity,
    private val adsId: String
) : UnifiedInterstitialADListener {

    override fun onADReceive() {
        AppLogger.debugWithTag("AggAd", "GDTADHelper onADReceive   191  ")
    }

    override fun onVideoCached() {
        AppLogger.debugWithTag("AggAd", "GDTADHelper onVideoCached   197  ")
    }

    override fun onNoAD(adError: AdError?) {
        val message = "GDTADHelper onNoAD   201  code = ${adError?.errorCode}  msg = ${adError?.errorMsg}"
        AppLogger.debugWithTag("AggAd", message)
    }

    override fun onADOpened() {
        AppLogger.debugWithTag("AggAd", "GDTADHelper onADOpened   211  ")
    }

    override fun onADExposure() {
        AppLogger.debugWithTag("AggAd", "GDTADHelper onADExposure   215  ")
        // Reports the exposure as event type 0, then marks the current ad code as exposed; a null
        // adInfo.detail throws before the mark.
        AdDataController.reportEvent(adInfo.detail!!, 0)
        AdDataController.markExposed(adCodeRef.element)
    }

    override fun onADClicked() {
        AppLogger.debugWithTag("AggAd", "GDTADHelper onADClicked   219  ")
        // Clicks use AdDataController.clickType rather than 0 and also need a non-null detail.
        AdDataController.reportEvent(adInfo.detail!!, AdDataController.clickType)
    }

    override fun onADLeftApplication() {
        AppLogger.debugWithTag("AggAd", "GDTADHelper onADLeftApplication   223  ")
    }

    override fun onADClosed() {
        AppLogger.debugWithTag("AggAd", "GDTADHelper onADClosed   227  ")
    }

    override fun onRenderSuccess() {
        AppLogger.debugWithTag("AggAd", "GDTADHelper onRenderSuccess   231  ")
        // The confirm listener is attached before the show decision, so it is in place whether or
        // not the ad is shown now; it receives the Ref itself, not its current value.
        interstitialAdRef.element?.setDownloadConfirmListener(
            GdtInterstitialDownloadConfirmListener(adCodeRef, adsId)
        )
        val currentState = activity.lifecycle.currentState
        AppLogger.debugWithTag(
            "AggAd",
            "GDTADHelper onRenderSuccess   269 当前界面状态 lifecycle.currentState = $currentState "
        )
        if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            interstitialAdRef.element?.show()
        } else {
            AppLogger.debugWithTag("AggAd", "GDTADHelper onRenderSuccess   276 当前界面不可见 ")
        }
    }

    override fun onRenderFail() {
        AppLogger.debugWithTag("AggAd", "GDTADHelper onRenderFail   245  ")
    }
}
