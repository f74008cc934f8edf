package ad.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import storage.AppConfigStore;
import net.NetworkUtils;

/**
 * Drives the loading view from page start, finish and error events.
 */
public final class PageWebViewClient extends WebViewClient {

    public final BrowserDialog browser;

    public PageWebViewClient(BrowserDialog browser) {
        this.browser = browser;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The page only counts as shown if no error was flagged since it started and config allows
        // content; otherwise the retry view stays.
        if (!browser.loadFailed && AppConfigStore.canShowContent()) {
            browser.onPageFinished(view);
            // The platform default runs only after the browser has handled the finished page.
            super.onPageFinished(view, url);
        } else {
            // The retry view is set up again, because every failed load ends here after
            // onReceivedError.
            browser.loadingView.showNoNetwork();
            browser.loadingView.reloading(browser);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Clears the error flag for each new load, so a retry after a failure can succeed.
        browser.loadFailed = false;
        super.onPageStarted(view, url, favicon);
    }

    /**
     * This older form of the callback is called for errors of the main page only, not for its
     * subresources.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Set before choosing the view, so the later finish callback also takes the failure
        // branch.
        browser.loadFailed = true;
        // -2 或网络可用时：显示点击重试和loading View
        if (errorCode == -2 || NetworkUtils.isConnected(browser.getContext())) {
            // Code -2, or any error while connected, gets the retry view; only an offline device
            // with another code gets the overlay.
            browser.loadingView.showNoNetwork();
            browser.loadingView.reloading(browser);
        } else {
            // 无网络
            browser.loadingView.showNoNetworkOverlay();
            browser.loadingView.reloading(browser);

        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Keeps the platform default, which cancels the load on a certificate error.
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * Returning true tells WebView the dead renderer is handled, so the app process is not killed
     * with it; the dialog closes, which destroys the dead WebView.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // 这里尝试消费掉，阻止崩溃
        browser.dismiss();
        return true;
    }

}
