package ad.web;

import com.seldeno.feed.widget.view.AdFeedCommenLoadingView;

/**
 * The retry of the ad page: loads the page again.
 */
public final class RefreshListener implements AdFeedCommenLoadingView.RefreshListener {
    private final BrowserDialog browser;

    public RefreshListener(BrowserDialog browser) {
        this.browser = browser;
    }

    @Override
    public void onRefresh() {
        // Loads the WebView's current URL again, with no new URL.
        browser.webView.reload();
    }
}
