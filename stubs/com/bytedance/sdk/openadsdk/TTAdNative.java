// Stand-in for the Pangle ad SDK's loader (see TTAdSdk): answers on the main thread with the
// test's feed ads for the code id (at most the count asked) or an error.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class TTAdNative {
    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<TTFeedAd> ads = TTAdSdk.FEEDS.get(slot.codeId);
            if (ads == null) {
                listener.onError(1, "no ad");
            } else {
                listener.onFeedAdLoad(new ArrayList<>(ads.subList(0, Math.min(ads.size(), Math.max(slot.adCount, 1)))));
            }
        });
    }
}
