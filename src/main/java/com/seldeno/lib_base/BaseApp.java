/*
 * onCreate fills the statics once, when the process starts the application. Until then the context
 * and instance are null, the strings are empty and the version code is 0. Every accessor below
 * returns one of only two values, the application context or the instance.
 */
package com.seldeno.lib_base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The application base: keeps the statics that the app reads everywhere (context, instance, version,
 * app name, package, ids).
 */
public class BaseApp extends Application {
    public static BaseApp instance;
    public static Context appContext;
    public static String versionName = "";
    public static int versionCode;
    public static String appName = "";
    public static String packageName = "";
    /** The app's numeric ids on the server (company and product). */
    public static String CO_ID = "0";
    public static String NCO_ID = "0";
    /**
     * coid and ncoid take the values CO_ID and NCO_ID have when the class is initialised;
     * assigning those fields later does not change them.
     */
    public static String coid = CO_ID;
    public static String ncoid = NCO_ID;
    public static boolean isCacheEnabled = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        packageName = getPackageName();
        appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(packageName, 0);
            // A package with no versionName gets an empty string here, not null.
            versionName = info.versionName == null ? "" : info.versionName;
            // The long version code is narrowed to int, so only its low 32 bits are kept.
            versionCode = (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException ignored) {
            // the running package always has its own info
        }
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context appContext() {
        return appContext;
    }

    public static BaseApp instance() {
        return instance;
    }

    public static Application getApplication() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public static Context getContext() {
            return appContext;
        }
    }
}
