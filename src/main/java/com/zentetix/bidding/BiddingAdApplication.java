/*
 * Application subclass that stores itself in a static field when created and holds process-wide
 * static settings, including a callback interface for privacy, app info and permission clicks.
 */
package com.zentetix.bidding;

import android.app.Application;

import java.util.ArrayList;

public class BiddingAdApplication extends Application {
    public static boolean initialized = false;
    public static Application application;
    public static String appName = "";
    public static String appVersion = "";
    public static String appChannel = "";
    /**
     * Null until something assigns it, so callers need a null check before use.
     */
    public static AdCallback callback;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Android runs Application.onCreate before any activity, service or receiver is created,
        // so later reads of this field see the instance.
        application = this;
    }

    public interface AdCallback {
        void onPrivacyClicked(String url);

        void onAppInfoClicked();

        void onPermissionsClicked(ArrayList<CharSequence> permissions);
    }
}
