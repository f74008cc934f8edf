/*
 * Handles splash ad events from the ad SDK. On load it attaches the download confirmation
 * listener, and on present and click it reports events through AdDataController. It tells the
 * optional BidResultCallback when the ad shows, is dismissed or fails. The loaded SplashAD is read
 * from a shared Ref holder, so it must be set before the SDK reports the load.
 */
package app.splash.ad

import android.os.SystemClock
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import kotlin.jvm.internal.Ref
import app.util.AppLogger
import java.util.HashMap

/**
 * 广点通开屏广告监听器：处理加载/展示/点击/关闭等事件，并上报展示点击埋点。
 */
class GdtSplashListener(
    private val adCode: String,
    private val adsId: String,
    private val callback: BidResultCallback?,
    private val adInfo: AdConfigBaseInfo,
    private val splashAdRef: Ref.ObjectRef<SplashAD?>
) : SplashADListener {

    override fun onADLoaded(expireTimestamp: Long) {
        // A null SplashAD in the holder throws here, before the load is logged.
        splashAdRef.element!!.setDownloadConfirmListener(GdtDownloadConfirmListener(adCode, adsId))
        // The log compares the SDK's expiry timestamp with SystemClock.elapsedRealtime, so it
        // reads as valid only while the current time is earlier than that timestamp.
        AppLogger.infoAll(
            "GDTADHelper GDTOpenSrceen onADLoaded 加载成功 : ", adCode,
            "  是否在有效期内： ", (SystemClock.elapsedRealtime() < expireTimestamp)
        )
    }

    override fun onADExposure() {
        AppLogger.infoAll("GDTADHelper GDTOpenSrceen onADExposure 成功曝光 : ", adCode, "   ")
    }

    override fun onADClicked() {
        AppLogger.infoAll("GDTADHelper GDTOpenSrceen onADClicked: ", adCode, "   ")
        AdDataController.reportEvent(adInfo.detail!!, AdDataController.clickType)
    }

    override fun onADPresent() {
        AppLogger.infoAll("GDTADHelper GDTOpenSrceen onADPresent 成功展示 : ", adCode, "   ")
        // The show callback runs before the exposure report, so a null adInfo.detail throws only
        // after the caller has been told.
        callback?.onAdShow()
        AdDataController.reportEvent(adInfo.detail!!, 0)
    }

    override fun onADTick(millisUntilFinished: Long) {
    }

    override fun onADDismissed() {
        AppLogger.infoAll("GDTADHelper GDTOpenSrceen onADDismissed: ", adCode, "   ")
        // Unlike present and failure, dismissal needs a non-null callback and throws without one.
        callback!!.onAdDismiss()
    }

    override fun onNoAD(adError: AdError) {
        AppLogger.infoAll("GDTADHelper GDTOpenSrceen onNoAD: ", adCode, "  msg ", adError.errorMsg, "  errorcode ", adError.errorCode)
        val errorInfo = HashMap<String, String>().apply {
            put("errorCode", "" + adError.errorCode)
            put("errorMsg", adError.errorMsg)
            put("adcode", adCode)
            put("adsId", "" + adsId)
        }
        errorInfo.clear()
        callback?.onAdFailed()
    }
}
