/*
 * Switches the height activity into mode 1 on click, passing 0 as setMode's second argument, after
 * the shared 300 ms debounce.
 */
package com.seldeno.aggocr.ui.messureHeight;

import android.view.View;

import logtools.LogHelper;
import com.seldeno.lib_base.ext.ViewExtKt;
import app.util.AppLogger;

/**
 * 切换到测量模式 1
 */
public final class ModeOneClickListener implements View.OnClickListener {
    public final MessureHeightAc activity;

    public ModeOneClickListener(final MessureHeightAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AppLogger logger = AppLogger.INSTANCE;
        final StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        // 两次点击间隔需超过 300ms
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            // This is skipped when the activity is already in mode 1, so a repeated click makes no
            // setMode call.
            if (activity.mode != 1) {
                activity.setMode(1, 0);
            }
            // The timestamp is set even when the mode did not change, so a no-op click still holds
            // off further clicks for 300 ms.
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.log("ViewExt", "\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u7b49");
        }
    }
}
