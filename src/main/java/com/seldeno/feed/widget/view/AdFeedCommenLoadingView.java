/*
 * Overlay that hides itself once content is ready, or shows a connection-error panel with settings
 * and refresh buttons. The panel lives in a ViewStub that is inflated on the first error call, and
 * its views are cached in public fields for later calls. loadingView is found in onFinishInflate,
 * so this view must be inflated from a layout containing rlt_loading before any show method runs.
 * showState holds the last mode: 2 for content, 3 for the overlay error and 4 for the full error.
 */
package com.seldeno.feed.widget.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.feed.R;
import com.seldeno.lib_base.BaseApp;

public class AdFeedCommenLoadingView extends RelativeLayout implements View.OnClickListener {
    public int showState = 0;
    public ToutiaoLoadingView loadingView;

    public View errorView;
    public RelativeLayout settingButton;
    public RelativeLayout refreshButton;
    public TextView errorText;


    public RefreshListener refreshListener;

    public AdFeedCommenLoadingView(Context context) {
        this(context, null);
    }

    public AdFeedCommenLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public interface RefreshListener {
        void onRefresh();
    }

    public RefreshListener getRefreshListener() {
        return refreshListener;
    }

    public int getShowState() {
        return showState;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * 展示内容
     */
    public final void showContent() {
        // Stops the loading animation before hiding, so its update listener does not keep
        // redrawing a view that is gone.
        showState = 2;
        loadingView.cancelAnimator();
        this.setVisibility(GONE);
    }


    /**
     * 无网络
     */
    public final void showNoNetwork() {
        showState = 4;
        this.setVisibility(VISIBLE);
        // After the first inflate the stub is replaced by its layout and this lookup returns null,
        // so the branch runs once and later calls rely on the cached fields.
        ViewStub viewStub = (ViewStub) this.findViewById(R.id.stu_emptyview);
        if (viewStub != null) {
            viewStub.inflate();
            errorView = this.findViewById(R.id.ll_connect_error);
            settingButton = (RelativeLayout) findViewById(R.id.bt_connect_error_setting);
            refreshButton = (RelativeLayout) findViewById(R.id.bt_connect_error_refresh);
            errorText = (TextView) findViewById(R.id.connect_error_txt);
        }
        settingButton.setVisibility(VISIBLE);
        refreshButton.setVisibility(VISIBLE);
        errorView.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        loadingView.cancelAnimator();
        errorText.setText(getResources().getString(R.string.clean_no_net));
        // This view is registered as the click handler on every call, which replaces any listener
        // installed earlier through reloading.
        settingButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
    }

    /**
     * 无网络
     */
    public final void showNoNetworkOverlay() {
        // Sets up the panel the same way as showNoNetwork and differs only in the recorded state.
        showState = 3;
        this.setVisibility(VISIBLE);
        ViewStub viewStub = (ViewStub) this.findViewById(R.id.stu_emptyview);
        if (viewStub != null) {
            viewStub.inflate();
            errorView = this.findViewById(R.id.ll_connect_error);

            settingButton = (RelativeLayout) findViewById(R.id.bt_connect_error_setting);
            refreshButton = (RelativeLayout) findViewById(R.id.bt_connect_error_refresh);
            errorText = (TextView) findViewById(R.id.connect_error_txt);
        }

        settingButton.setVisibility(VISIBLE);
        refreshButton.setVisibility(VISIBLE);
        errorView.setVisibility(VISIBLE);
        errorText.setText(getResources().getString(R.string.clean_no_net));

        loadingView.setVisibility(GONE);
        loadingView.cancelAnimator();
        errorView.setVisibility(VISIBLE);
        settingButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
    }


    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // The settings button opens the system settings; the refresh button and the error
        // container both notify refreshListener, and nothing happens while no listener is set.
        if (id == R.id.bt_connect_error_setting) {
            openSetting();
        } else if (id == R.id.bt_connect_error_refresh) {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else if (id == R.id.ll_connect_error) {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    }

    private void openSetting() {
        Context context = BaseApp.appContext;

        Intent intent;
        // Build.VERSION.SDK is the API level as a string. Above level 10 the generic settings
        // action is used; otherwise the settings activity is addressed by component name.
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context.
        int sdkVersion = Integer.valueOf(Build.VERSION.SDK);
        if (sdkVersion > 10) {
            intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.Settings");
            intent.setComponent(comp);
            intent.setAction("android.intent.action.VIEW");
        }
        context.startActivity(intent);
    }


    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        loadingView = (ToutiaoLoadingView) findViewById(R.id.rlt_loading);
    }

    /**
     * 在网络错误的点击刷新设置点击后回调
     *
     * @param onClickListener 事件
     */
    public void reloading(OnClickListener onClickListener) {
        // This only takes effect after an error panel has been shown, and the next showNoNetwork
        // or showNoNetworkOverlay call sets the listener back to this view.
        if (refreshButton != null)
            refreshButton.setOnClickListener(onClickListener);
    }


}
