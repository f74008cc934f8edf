/*
 * Opens the activity's input dialog prefilled with the text now shown in tvTitle, when a tap
 * passes the shared 300 ms throttle.
 */
package com.seldeno.aggocr.ui.messureArea;

import android.view.View;

import logtools.LogHelper;

import com.seldeno.aggocr.widget.dialog.InputDialog;
import com.seldeno.lib_base.ext.ViewExtKt;

import app.util.AppLogger;

public final class AreaNameEditClickListener implements View.OnClickListener {
    public final AreaResultAc activity;

    public AreaNameEditClickListener(AreaResultAc activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            InputDialog inputDialog = activity.inputDialog.getValue();
            String title = activity.getBinding().tvTitle.getText().toString();
            // The text is set before show, so the dialog opens holding the current title.
            inputDialog.setText(title);
            activity.inputDialog.getValue().show();
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.logWithTag("ViewExt", "点击过快，请稍等");
        }
    }
}
