/*
 * Sends a feedback message from the history screen. A throttled tap reads the input box and, if it
 * is not empty, clears the box and starts addFeedback with the text and an empty phone value. The
 * result flow goes through flowOnIo to a FeedbackHistoryAddCollector, which gets the same text so
 * it can show it locally.
 */
package com.seldeno.aggocr.ui.feedback;

import android.view.View;

import logtools.LogHelper;

import com.seldeno.aggocr.databinding.ActivityFeedbackHistoryBinding;
import com.seldeno.lib_base.ext.FlowExtKt;
import com.seldeno.lib_base.ext.ViewExtKt;

import app.util.AppLogger;

public final class FeedbackHistorySendClickListener implements View.OnClickListener {
    public final FeedbackHistoryActivity activity;

    public FeedbackHistorySendClickListener(FeedbackHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            ActivityFeedbackHistoryBinding activityFeedbackHistoryBinding = activity.getBinding();
            String content = String.valueOf(activityFeedbackHistoryBinding.sendContentEdit.getText());
            // Empty input sends nothing, but the tap still sets the stamp below.
            if (content.length() != 0) {
                // The text was already read into content, so clearing the box here does not change
                // what is sent.
                activity.getBinding().sendContentEdit.setText("");
                FeedbackViewModel model = activity.getViewModel();
                FlowExtKt.collectWithLifecycle(FlowExtKt.flowOnIo(model.addFeedback(content, "")), activity, new FeedbackHistoryAddCollector<>(activity, content));
            }
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.logWithTag("ViewExt", "点击过快，请稍等");
        }
    }
}
