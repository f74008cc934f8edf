package com.seldeno.aggocr.ui.messureArea;

import android.view.View;

import logtools.LogHelper;
import com.seldeno.lib_base.ext.ViewExtKt;
import app.util.AppLogger;

/**
 * 返回按钮点击事件
 */
public final class CameraBackClickListener implements View.OnClickListener {
    /**
     * Back button on the measuring camera screen.
     */
    public final MessureAreaCameraAc activity;

    public CameraBackClickListener(final MessureAreaCameraAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // ViewExtKt.lastClickTime is one static value shared by every listener here, so a click on
        // any button blocks clicks on all of them for 300ms.
        final long currentTimeMillis = System.currentTimeMillis();
        final AppLogger logger = AppLogger.INSTANCE;
        final StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        // 两次点击间隔需超过 300ms
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            activity.onBackPressed();
            // This is set only when a click is accepted, so rejected taps do not extend the wait.
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            // A click that is too fast is logged and otherwise ignored.
            AppLogger.log("ViewExt", "\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u7b49");
        }
    }
}
