/*
 * Submits the feedback form. A throttled tap reads the content and phone fields, logs both, shows
 * a loading view and starts addFeedback with them. The response flow goes through flowOnIo to a
 * FeedbackSubmitCollector for this activity.
 */
package com.seldeno.aggocr.ui.feedback;

import android.text.Editable;
import android.view.View;

import logtools.LogHelper;

import com.seldeno.aggocr.databinding.ActivityFeedbackBinding;
import com.seldeno.lib_base.ext.FlowExtKt;
import com.seldeno.lib_base.ext.ViewExtKt;

import app.util.AppLogger;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackSubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            ActivityFeedbackBinding activityFeedbackBinding = activity.getBinding();
            Editable contentText = activityFeedbackBinding.contentEditText.getText();
            String content;
            // A null Editable gives empty content. No length check follows, so an empty form is
            // still submitted.
            if (contentText == null || (content = contentText.toString()) == null) {
                content = "";
            }
            Editable phoneText = activityFeedbackBinding.phoneNumberEdit.getText();
            // The phone field uses the same fallback: null text becomes "".
            String phoneValue = phoneText != null ? phoneText.toString() : null;
            String phoneNumber = phoneValue != null ? phoneValue : "";
            AppLogger.log("content=".concat(content));
            AppLogger.log("phoenNumber=".concat(phoneNumber));
            // The loading view is shown before the request starts, and nothing in this method
            // hides it.
            ViewExtKt.showLoading(activity, "加载中...");
            FeedbackViewModel model = activity.getViewModel();
            FlowExtKt.collectWithLifecycle(FlowExtKt.flowOnIo(model.addFeedback(content, phoneNumber)), activity, new FeedbackSubmitCollector<>(activity));
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.logWithTag("ViewExt", "点击过快，请稍等");
        }
    }
}
