package app.splash.ad

import androidx.appcompat.app.AppCompatActivity
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.zentetix.bidding.bean.AdConfigBaseInfo
import kotlin.jvm.internal.Ref
import reflect.SdkInit

/**
 * Shows the interstitial of an ad code's config on the activity: requested from its first ad
 * source, shown by GdtInterstitialListener once rendered.
 */
object AdDisplayHelper {
    fun show(adInfo: AdConfigBaseInfo, activity: AppCompatActivity) {
        // Returns before the SDK starts when there is no first source or ad id.
        val source = adInfo.detail?.commonSwitch?.firstOrNull() ?: return
        val adsId = source.adsId ?: return
        SdkInit.initGdt(source.appId)
        // detail is read again here; the check above returned if it was null.
        val adCodeRef = Ref.ObjectRef<String?>().apply { element = adInfo.detail!!.getAdsCode() }
        val interstitialAdRef = Ref.ObjectRef<UnifiedInterstitialAD?>()
        // The listener gets the ref before the ad exists; this assignment fills it, so the
        // listener can show it.
        interstitialAdRef.element = UnifiedInterstitialAD(
            activity, adsId, GdtInterstitialListener(adInfo, adCodeRef, interstitialAdRef, activity, adsId)
        )
        interstitialAdRef.element!!.loadAD()
    }
}
