package com.seldeno.aggocr.ui.messureHeight;

import android.view.View;

import helper.LogHelper;
import com.seldeno.lib_base.ext.ViewExt;
import logging.AppLogger;

/**
 * 关闭弹窗点击事件
 */
public final class HeightDismissClickListener implements View.OnClickListener {
    /**
     * Closes the height dialog. It debounces through the shared ViewExt.lastClickTime.
     */
    public final HeightDialog dialog;

    public HeightDismissClickListener(final HeightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // A gap of exactly 300ms since the last accepted click anywhere is still rejected.
        final long currentTimeMillis = System.currentTimeMillis();
        final AppLogger logger = AppLogger.INSTANCE;
        final StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.logClickInterval(currentTimeMillis, ViewExt.lastClickTime, builder, logger, "ViewExt");
        // 两次点击间隔需超过 300ms
        if (currentTimeMillis - ViewExt.lastClickTime > 300L) {
            // Dismiss before recording the time of this accepted click.
            dialog.dismiss();
            ViewExt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.log("ViewExt", "\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u7b49");
        }
    }
}
