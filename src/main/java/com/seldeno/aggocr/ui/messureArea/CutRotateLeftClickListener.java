/*
 * Asks cropImg to rotate left when the button is clicked, passing it a new RotateLeftCallback
 * bound to the activity. Clicks that come within the 300 ms window of the last accepted click are
 * only logged.
 */
package com.seldeno.aggocr.ui.messureArea;

import android.view.View;

import logtools.LogHelper;
import com.seldeno.aggocr.databinding.ActivityMessureAreaCutBinding;
import com.seldeno.lib_base.ext.ViewExtKt;
import app.util.AppLogger;

/**
 * 向左旋转图片点击事件
 */
public final class CutRotateLeftClickListener implements View.OnClickListener {
    public final MessureAreaCutAc activity;

    public CutRotateLeftClickListener(final MessureAreaCutAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AppLogger logger = AppLogger.INSTANCE;
        final StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        // 两次点击间隔需超过 300ms
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            final ActivityMessureAreaCutBinding binding = activity.getBinding();
            // A fresh callback holding the activity is built for each accepted click rather than
            // shared between clicks.
            final RotateLeftCallback callback = new RotateLeftCallback(activity);
            binding.cropImg.rotateLeft(callback);
            // The timestamp is set right after rotateLeft is called, not when the callback fires.
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.log("ViewExt", "\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u7b49");
        }
    }
}
