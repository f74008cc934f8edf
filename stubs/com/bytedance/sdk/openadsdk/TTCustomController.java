// Stand-in for the Pangle ad SDK's device-data permissions (see TTAdSdk).
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }
}
