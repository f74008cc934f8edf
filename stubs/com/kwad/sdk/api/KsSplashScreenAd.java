// Stand-in for the Kuaishou ad SDK's splash ad (see KsAdSDK): its view is the plain ad view; it
// reports the show start once it is on screen (on the next main-loop turn), a click on tap, and a skip on its close button.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ShownAd;

public final class KsSplashScreenAd {
    private final long posId;
    private final int ecpm;
    public int bidEcpm;

    KsSplashScreenAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidEcpm(int bidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = new ShownAd(context, String.valueOf(posId), listener::onAdClicked, listener::onSkippedAd);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.post(listener::onAdShowStart);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
