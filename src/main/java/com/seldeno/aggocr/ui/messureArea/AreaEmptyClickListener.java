/*
 * A throttled click handler with no action. An accepted tap only sets the shared stamp, which
 * still blocks other throttled buttons for 300 ms.
 */
package com.seldeno.aggocr.ui.messureArea;

import android.view.View;

import logtools.LogHelper;

import com.seldeno.lib_base.ext.ViewExtKt;

import app.util.AppLogger;

public final class AreaEmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            // Taps within 300 ms of the last accepted one are logged and otherwise ignored.
            AppLogger.logWithTag("ViewExt", "点击过快，请稍等");
        }
    }
}
