// Stand-in for the GroMore mediation SDK (not served): plain, no ads by default. A test's own call
// fills an ad unit with an eCPM; loads answer on the main thread (see ad.splash.GMSplashAd).
package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class GMMediationAdSdk {
    public static final Map<String, Integer> ECPMS = new HashMap<>();
    public static String appId;
    public static GMPrivacyConfig privacyConfig;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, String appId, GMPrivacyConfig privacyConfig) {
        GMMediationAdSdk.appId = appId;
        GMMediationAdSdk.privacyConfig = privacyConfig;
    }

    /** A test's call: the ad unit fills with this eCPM. */
    public static void fill(String adUnitId, int ecpm) {
        ECPMS.put(adUnitId, ecpm);
    }

    /**
     * Fixed text here; the SDK returns its version string.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }
}
