/*
 * Handles the height input dialog's confirm button. After the 300 ms click debounce, it either
 * closes the dialog or runs the dialog's onConfirm, never both.
 */
package com.seldeno.aggocr.ui.messureHeight;

import android.view.View;

import logtools.LogHelper;
import com.seldeno.lib_base.ext.ViewExtKt;
import app.util.AppLogger;

import java.util.List;
import java.util.Map;

/**
 * 确认按钮点击事件，没有回调时关闭弹窗
 */
public final class HeightConfirmClickListener implements View.OnClickListener {
    public final HeightInputDialog dialog;

    public HeightConfirmClickListener(final HeightInputDialog dialog) {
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
            // onConfirm counts as absent when it is null, or when it is an empty List or an empty
            // Map; in those cases the dialog is simply dismissed.
            if (dialog.onConfirm == null
                    || (dialog.onConfirm instanceof List && ((List<?>) dialog.onConfirm).isEmpty())
                    || (dialog.onConfirm instanceof Map && ((Map<?, ?>) dialog.onConfirm).isEmpty())) {
                dialog.dismiss();
            } else if (dialog.onConfirm != null) {
                // When onConfirm runs, this listener does not dismiss the dialog.
                dialog.onConfirm.invoke();
            }
            // The timestamp is set on both branches, so a second tap within 300 ms neither reruns
            // onConfirm nor dismisses again.
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.log("ViewExt", "\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u7b49");
        }
    }
}
