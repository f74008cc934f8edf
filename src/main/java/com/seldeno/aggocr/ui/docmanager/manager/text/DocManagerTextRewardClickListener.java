/*
 * Runs the reward step on the document text screen. A tap that passes the 300 ms click throttle
 * logs result event 3, then asks the view model to check the reward ad under key "ocr_wjsb".
 */
package com.seldeno.aggocr.ui.docmanager.manager.text;

import android.view.View;

import logtools.LogHelper;

import com.seldeno.aggocr.util.UmengEventTracker;
import com.seldeno.lib_base.ext.ViewExtKt;

import app.util.AppLogger;

public final class DocManagerTextRewardClickListener implements View.OnClickListener {
    public final DocManagerTextActivity activity;

    public DocManagerTextRewardClickListener(DocManagerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        // ViewExtKt.lastClickTime is one static stamp shared by every throttled listener, so a tap
        // on any other throttled button within 300 ms also blocks this one.
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            UmengEventTracker.INSTANCE.trackResultEvent(3);
            DocManagerTextViewModel model = activity.getViewModel();
            model.checkRewardAd("ocr_wjsb");
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.logWithTag("ViewExt", "点击过快，请稍等");
        }
    }
}
