/*
 * Sends the feedback history screen back through onBackPressed. The shared 300 ms click stamp
 * makes a quick double tap trigger only one back.
 */
package com.seldeno.aggocr.ui.feedback;

import android.view.View;

import logtools.LogHelper;

import com.seldeno.lib_base.ext.ViewExtKt;

import app.util.AppLogger;

public final class FeedbackBackClickListener implements View.OnClickListener {
    public final FeedbackHistoryActivity activity;

    public FeedbackBackClickListener(FeedbackHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            activity.onBackPressed();
            // The stamp is set after the call, so if onBackPressed throws, the stamp keeps its old
            // value.
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.logWithTag("ViewExt", "点击过快，请稍等");
        }
    }
}
