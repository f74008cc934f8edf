/*
 * Turns Kuaishou show-time events into the owner's callbacks: a click, an exposure at show start,
 * and a dismiss on both end and skip. A show error becomes a failure with code 0 and an invalid
 * response reason. Download tip dialog events are ignored.
 */
package app.splash;

import com.kwad.sdk.api.KsSplashScreenAd;

import app.util.AppLogger;

public final class KuaishouSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    public final KuaishouSplashAd owner;

    public KuaishouSplashInteractionListener(KuaishouSplashAd kuaishouSplash) {
        owner = kuaishouSplash;
    }

    @Override
    public void onAdClicked() {
        owner.onClick(owner.resource, owner.adsId);
    }

    @Override
    public void onAdShowError(int code, String extra) {
        AppLogger.trace("AggAd", "KsSplash-onAdShowError----code = " + code);
        // The SDK code is only logged; onFail gets 0 and an empty message. status is 2 after a
        // load, and onFail does not drop that state, so this failure still reaches the callback.
        owner.onFail(owner.resource, 0, owner.adsId, "");
        owner.markFailed("回包不合法");
    }

    @Override
    public void onAdShowStart() {
        AppLogger.trace("AggAd", "KsSplash-onAdShowStart---- ");
        owner.onExposure(owner.resource, owner.adsId);
    }

    @Override
    public void onAdShowEnd() {
        AppLogger.trace("AggAd", "KsSplash-onAdShowEnd---- ");
        owner.onDismiss(owner.resource, owner.adsId);
    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onDownloadTipsDialogCancel() {

    }

    @Override
    public void onSkippedAd() {
        AppLogger.trace("AggAd", "KsSplash-onAdShowStart---- ");
        owner.onDismiss(owner.resource, owner.adsId);
    }
}
