/*
 * Full-screen dialog that shows a single URL with a title bar and back button. Image URLs (png,
 * jpg, jpeg, gif, webp) go to an ImageView through Glide, and the WebView is hidden. Any other URL
 * loads in the WebView, whose ProgressChromeClient and PageWebViewClient share this dialog's
 * loadingView and loadFailed flag to switch between spinner, content and retry states. The back
 * key walks the WebView history before closing, and dismissing destroys the WebView.
 */
package ad.web;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.seldeno.feed.R;
import com.seldeno.feed.widget.view.AdFeedCommenLoadingView;
import com.seldeno.feed.widget.view.ToutiaoLoadingView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import net.NetworkUtils;

public final class BrowserDialog extends Dialog implements View.OnClickListener {
    public WebView webView;

    /**
     * Cleared by PageWebViewClient when a page starts and set on a load error; the chrome and page
     * clients read it to choose the retry view over the content.
     */
    public boolean loadFailed = false;

    public final String title;
    public final String url;

    public BrowserDialog(@NonNull Context context, String title, String url) {
        super(context, R.style.Dialog_Fullscreen);
        // Window features must be requested before any content view is set, which is why this
        // happens here, ahead of onCreate.
        getWindow().requestFeature(1);
        this.title = title;
        this.url = url;
    }

    public AdFeedCommenLoadingView loadingView;

    @Override
    public void dismiss() {
        // Both views stay null if the dialog is dismissed before onCreate has run, which is why
        // the steps below check them first.
        super.dismiss();
        // Resets the loading view on dismissal so it is not left showing the spinner or error
        // state, and destroys the WebView so its page stops and its context is let go.
        if (loadingView != null)
            loadingView.showContent();
        if (webView != null)
            webView.destroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_browser, null));

        Window window = getWindow();
        if (window != null) {
            // API 30 and up use the insets controller for dark status-bar icons; API 23 to 29 set
            // the legacy flag; older versions leave the bar unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsControllerCompat controllerCompat = ViewCompat.getWindowInsetsController(window.getDecorView());
                controllerCompat.setAppearanceLightStatusBars(true);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The flag is ORed in so that system UI flags already on the decor view are kept.
                int read = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(read);
            }
        }

        View back = findViewById(R.id.back);
        TextView tv_title = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
        loadingView = findViewById(R.id.clean_loading_view);
        {// 今日头条加载中
            loadingView.showState = 1;
            loadingView.loadingView.setVisibility(View.VISIBLE);
            ToutiaoLoadingView loadingAnimView = loadingView.loadingView;
            // The animator is built once and reused (0 to 1 over 1000 ms, repeating forever), so
            // reopening does not attach a second update listener.
            if (loadingAnimView.animator == null) {
                loadingAnimView.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                loadingAnimView.animator.setDuration(1000L);
                loadingAnimView.animator.setRepeatCount(ValueAnimator.INFINITE);
                loadingAnimView.animator.addUpdateListener(loadingAnimView.updateListener);
            }
            // Starting only when idle keeps a running spin from restarting at zero.
            if (!loadingAnimView.animator.isRunning()) {
                loadingAnimView.animator.start();
            }
            View error = loadingView.errorView;
            if (error != null)
                error.setVisibility(View.GONE);
        }

        tv_title.setText(title);
        // onClick dismisses only when the clicked view has the back id.
        back.setOnClickListener(this::onClick);

        // Matching is case-insensitive and on the URL's end, so "A.JPG" counts as an image but
        // "a.png?x=1" does not and goes to the WebView; a null url fails here with a
        // NullPointerException.
        String lowerCase = url.toLowerCase();
        if (lowerCase.endsWith(".png") || lowerCase.endsWith(".jpg") || lowerCase.endsWith(".jpeg") || lowerCase.endsWith(".gif") || lowerCase.endsWith(".webp")) {
            webView.setVisibility(View.GONE);
            ImageView iv_privacy = findViewById(R.id.iv_privacy);
            Context context = getContext();
            // Glide shows its own placeholder and error images, so the loading view is cleared at
            // once. A layout without iv_privacy makes onCreate throw.
            if (iv_privacy != null) {
                Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                        .placeholder(R.mipmap.ic_image_loading).error(R.mipmap.ic_empty_picture).into(iv_privacy);
                loadingView.showContent();
            } else {
                throw new IllegalArgumentException("argument error");
            }
        } else {
            // An empty URL loads nothing, but the clients and settings below are still installed.
            if (!TextUtils.isEmpty(url))
                webView.loadUrl(url);
            loadingView.setRefreshListener(new RefreshListener(this));
            // WebView database storage goes under the app's private files directory in "webcache".
            setupTrackers(getContext().getFilesDir().getAbsolutePath() + "/webcache");
            webView.setDownloadListener(new ExternalDownloader());
            webView.setWebChromeClient(new ProgressChromeClient(this));
            webView.setWebViewClient(new PageWebViewClient(this));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void onPageFinished(WebView test1WebView) {
        loadingView.showContent();
        if (!test1WebView.getSettings().getLoadsImagesAutomatically()) {
            test1WebView.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    private void setupTrackers(String path) {
        WebSettings settings = webView.getSettings();
        settings.setLoadsImagesAutomatically(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(path);// 缓存地址
        // Pages are not allowed to read local files.
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The cache mode is picked once, at setup. When online, every request goes to the network;
        // when offline, cached copies are used even if stale, with the network only as a fallback.
        if (NetworkUtils.isConnected(getContext())) {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. It steps back through page history, closes the dialog only when
        // no history is left, and does nothing if there is no WebView.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    dismiss();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            dismiss();
        }
    }

    /**
     * Hands downloads to an outside app through a browsable ACTION_VIEW intent instead of
     * downloading in place.
     */
    public final class ExternalDownloader implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // A null scheme (a relative URL) or schemes such as "blob" or "data" fail both checks
            // and are dropped without any action.
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            getContext().startActivity(intent);
        }
    }

}
