// Stand-in for the GroMore mediation SDK's splash ad (see com.bytedance.msdk.api.v2.GMMediationAdSdk):
// a load answers on the main thread with the test's fill or a failure; showing puts the plain ad
// view in the container and reports the show; its close button skips.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Collections;
import java.util.List;

import standin.ShownAd;

public class GMSplashAd {
    private final Activity activity;
    private final String adUnitId;
    private GMSplashAdListener listener;
    private Integer ecpm;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
        // Ignores the slot's timeout, so onAdLoadTimeout never fires here, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            ecpm = GMMediationAdSdk.ECPMS.get(adUnitId);
            if (ecpm != null) {
                callback.onSplashAdLoadSuccess();
            } else {
                callback.onSplashAdLoadFail(new AdError(1, "no ad"));
            }
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(new ShownAd(activity, adUnitId, listener::onAdClicked, listener::onAdSkip));
        new Handler(Looper.getMainLooper()).post(listener::onAdShow);
    }

    public String getPreEcpm() {
        return ecpm == null ? null : String.valueOf(ecpm);
    }

    public int getAdNetworkPlatformId() {
        // Fixed here; the SDK reports the winning network's id.
        return 1;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return getCacheList();
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return ecpm == null ? Collections.emptyList() : Collections.singletonList(getBestEcpm());
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpm == null ? null : new GMAdEcpmInfo(1, adUnitId, String.valueOf(ecpm));
    }
}
