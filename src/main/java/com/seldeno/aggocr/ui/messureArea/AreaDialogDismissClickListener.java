/*
 * Dismisses the MessureLineWidthDialog it was built with when a tap passes the shared 300 ms
 * throttle.
 */
package com.seldeno.aggocr.ui.messureArea;

import android.view.View;

import logtools.LogHelper;

import com.seldeno.lib_base.ext.ViewExtKt;

import app.util.AppLogger;

public final class AreaDialogDismissClickListener implements View.OnClickListener {
    public final MessureLineWidthDialog dialog;

    public AreaDialogDismissClickListener(MessureLineWidthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            // Because the stamp is shared, this tap also holds back every other throttled button
            // for the next 300 ms.
            this.dialog.dismiss();
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.logWithTag("ViewExt", "点击过快，请稍等");
        }
    }
}
