// Stand-in for the Kuaishou ad SDK (not served): plain, no ads by default. A test's own call fills
// a placement with an eCPM; loads answer on the main thread. See KsSplashScreenAd for the shown ad.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class KsAdSDK {
    static final Map<Long, Integer> ECPMS = new HashMap<>();
    public static String appId;

    private KsAdSDK() {
    }

    public static void init(Context context, String appId) {
        KsAdSDK.appId = appId;
    }

    /** A test's call: the placement fills with this eCPM. */
    public static void fill(long posId, int ecpm) {
        ECPMS.put(posId, ecpm);
    }

    public static void reset() {
        ECPMS.clear();
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }

    /**
     * This is a fixed text here; the real SDK returns its version.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }
}
