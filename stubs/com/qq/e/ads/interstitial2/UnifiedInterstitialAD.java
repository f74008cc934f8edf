// Stand-in for the GDT ad SDK's interstitial (see com.qq.e.comm.managers.GDTAdSdk): a load answers
// on the main thread, received and rendered with the test's fill or no ad; show() lays the plain
// ad view over the activity and reports opened and exposure; its close button closes it.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private final DownloadConfirmListener[] confirm = new DownloadConfirmListener[1];

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (GDTAdSdk.filled(posId)) {
                listener.onADReceive();
                listener.onRenderSuccess();
            } else {
                listener.onNoAD(new AdError(1, "no ad"));
            }
        });
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View[] shown = new View[1];
        shown[0] = GDTAdSdk.view(activity, posId, listener::onADClicked, () -> {
            content.removeView(shown[0]);
            listener.onADClosed();
        }, confirm);
        content.addView(shown[0]);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADOpened();
            listener.onADExposure();
        });
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirm[0] = listener;
    }
}
