/*
 * Runs whatever Function0 it was given on a throttled tap and ignores the action's return value.
 */
package com.seldeno.aggocr.ui.messureArea;

import android.view.View;

import kotlin.jvm.functions.Function0;

import logtools.LogHelper;

import com.seldeno.lib_base.ext.ViewExtKt;

import app.util.AppLogger;

public final class AreaCallbackClickListener implements View.OnClickListener {
    public final Function0<?> action;

    /**
     * action must not be null, because onClick calls invoke on it with no check.
     */
    public AreaCallbackClickListener(Function0<?> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            // If the action throws, the stamp below is never set, so the next tap is not held
            // back.
            this.action.invoke();
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.logWithTag("ViewExt", "点击过快，请稍等");
        }
    }
}
