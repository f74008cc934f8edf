/*
 * Passes GroMore splash load outcomes to a ToutiaoSplashLoader: a timeout or load error marks the
 * loader failed with a reason and reports onFail, while success sets loaded and reports onLoaded.
 */
package app.splash;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

/**
 *        <p>
 *            穿山甲回包监听器
 *        </p>
 */
public final class SplashLoadCallback implements GMSplashAdLoadCallback {

    public final ToutiaoSplashLoader loader;

    public SplashLoadCallback(ToutiaoSplashLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoadTimeout() {
        loader.markFailed("超时");
        loader.onFail(loader.resource, 0, loader.adsId, "--" + "onAdLoadTimeout" + "--");
    }

    @Override
    public void onSplashAdLoadFail(AdError error) {
        loader.markFailed("回包不合法");
        loader.onFail(loader.resource, error.code, loader.adsId, error.message);
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // loaded is set before onLoaded, so a listener that checks isReady there sees true.
        loader.loaded = true;
        loader.onLoaded(loader.resource, loader.adsId);
    }
}
