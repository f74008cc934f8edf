/*
 * Adapts a KsAdSDK splash screen ad to AdAdapter. loadAd parses the slot id as a long and requests
 * a splash ad from KsLoadManager. The nested load listener stores the returned ad and its view in
 * this adapter's fields, then signals onLoaded or onFailed. showAd applies the bid ECPM in bidding
 * mode and replaces the container's children with the stored view. The innermost interaction
 * listener turns click, skip, end, show-error and show-start events into AdListener calls.
 */
package app.ads.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.util.AppLogger;

public final class KsSplashAdapter extends AdAdapter {
    private static final String TAG = "AggAd";

    /**
     * Set by the load listener once the SDK returns an ad; getEcpm and showAd read it.
     */
    public KsSplashScreenAd ksSplashAd;
    public View adView;
    /**
     * Kept from loadAd so showAd can refuse to show into a finishing activity.
     */
    public Activity activity;

    public KsSplashAdapter(boolean biddingEnabled, AdListener listener) {
        super(biddingEnabled, listener);
    }

    @Override
    public int getEcpm() {
        // Yields 0 until the load callback has stored an ad.
        return ksSplashAd != null ? ksSplashAd.getECPM() : 0;
    }

    @Override
    public void loadAd(Activity activity, String adsId, String adsCode) {
        final long beginTime = System.currentTimeMillis();
        try {
            this.activity = activity;
            AppLogger.debug(TAG, "SplashKsLoadAdAdapter-loadAd-adsid = " + adsId);

            // A non-numeric or null adsId such as "abc" makes parseLong throw, and the catch below
            // turns that into onFailed instead of letting it propagate.
            KsScene scene = new KsScene.Builder(Long.parseLong(adsId)).build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsSplashLoadListener(KsSplashAdapter.this, adsId, beginTime, activity));
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.info(TAG, "SplashKsLoadAdAdapter-loadAd error -adsid = " + adsId);
            listener.onFailed("\u56de\u5305\u4e0d\u5408\u6cd5");
        }
    }

    @Override
    public void showAd(int ecpm, ViewGroup splashContainerLayout) {
        // Returns without any callback when nothing is loaded, loadAd never ran, or the activity
        // is finishing.
        if (ksSplashAd == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (biddingEnabled) {
            ksSplashAd.setBidEcpm(ecpm);
        }
        splashContainerLayout.removeAllViews();
        // Both -1 values are MATCH_PARENT, so the ad view fills the container it was just cleared
        // into.
        adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        splashContainerLayout.addView(adView);
    }

    /**
     * Besides its own copies of the request data, this inner listener writes the enclosing
     * adapter's ksSplashAd and adView fields directly.
     */
    public final class KsSplashLoadListener implements KsLoadManager.SplashScreenAdListener {
        public final KsSplashAdapter adapter;
        public final String adsId;
        public final long startTime;
        public final Activity activity;

        public KsSplashLoadListener(KsSplashAdapter adapter, String adsId, long startTime, Activity activity) {
            this.adapter = adapter;
            this.adsId = adsId;
            this.startTime = startTime;
            this.activity = activity;
        }

        @Override
        public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ad) {

            // The ad is stored before its view is built, so getEcpm reports it even when the view
            // turns out null.
            ksSplashAd = ad;
            AppLogger.debug(TAG, "SplashKsLoadAdAdapter-onSplashScreenAdLoad-adsid = " + adsId);
            // The view is bound to the activity passed at load time and to an interaction listener
            // that points back to this load listener.
            adView = ad.getView(activity, new KsSplashInteractionListener(KsSplashLoadListener.this));

            // onLoaded is sent only when a view was produced; a null view counts as a failed load.
            if (adView != null) {
                listener.onLoaded();
            } else {
                listener.onFailed("\u56de\u5305\u4e0d\u5408\u6cd5");
            }
        }

        @Override
        public void onRequestResult(int adNumber) {
        }

        @Override
        public void onError(int code, String msg) {
            AppLogger.info(TAG, "SplashKsLoadAdAdapter-onError-adsid = " + adsId + "  msg = " + msg + " cost time = " + (System.currentTimeMillis() - startTime));

            // A message containing "time" selects the first failure reason; null, empty or any
            // other message selects the second, so "request timeout" gives the first.
            if (!TextUtils.isEmpty(msg) && msg.contains("time")) {
                adapter.listener.onFailed("\u8d85\u65f6");
            } else {
                adapter.listener.onFailed("\u56de\u5305\u4e0d\u5408\u6cd5");
            }
        }

        /**
         * Reaches the AdListener through loadListener.adapter rather than the enclosing fields.
         */
        public final class KsSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
            public final KsSplashLoadListener loadListener;

            public KsSplashInteractionListener(KsSplashLoadListener loadListener) {
                this.loadListener = loadListener;
            }

            @Override
            public void onAdClicked() {
                AppLogger.info(TAG, "SplashKsLoadAdAdapter-onAdClicked  adsid = " + loadListener.adsId);
                loadListener.adapter.listener.onClick();
            }

            @Override
            public void onSkippedAd() {
                AppLogger.info(TAG, "SplashKsLoadAdAdapter-onSkippedAd  adsid = " + loadListener.adsId);
                // A skip and a normal end both report onClose.
                loadListener.adapter.listener.onClose();
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onAdShowEnd() {
                AppLogger.info(TAG, "SplashKsLoadAdAdapter-onAdShowEnd  adsid = " + loadListener.adsId);
                loadListener.adapter.listener.onClose();
            }

            @Override
            public void onAdShowError(int code, String msg) {
                AppLogger.info(TAG, "SplashKsLoadAdAdapter-onAdShowError -msg = " + msg + "adsid = " + loadListener.adsId);
                // Show errors use the same failure reason as failed loads.
                loadListener.adapter.listener.onFailed("\u56de\u5305\u4e0d\u5408\u6cd5");
            }

            @Override
            public void onAdShowStart() {
                AppLogger.info(TAG, "SplashKsLoadAdAdapter-onAdShowStart adsid = " + loadListener.adsId);
                // Show start is what counts as an exposure for this SDK.
                loadListener.adapter.listener.onExposure();
            }
        }
    }
}
