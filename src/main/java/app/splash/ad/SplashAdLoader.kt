/*
 * Receives the result of a KsLoadManager splash request and, if an ad arrives while the container
 * is not GONE, adds the ad's view to the container. Every failure path ends in onError, which
 * passes onAdFailed to the BidResultCallback. A private interaction listener made for each ad
 * forwards show start, show end and skip to that same callback. It reports shows and clicks
 * through AdDataController and sends show errors back into the loader's onError.
 */
package app.splash.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd
import app.util.AppLogger

class SplashAdLoader(
    listener: BidResultCallback,
    adConfig: AdConfigBaseInfo,
    container: FrameLayout,
    context: Context,
    activity: FragmentActivity
) : KsLoadManager.SplashScreenAdListener {

    @JvmField
    val listener: BidResultCallback? = listener

    @JvmField
    val adConfig: AdConfigBaseInfo = adConfig

    @JvmField
    val container: ViewGroup = container

    @JvmField
    val context: Context = context

    @JvmField
    val activity: FragmentActivity = activity

    /**
     * A null ad and a GONE container are both turned into onError with -9999, so the callback sees
     * them as ordinary load failures.
     */
    override fun onSplashScreenAdLoad(splashScreenAd: KsSplashScreenAd?) {
        AppLogger.debug("KSADHelper-onSplashScreenAdLoad-100-")
        splashScreenAd?.apply {
            if (container.visibility == View.GONE) {
                onError(-9999, "zy___vg is gone")
                return
            }
            val adInteractionListener: KsSplashScreenAd.SplashScreenAdInteractionListener =
                SplashAdInteraction(adConfig, this@SplashAdLoader, listener)
            container.addView(getView(context, adInteractionListener))
            AppLogger.debug("KSADHelper-onSplashScreenAdLoad-200-", activity.isFinishing)
        } ?: onError(-9999, "zy___splashScreenAd==null!!!")
    }

    override fun onError(code: Int, msg: String) {
        AppLogger.debug("KSADHelper-onError-80-" + code + "   " + msg)
        listener?.onAdFailed()
    }

    /**
     * The number of ads returned is ignored.
     */
    override fun onRequestResult(adNumber: Int) {}


    /**
     * Holds the loader itself, so show errors follow the same failure path as load errors.
     */
    private class SplashAdInteraction(
        val adConfig: AdConfigBaseInfo,
        val loader: KsLoadManager.SplashScreenAdListener,
        val listener: BidResultCallback?
    ) : KsSplashScreenAd.SplashScreenAdInteractionListener {

        /**
         * Reports a click with clickType; adConfig.detail must be non-null.
         */
        override fun onAdClicked() {
            AppLogger.debug("KSADHelper-onAdClicked-104-")
            AdDataController.reportAdEvent(adConfig.detail!!, AdDataController.clickType)
        }

        override fun onAdShowError(code: Int, extra: String) {
            // The loader's onError tells the listener of the failure, once.
            loader.onError(-9999, "code==" + code + "    extra" + extra)
            AppLogger.debug("KSADHelper-onAdShowError-104-error $code extra $extra")
        }

        /**
         * Tells the callback the ad is showing, then reports the show with event type 0, the same
         * code BiddingSplashManager uses for exposure.
         */
        override fun onAdShowStart() {
            AppLogger.debug("KSADHelper-onAdShowStart-143-")
            listener?.onAdShow()
            AdDataController.reportAdEvent(adConfig.detail!!, 0)
        }

        /**
         * Both a normal end and a skip end in onAdDismiss.
         */
        override fun onAdShowEnd() {
            AppLogger.debug("KSADHelper-onAdShowEnd-130-")
            listener?.onAdDismiss()
        }

        override fun onSkippedAd() {
            AppLogger.debug("KSADHelper-onSkippedAd-165-")
            listener?.onAdDismiss()
        }

        override fun onDownloadTipsDialogShow() {}

        override fun onDownloadTipsDialogDismiss() {}

        override fun onDownloadTipsDialogCancel() {}
    }

}
