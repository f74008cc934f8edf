// Stand-in for the GroMore mediation SDK's privacy settings (see GMMediationAdSdk).
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public String getMacAddress() {
        return "";
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean isCanUseLocation() {
        return false;
    }
}
