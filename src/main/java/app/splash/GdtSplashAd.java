/*
 * Requests a GDT full-screen splash ad and holds it until the bidding manager picks a winner, then
 * either shows it with a win notification or sends a loss notification. loadAd resets adReady, and
 * GdtSplashListener sets it once the SDK has loaded. getEcpm, onPriceLoss and showAd touch the SDK
 * ad only while adReady is true.
 */
package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.zentetix.bidding.bean.PlatformInfos;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.status.SDKStatus;

import app.splash.ad.BiddingSplashManager;
import listener.SplashAdCallback;

public final class GdtSplashAd extends BaseSplashAd {

    public SplashAD splashAd;
    public boolean adReady;


    public final String adCode;
    @Override
    public PlatformInfos getPlatformInfos() {
        return biddingInfo;
    }

    @Override
    public boolean isReady() {
        return adReady;
    }

    @Override
    public void onPriceLoss() {
        markFailed("价低");
        if (splashAd != null && adReady)
            splashAd.sendLossNotification(0, 1, "");
    }

    @Override
    public int getEcpm() {
        // Returns 0 before load, so an unloaded ad loses any comparison against a loaded one with
        // a positive price.
        if (splashAd != null && adReady)
            return splashAd.getECPM();
        return 0;
    }

    @Override
    public void release() {

    }

    public final int presetPrice;

    public GdtSplashAd(String adCode, int resource, int limitTime, String adsId, int presetPrice) {
        super(resource, adsId, limitTime);
        this.adCode = adCode;
        this.presetPrice = presetPrice;
    }

    @Override
    public void showAd(int ecpm, ViewGroup container) {
        super.showAd(ecpm, container);
        if (splashAd != null && adReady) {
            splashAd.sendWinNotification(ecpm);
            splashAd.showFullScreenAd(container);
        }
    }

    public final void loadAd(Activity activity) {
        SplashAdCallback adListener = BiddingSplashManager.adListener;
        // The timer starts first, but its timeout runs later on this thread's Looper, after
        // callback and startTime below have been set.
        startTimer();
        adReady = false;
        callback = adListener;
        startTime = System.currentTimeMillis();
        biddingInfo.setInquiryTimeStart(startTime);
        biddingInfo.setPlatformName("广点通");
        biddingInfo.setPlatformType(1);
        biddingInfo.setDataSource("GDT_Switch");
        biddingInfo.setAdType(1);
        biddingInfo.setAdsId(adsId);
        biddingInfo.setOfferPriceSequence(1);
        biddingInfo.setSdkVer(SDKStatus.getIntegrationSDKVersion());
        biddingInfo.setPresetPrice(presetPrice);

        // 加载开屏广告 GdtSplashListener 返回adReady.为true才能开屏.
        splashAd = new SplashAD(activity, adsId, new GdtSplashListener(this));
        splashAd.fetchFullScreenAdOnly();
    }
}
