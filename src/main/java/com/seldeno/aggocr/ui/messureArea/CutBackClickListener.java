/*
 * Routes the cut screen's back button to the activity's onBackPressed, with clicks debounced
 * against ViewExtKt.lastClickTime.
 */
package com.seldeno.aggocr.ui.messureArea;

import android.view.View;

import logtools.LogHelper;
import com.seldeno.lib_base.ext.ViewExtKt;
import app.util.AppLogger;

/**
 * 返回按钮点击事件
 */
public final class CutBackClickListener implements View.OnClickListener {
    public final MessureAreaCutAc activity;

    public CutBackClickListener(final MessureAreaCutAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AppLogger logger = AppLogger.INSTANCE;
        final StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        // The gap to the previous accepted click is logged before the check, so rejected clicks
        // are logged too.
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        // 两次点击间隔需超过 300ms
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            activity.onBackPressed();
            // The timestamp is set only on an accepted click. With last=1000, a click at 1200 is
            // rejected and leaves last at 1000, so a click at 1301 goes through.
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.log("ViewExt", "\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u7b49");
        }
    }
}
