// Stand-in for the Pangle ad SDK (not served): plain, no ads by default. A test's own call fills a
// code id with feed ads (title and description each); loads answer on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TTAdSdk {
    static final Map<String, List<TTFeedAd>> FEEDS = new HashMap<>();
    public static TTAdConfig config;

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        TTAdSdk.config = config;
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    /** A test's call: the code id fills with one feed ad of this title and description. */
    public static void fill(String codeId, String title, String description) {
        FEEDS.computeIfAbsent(codeId, k -> new ArrayList<>()).add(new TTFeedAd(title, description));
    }

    public static void reset() {
        FEEDS.clear();
    }
}
