package com.seldeno.aggocr.ui.messureArea;

import android.view.View;

import logtools.LogHelper;

import com.seldeno.lib_base.ext.ViewExtKt;

import app.util.AppLogger;

/**
 * Moves the area result on to the next unit, throttled by the shared 300 ms click timestamp.
 */
public final class AreaUnitClickListener implements View.OnClickListener {
    public final AreaResultAc activity;

    public AreaUnitClickListener(AreaResultAc activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            // One step on each tap: 厘米, 毫米, 米, then 厘米 again.
            this.activity.changeUnit(1);
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.logWithTag("ViewExt", "点击过快，请稍等");
        }
    }
}
