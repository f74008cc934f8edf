// Stand-in for the GDT ad SDK's version query (see com.qq.e.comm.managers.GDTAdSdk).
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    private SDKStatus() {
    }

    public static String getIntegrationSDKVersion() {
        // This is always a fixed text, while the real SDKStatus returns the integrated SDK's
        // version.
        return "stand-in";
    }
}
