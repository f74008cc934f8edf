// Stand-in for the GroMore mediation SDK's splash show events (see com.bytedance.msdk.api.v2.GMMediationAdSdk).
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {
    void onAdShow();

    void onAdShowFail(AdError error);

    void onAdClicked();

    void onAdDismiss();

    void onAdSkip();
}
