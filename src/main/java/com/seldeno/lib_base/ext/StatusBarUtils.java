/*
 * Switches a window's status bar to dark icons meant for a light background. On Android 11 and
 * later it goes through the AndroidX insets controller, and on 6.0 to 10 it sets the legacy system
 * UI visibility flag. Earlier versions are left unchanged.
 */
package com.seldeno.lib_base.ext;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class StatusBarUtils {
    public static final void applyLightStatusBar(Window window) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.R) {
            // The compat lookup can return null, so the appearance is set only when a controller
            // is found.
            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(window.getDecorView());
            if (controller != null) {
                controller.setAppearanceLightStatusBars(true);
            }
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // The flag is ORed in so other visibility
            // flags already set are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
