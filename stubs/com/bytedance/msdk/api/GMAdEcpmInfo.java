// Stand-in for the GroMore mediation SDK's price record of one network (see v2.GMMediationAdSdk).
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final int platformId;
    private final String ritId;
    private final String preEcpm;

    public GMAdEcpmInfo(int platformId, String ritId, String preEcpm) {
        this.platformId = platformId;
        this.ritId = ritId;
        this.preEcpm = preEcpm;
    }

    public int getAdNetworkPlatformId() {
        return platformId;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public int getReqBiddingType() {
        return 1;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public String getLevelTag() {
        return "";
    }

    public String getErrorMsg() {
        return "";
    }
}
