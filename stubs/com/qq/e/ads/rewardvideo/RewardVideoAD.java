// Stand-in for the GDT ad SDK's reward video (see com.qq.e.comm.managers.GDTAdSdk): a load answers
// on the main thread, loaded with the test's fill or an error; showAD() lays the plain ad view
// over the activity and reports show and exposure; the video "plays" VIDEO_MILLIS on the main
// looper, then completes and rewards; the close button closes it, before or after that.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {
    public static final long VIDEO_MILLIS = 15000;
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private final DownloadConfirmListener[] confirm = new DownloadConfirmListener[1];
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            if (GDTAdSdk.filled(posId)) {
                loaded = true;
                listener.onADLoad();
                listener.onVideoCached();
            } else {
                listener.onError(new AdError(1, "no ad"));
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isValid() {
        // This is only whether a load succeeded; the real SDK's isValid also turns false once the
        // ad expires.
        return loaded;
    }

    public void showAD() {
        shown = true;
        ViewGroup content = GDTAdSdk.activity(context).findViewById(android.R.id.content);
        View[] view = new View[1];
        Runnable complete = () -> {
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
        };
        view[0] = GDTAdSdk.view(context, posId, listener::onADClick, () -> {
            handler.removeCallbacks(complete);
            content.removeView(view[0]);
            listener.onADClose();
        }, confirm);
        content.addView(view[0]);
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
        });
        handler.postDelayed(complete, VIDEO_MILLIS);
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirm[0] = listener;
    }
}
