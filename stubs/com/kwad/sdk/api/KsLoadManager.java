// Stand-in for the Kuaishou ad SDK's loader (see KsAdSDK): answers on the main thread with the
// test's fill or an error.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public final class KsLoadManager {
    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Integer ecpm = KsAdSDK.ECPMS.get(scene.posId);
            if (ecpm == null) {
                listener.onError(1, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.posId, ecpm));
        });
    }
}
