/*
 * Requests a Kuaishou splash ad and keeps the loaded ad and its view until the bidding manager
 * either shows it or marks it lost. loadAd fills the bidding record, starts the timeout and sends
 * the request with a KuaishouLoadListener, which stores ksSplashAd and adView. isReady and getEcpm
 * read ksSplashAd, and showAd places adView in the container.
 */
package app.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zentetix.bidding.bean.PlatformInfos;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.splash.ad.BiddingSplashManager;
import listener.SplashAdCallback;
import app.util.AppLogger;

public final class KuaishouSplashAd extends BaseSplashAd {

    public final int presetPrice;

    public KuaishouSplashAd(int resource, String adsId, int limitTime, int presetPrice) {
        super(resource, adsId, limitTime);
        this.presetPrice = presetPrice;
    }

    public KsSplashScreenAd ksSplashAd;
    public View adView;

    @Override
    public int getEcpm() {
        if (ksSplashAd != null) {
            try {
                // An SDK exception while reading the price counts as 0 instead of failing the bid.
                return ksSplashAd.getECPM();
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public void release() {

    }

    @Override
    public void onPriceLoss() {
        markFailed("价低");
    }

    public Activity activity;

    @Override
    public void showAd(int ecpm, ViewGroup container) {
        super.showAd(ecpm, container);
        // This is skipped when the stored activity is finishing; the win record and visible
        // container set by super stay in place.
        if (ksSplashAd != null && activity != null && !activity.isFinishing()) {
            ksSplashAd.setBidEcpm(ecpm);
            container.removeAllViews();
            // -1 is MATCH_PARENT for both width and height, so the view fills the cleared
            // container.
            adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            container.addView(adView);
        }
    }

    @Override
    public PlatformInfos getPlatformInfos() {
        return biddingInfo;
    }

    @Override
    public boolean isReady() {
        return ksSplashAd != null;
    }


    public final void loadAd(Activity activity) {
        SplashAdCallback adListener = BiddingSplashManager.adListener;
        startTimer();
        callback = adListener;
        this.activity = activity;
        startTime = System.currentTimeMillis();
        biddingInfo.setInquiryTimeStart(startTime);
        biddingInfo.setPlatformName("快手");
        biddingInfo.setPlatformType(1);
        biddingInfo.setDataSource("KuaiShou_Switch");
        biddingInfo.setAdType(1);
        biddingInfo.setAdsId(adsId);
        biddingInfo.setOfferPriceSequence(1);
        biddingInfo.setSdkVer(KsAdSDK.getSDKVersion());
        biddingInfo.setPresetPrice(presetPrice);
        try {
            AppLogger.trace("AggAd", "KsSplash-requestSplashScreenAd----adsid = " + adsId);
            // adsId must be a numeric slot id. A non-numeric one throws NumberFormatException
            // here, which the catch turns into a failure with an invalid response reason.
            KsScene kSAdScene = new KsScene.Builder(Long.parseLong(adsId)).build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(kSAdScene, new KuaishouLoadListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            onFail(resource, 0, adsId, "");
            markFailed("回包不合法");
        }
    }
}
