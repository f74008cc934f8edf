package com.eldatix.bigdata.clientanaytics.lib;

import android.content.Context;

import com.eldatix.bigdata.clientanaytics.lib.device.DeviceInfoSource;

import event.AnalyticsEvent;

/**
 * The analytics settings. Until data collection is enabled (after the user's consent) every event
 * is only stored; enabling it sends the stored ones.
 */
public final class AggAnalytics {
    public static boolean dataCollectEnabled;
    public static DeviceInfo deviceInfo;
    public static String serverUrl = "http://reportserver.example/";
    public static ReportCallback reportCallback;

    private AggAnalytics() {
    }

    public interface ReportCallback {
        void onComplete();

        void onSuccess();

        void onFailure();
    }

    public static void enableDataCollect(Context context, DeviceInfoSource source) {
        // deviceInfo is in place before the flag turns on and the stored events are sent.
        deviceInfo = new DeviceInfo(source);
        dataCollectEnabled = true;
        // Status 1 rows go out oldest first, one report per event.
        for (AnalyticsEvent event : RequestDbHelper.getInstance(context).load(1)) {
            ActiveReporter.report(context, event);
        }
    }
}
