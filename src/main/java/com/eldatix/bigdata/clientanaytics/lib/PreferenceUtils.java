/*
 * Writes longs into the private AGG_ANALYSIS_SP preferences; apply updates memory at once and
 * writes to disk in the background.
 */
package com.eldatix.bigdata.clientanaytics.lib;

import android.content.Context;

/**
 * The analytics settings file.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences("AGG_ANALYSIS_SP", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
