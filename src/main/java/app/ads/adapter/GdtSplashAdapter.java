/*
 * Wraps a SplashAD full-screen splash ad behind AdAdapter. loadAd creates the SplashAD with a
 * listener that turns its events into AdListener calls, and only fetches the ad. showAd later
 * reports the winning ECPM in bidding mode and displays the ad in the given container. On each
 * successful load a download-confirm listener is installed that opens DownloadConfirmDialog and
 * forwards its privacy, app-info and permission clicks to BiddingAdApplication.callback when one
 * is set. Callers are expected to call loadAd, wait for onLoaded, then read getEcpm and call
 * showAd.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.zentetix.bidding.BiddingAdApplication;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import app.util.AppLogger;
import app.permission.dialog.DownloadConfirmDialog;
import core.reflect.DownloadAdInfo;

import java.util.ArrayList;

public final class GdtSplashAdapter extends AdAdapter {
    private static final String TAG = "AggAd";

    /**
     * Null until loadAd runs; each loadAd call replaces it, so getEcpm and showAd act on the
     * latest request.
     */
    public SplashAD splashAd;

    public GdtSplashAdapter(boolean biddingEnabled, AdListener listener) {
        super(biddingEnabled, listener);
    }

    @Override
    public int getEcpm() {
        // Yields 0 when loadAd has never been called.
        return splashAd != null ? splashAd.getECPM() : 0;
    }

    @Override
    public void loadAd(Activity activity, String adsId, String adsCode) {
        // Captured so onNoAD can log how long the failed request took.
        final long beginTime = System.currentTimeMillis();
        AppLogger.debug(TAG, "SplashGdtLoadAdAdapter-loadAd-adsid = " + adsId + " adsCode = " + adsCode);
        splashAd = new SplashAD(activity, adsId, new SplashADListener() {

            @Override
            public void onADClicked() {
                AppLogger.debug(TAG, "SplashGdtLoadAdAdapter-onADClicked-adsid = " + adsId);
                listener.onClick();
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADExposure() {
                AppLogger.debug(TAG, "SplashGdtLoadAdAdapter-onADExposure-adsid = " + adsId);
                listener.onExposure();
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                AppLogger.debug(TAG, "SplashGdtLoadAdAdapter-onADLoaded-adsid = " + adsId + " l = " + expireTimestamp);
                // Installed on every successful load and before listener.onLoaded fires, so the
                // listener is in place by the time a caller reacting to onLoaded calls showAd.
                splashAd.setDownloadConfirmListener(new DownloadConfirmListener() {
                    @Override
                    public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, final DownloadConfirmCallBack downloadConfirmCallBack) {
                        // The dialog gets the download info parsed from infoUrl together with the
                        // SDK's confirm callback.
                        new DownloadConfirmDialog(activity, DownloadAdInfo.parse(infoUrl), downloadConfirmCallBack, new DownloadConfirmDialog.DialogListener() {
                            @Override
                            public void onPrivacyClicked(String privacyUrl) {
                                // The static callback is read at click time; when none is
                                // registered the click is ignored.
                                BiddingAdApplication.AdCallback callback = BiddingAdApplication.callback;
                                if (callback != null) {
                                    callback.onPrivacyClicked(privacyUrl);
                                }
                            }

                            @Override
                            public void onAppInfoClicked(String name, String version, String developer) {
                                BiddingAdApplication.AdCallback callback = BiddingAdApplication.callback;
                                if (callback != null) {
                                    // name, version and developer are dropped because the host
                                    // callback takes no arguments.
                                    callback.onAppInfoClicked();
                                }
                            }

                            @Override
                            public void onPermissionsClicked(ArrayList<CharSequence> list) {
                                BiddingAdApplication.AdCallback callback = BiddingAdApplication.callback;
                                if (callback != null) {
                                    callback.onPermissionsClicked(list);
                                }
                            }
                        }).show();
                    }
                });
                listener.onLoaded();
            }

            @Override
            public void onADDismissed() {
                listener.onClose();
            }

            @Override
            public void onNoAD(AdError adError) {
                AppLogger.info(TAG, "SplashGdtLoadAdAdapter-onNoAD-adsid = " + adsId + "  " + adError.getErrorMsg() + " cost time = " + (System.currentTimeMillis() - beginTime));
                // In bidding mode a failed request is also reported to the SDK as a loss.
                if (splashAd != null && biddingEnabled) {
                    splashAd.sendLossNotification(0, 2, "");
                }

                // Any error message containing "time" selects the first failure reason and every
                // other message selects the second, so "fetch timeout" gives the first.
                if (adError.getErrorMsg().contains("time")) {
                    listener.onFailed("\u8d85\u65f6");
                } else {
                    listener.onFailed("\u56de\u5305\u4e0d\u5408\u6cd5");
                }
            }
        });
        // Loads without displaying; display waits for showAd.
        splashAd.fetchFullScreenAdOnly();
    }

    @Override
    public void showAd(int ecpm, ViewGroup splashContainerLayout) {
        // Does nothing when loadAd was never called.
        if (splashAd != null) {
            if (biddingEnabled) {
                // The win notice carries the caller-supplied ecpm and is sent before the ad is
                // shown, only in bidding mode.
                splashAd.sendWinNotification(ecpm);
            }
            splashAd.showFullScreenAd(splashContainerLayout);
        }
    }
}
