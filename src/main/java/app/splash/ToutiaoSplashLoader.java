/*
 * Wraps one GroMore splash ad as a BaseSplashAd. The listeners set splashAd's load state, and this
 * class answers readiness, price and display from it.
 */
package app.splash;

import android.view.ViewGroup;

import com.zentetix.bidding.bean.PlatformInfos;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

/**
 *        <p>
 *             穿山甲开屏广告实现
 *        </p>
 */
public final class ToutiaoSplashLoader extends BaseSplashAd {
    public GMSplashAd splashAd;
    public boolean    loaded;
    public final int presetPrice;

    /**
     * timeOut goes to the base class; the preset price is only stored here.
     */
    public ToutiaoSplashLoader(int resource, String adsId, int timeOut, int presetPrice) {
        super(resource, adsId, timeOut);
        this.presetPrice   = presetPrice;
    }

    @Override
    public PlatformInfos getPlatformInfos() {
        return biddingInfo;
    }

    @Override
    public boolean isReady() {
        // Ready only when an ad object exists and the load callback has reported success.
        return splashAd != null && loaded;
    }

    @Override
    public int getEcpm() {
        if (splashAd != null) {
            try {
                // The SDK price string is truncated toward zero, so "88.9" gives 88; a missing or
                // unparsable value gives 0.
                return (int) Float.parseFloat(splashAd.getPreEcpm());
            } catch (Exception ignored) {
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

    @Override
    public void showAd(int allowFrom, ViewGroup container) {
        super.showAd(allowFrom, container);
        // With no splash ad, only the base class's showAd runs.
        if (splashAd != null) {
            splashAd.showAd(container);
        }
    }
}
