/*
 * Sends the height screen's back button to the activity's onBackPressed, after a 300 ms debounce
 * on ViewExtKt.lastClickTime.
 */
package com.seldeno.aggocr.ui.messureHeight;

import android.view.View;

import logtools.LogHelper;
import com.seldeno.lib_base.ext.ViewExtKt;
import app.util.AppLogger;

/**
 * 用户点击返回按钮
 */
public final class HeightBackClickListener implements View.OnClickListener {
    public final MessureHeightAc activity;

    public HeightBackClickListener(final MessureHeightAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AppLogger logger = AppLogger.INSTANCE;
        final StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        // Logs the gap since the last accepted click on every call, whether or not the click is
        // then accepted.
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        // 两次点击间隔需超过 300ms
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            activity.onBackPressed();
            // Only accepted clicks move the timestamp. Tapping every 200 ms therefore still lets a
            // click through once more than 300 ms have passed since the last accepted one.
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.log("ViewExt", "\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u7b49");
        }
    }
}
