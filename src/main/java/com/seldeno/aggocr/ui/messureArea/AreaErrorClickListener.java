/*
 * The dialog comes from errorDialog.getValue() on each accepted tap, and the stamp is set only
 * after show returns.
 */
package com.seldeno.aggocr.ui.messureArea;

import android.view.View;

import logtools.LogHelper;

import com.seldeno.lib_base.ext.ViewExtKt;

import app.util.AppLogger;

/**
 * Opens the error note dialog, throttled by the shared 300 ms click timestamp.
 */
public final class AreaErrorClickListener implements View.OnClickListener {
    public final AreaResultAc activity;

    public AreaErrorClickListener(AreaResultAc activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        // Example: with the last accepted tap at 5000 ms, a tap at 5250 is logged and dropped, and
        // one at 5400 shows the dialog.
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            activity.errorDialog.getValue().show();
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.logWithTag("ViewExt", "点击过快，请稍等");
        }
    }
}
