// Stand-in for the Pangle ad SDK's feed ad (see TTAdSdk).
package com.bytedance.sdk.openadsdk;

public final class TTFeedAd {
    private final String title;
    private final String description;

    TTFeedAd(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
