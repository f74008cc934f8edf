/*
 * Sends the area result screen back through onBackPressed when a tap passes the shared 300 ms
 * throttle. Quicker taps only log a notice.
 */
package com.seldeno.aggocr.ui.messureArea;

import android.view.View;

import logtools.LogHelper;

import com.seldeno.lib_base.ext.ViewExtKt;

import app.util.AppLogger;

public final class AreaBackClickListener implements View.OnClickListener {
    public final AreaResultAc activity;

    public AreaBackClickListener(AreaResultAc activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            this.activity.onBackPressed();
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            // Rejected taps do not move the stamp. With taps every 200 ms after one accepted at 0,
            // the tap at 200 is dropped and the one at 400 runs.
            AppLogger.logWithTag("ViewExt", "点击过快，请稍等");
        }
    }
}
