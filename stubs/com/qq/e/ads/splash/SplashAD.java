// Stand-in for the GDT ad SDK's splash ad (see com.qq.e.comm.managers.GDTAdSdk): a fetch answers
// on the main thread, loaded with the test's eCPM or no ad; showing puts the plain ad view in the
// container and then reports present and exposure; its close button dismisses.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private final DownloadConfirmListener[] confirm = new DownloadConfirmListener[1];

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchFullScreenAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (GDTAdSdk.filled(posId)) {
                listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            } else {
                listener.onNoAD(new AdError(1, "no ad"));
            }
        });
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (GDTAdSdk.filled(posId)) {
                listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
                showFullScreenAd(container);
            } else {
                listener.onNoAD(new AdError(1, "no ad"));
            }
        });
    }

    /**
     * Nothing here counts down: onADTick is never called, and the ad stays until its close button
     * is tapped. The SDK's splash ticks its countdown and dismisses itself when the countdown runs
     * out.
     */
    public void showFullScreenAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(GDTAdSdk.view(context, posId, listener::onADClicked, () -> {
            container.removeAllViews();
            listener.onADDismissed();
        }, confirm));
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADPresent();
            listener.onADExposure();
        });
    }

    public int getECPM() {
        return GDTAdSdk.ecpm(posId);
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirm[0] = listener;
    }

    public void sendWinNotification(int price) {
        GDTAdSdk.notices.add("win " + posId + " " + price);
    }

    public void sendLossNotification(int price, int reason, String winner) {
        GDTAdSdk.notices.add("loss " + posId + " " + reason);
    }
}
