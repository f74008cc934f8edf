/*
 * Routes GDT splash SDK events to the owning GdtSplashAd, so load, failure, click, exposure and
 * dismiss pass through BaseSplashAd's status checks on their way to the shared callback. On load
 * it also installs a download confirmation dialog. That dialog's permission, privacy and app-info
 * clicks go to BiddingAdApplication.callback when one is set.
 */
package app.splash;

import android.app.Activity;

import com.zentetix.bidding.BiddingAdApplication;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;

import app.permission.dialog.DownloadConfirmDialog;
import core.reflect.DownloadAdInfo;

public final class GdtSplashListener implements SplashADListener {

    @Override
    public void onADDismissed() {
        GdtSplashAd ad = this.ad;
        ad.onDismiss(ad.resource, ad.adsId);
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        // This must come before getEcpm below, which returns 0 while adReady is false.
        ad.adReady = true;
        // Downloads started from this ad open the app's own confirmation dialog, built from the
        // info URL the SDK passes at that point and holding the SDK's callback.
        ad.splashAd.setDownloadConfirmListener(new DownloadConfirmListener() {
            @Override
            public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, final DownloadConfirmCallBack downloadConfirmCallBack) {
                DownloadConfirmDialog dialog = new DownloadConfirmDialog(
                        activity,
                        DownloadAdInfo.parse(infoUrl),
                        downloadConfirmCallBack,
                        new DownloadConfirmDialog.DialogListener() {
                            @Override
                            public void onPermissionsClicked(ArrayList<CharSequence> permissions) {
                                BiddingAdApplication.AdCallback adCallback = BiddingAdApplication.callback;
                                if (adCallback != null) {
                                    adCallback.onPermissionsClicked(permissions);
                                }
                            }

                            @Override
                            public void onPrivacyClicked(String privacyUrl) {
                                BiddingAdApplication.AdCallback adCallback = BiddingAdApplication.callback;
                                if (adCallback != null) {
                                    adCallback.onPrivacyClicked(privacyUrl);
                                }
                            }

                            @Override
                            public void onAppInfoClicked(String appName, String appVersion, String appAuthor) {
                                BiddingAdApplication.AdCallback adCallback = BiddingAdApplication.callback;
                                // The app name, version and author are not forwarded, because this
                                // callback takes no arguments.
                                if (adCallback != null) {
                                    adCallback.onAppInfoClicked();
                                }
                            }
                        });
                dialog.show();
            }
        });
        int ecpm = ad.getEcpm();
        // With a single bid, the recorded offer and highest price are both this ad's ECPM.
        ad.biddingInfo.setOfferPrice(ecpm);
        ad.biddingInfo.setHighestPrice(ecpm);
        ad.onLoaded(ad.resource, ad.adsId);
    }

    @Override
    public void onNoAD(AdError adError) {
        if (ad.splashAd != null)
            ad.splashAd.sendLossNotification(0, 2, "");
        // An error message containing "time" is recorded as a timeout and any other as an invalid
        // response. The reason is set before onFail, so it is already in place when the callback
        // runs.
        if (adError.getErrorMsg().contains("time"))
            ad.markFailed("超时");
        else
            ad.markFailed("回包不合法");
        ad.onFail(ad.resource, adError.getErrorCode(), ad.adsId, adError.getErrorMsg());
    }

    public final GdtSplashAd ad;

    public GdtSplashListener(GdtSplashAd ad) {
        this.ad = ad;
    }

    @Override
    public void onADPresent() {

    }

    @Override
    public void onADClicked() {
        ad.onClick(ad.resource, ad.adsId);
    }

    @Override
    public void onADTick(long millisUntilFinished) {

    }

    @Override
    public void onADExposure() {
        ad.onExposure(ad.resource, ad.adsId);
    }

}
