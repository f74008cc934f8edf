/*
 * Switches BrowserDialog's loading view as page progress changes. After a failed load it shows the
 * no-network overlay and retry; otherwise, once progress passes 70, it reveals the content if
 * AppConfigStore allows.
 */
package ad.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import storage.AppConfigStore;

/**
 * 根据网页加载进度切换加载视图
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final BrowserDialog browser;
    public ProgressChromeClient(BrowserDialog browser) {
        this.browser = browser;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Checked first, so an error wins even at high progress: progress 80 after a failure still
        // shows the overlay. The threshold reads view.getProgress() rather than newProgress.
        if (browser.loadFailed) {
            browser.loadingView.showNoNetworkOverlay();
            browser.loadingView.reloading(browser);
        } else if (view.getProgress() > 70){
            // 这是个粗略的判定
            if (AppConfigStore.canShowContent())
                browser.loadingView.showContent();
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
