/*
 * Moves the picture editor's view pager back one page on a throttled tap, then refreshes the
 * activity's page info.
 */
package com.seldeno.aggocr.ui.edit;

import android.view.View;

import logtools.LogHelper;

import com.seldeno.aggocr.databinding.ActivityPicsEditBinding;
import com.seldeno.lib_base.ext.ViewExtKt;

import app.util.AppLogger;

public final class PicsEditPrevClickListener implements View.OnClickListener {
    public final PicsEditActivity activity;
    public final ActivityPicsEditBinding binding;

    public PicsEditPrevClickListener(PicsEditActivity activity, ActivityPicsEditBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            int index = activity.currentIndex;
            // At index 0 there is no earlier page, so nothing moves. The timestamp below is still
            // set, so further taps wait 300 ms.
            if (index > 0) {
                // Example: currentIndex 2 sends the pager to item 1 before updatePageInfo runs.
                binding.viewPager.setCurrentItem(index - 1);
                activity.updatePageInfo();
            }
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.logWithTag("ViewExt", "点击过快，请稍等");
        }
    }
}
