package com.seldeno.aggocr;

import com.seldeno.aggocr.init.Cockroach;
import com.seldeno.aggocr.init.CrashLogWriter;
import com.seldeno.lib_base.BaseApp;
import com.zentetix.bidding.BiddingAdApplication;

import ad.web.AdPageCallback;
import app.util.ActivityTracker;

/**
 * The application: the app-wide view model; crash handling and what consent gates start from here
 * and from the splash screen.
 */
public class App extends BaseApp {
    private static AppViewModel appViewModel;

    @Override
    public void onCreate() {
        super.onCreate();
        appViewModel = new AppViewModel();
        Cockroach.INSTANCE.setListener(new CrashLogWriter());
        ActivityTracker activityTracker = new ActivityTracker();
        registerActivityLifecycleCallbacks(activityTracker);
        BiddingAdApplication.application = this;
        BiddingAdApplication.callback = new AdPageCallback(activityTracker);
    }

    public static AppViewModel getAppViewModel() {
        return appViewModel;
    }
}
