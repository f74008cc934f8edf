/*
 * Closes the held ErrorNoteDialog when its button is clicked and the click clears the debounce
 * window; otherwise it only writes a log line.
 */
package com.seldeno.aggocr.ui.messureHeight;

import android.view.View;

import logtools.LogHelper;
import com.seldeno.lib_base.ext.ViewExtKt;
import app.util.AppLogger;

/**
 * 关闭弹窗点击事件
 */
public final class ErrorNoteDismissClickListener implements View.OnClickListener {
    /**
     * Closes the error note dialog. It debounces through the shared ViewExtKt.lastClickTime.
     */
    public final ErrorNoteDialog dialog;

    public ErrorNoteDismissClickListener(final ErrorNoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AppLogger logger = AppLogger.INSTANCE;
        final StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        // 两次点击间隔需超过 300ms
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            // Clicks exactly 300 ms apart do not pass. With last=5000, a click at 5300 is rejected
            // and one at 5301 dismisses.
            dialog.dismiss();
            // After the dismiss, a click on another button within 300 ms is still rejected, since
            // these listeners all check this same timestamp.
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.log("ViewExt", "\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u7b49");
        }
    }
}
