/*
 * Handles the result of a Kuaishou splash request. On success it stores the ad, records its ECPM,
 * builds its view and reports a load; on error it reports a failure.
 */
package app.splash;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.util.AppLogger;

public final class KuaishouLoadListener implements KsLoadManager.SplashScreenAdListener {
    public final KuaishouSplashAd owner;

    public KuaishouLoadListener(KuaishouSplashAd ksSplash) {
        this.owner = ksSplash;
    }

    @Override
    public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
        AppLogger.trace("AggAd", "KsSplash-onSplashScreenAdLoad----");
        KuaishouSplashAd splashAd = this.owner;
        splashAd.ksSplashAd = ksSplashScreenAd;

        // getEcpm reads ksSplashAd, so the ad must be stored first or the price would be 0.
        int ecpm = splashAd.getEcpm();

        splashAd.biddingInfo.setOfferPrice(ecpm);
        splashAd.biddingInfo.setHighestPrice(ecpm);

        // Uses the activity stored by KuaishouSplashAd.loadAd; a null view is treated as an
        // invalid response.
        splashAd.adView = ksSplashScreenAd.getView(splashAd.activity, new KuaishouSplashInteractionListener(splashAd));

        String adsId = splashAd.adsId;
        int resource = splashAd.resource;
        if (splashAd.adView != null)
            splashAd.onLoaded(resource, adsId);
        else {
            splashAd.onFail(resource, 0, adsId, "");
            splashAd.markFailed("回包不合法");
        }
    }

    @Override
    public void onRequestResult(int adNumber) {
        AppLogger.trace("AggAd", "KsSplash-onRequestResult----adNumber = " + adNumber);
    }

    @Override
    public void onError(int code, String msg) {
        AppLogger.trace("AggAd", "KsSplash-onError----code = " + code);
        // Only a message mentioning "time" sets a reason here, as a timeout; other errors leave
        // the reason empty for a later markFailed.
        if (!TextUtils.isEmpty(msg) && msg.contains("time")) {
            owner.markFailed("超时");
        }
        owner.onFail(owner.resource, code, owner.adsId, msg);
    }
}
