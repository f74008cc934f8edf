/*
 * Calls each of three ad SDKs' init at most once while its own flag stays false, on the
 * BiddingAdApplication.application context. The first app id given for an SDK wins, and later
 * calls with another id do nothing. Each method checks its flag, runs the SDK's init, then sets
 * the flag.
 */
package reflect;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;
import com.zentetix.bidding.BiddingAdApplication;

import ad.config.PrivacyConfig;

/**
 * Starts each ad SDK once, with the app id of the first ad source that needs it.
 */
public final class SdkInit {
    public static boolean initialized;
    public static boolean gdtInitialized;
    public static boolean groMoreInitialized;
    public static boolean kuaishouInitialized;

    private SdkInit() {
    }

    public static void initGdt(String appId) {
        if (!gdtInitialized) {
            GDTAdSdk.init(BiddingAdApplication.application, appId);
            // The flag is set only after init returns, so an init that throws leaves it false and
            // the next call tries again.
            gdtInitialized = true;
        }
    }

    public static void initGroMore(String appId) {
        if (!groMoreInitialized) {
            GMMediationAdSdk.initialize(BiddingAdApplication.application, appId, new PrivacyConfig());
            groMoreInitialized = true;
        }
    }

    public static void initKuaishou(String appId) {
        if (!kuaishouInitialized) {
            KsAdSDK.init(BiddingAdApplication.application, appId);
            kuaishouInitialized = true;
        }
    }
}
