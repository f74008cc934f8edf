/*
 * Moves the picture editor's view pager forward one page on a throttled tap, then refreshes the
 * activity's page info. It reads currentIndex and the adapter's data list from the activity, so
 * both must match the pager.
 */
package com.seldeno.aggocr.ui.edit;

import android.view.View;

import logtools.LogHelper;

import com.seldeno.aggocr.databinding.ActivityPicsEditBinding;
import com.seldeno.lib_base.ext.ViewExtKt;

import app.util.AppLogger;

public final class PicsEditNextClickListener implements View.OnClickListener {
    public final PicsEditActivity activity;
    public final ActivityPicsEditBinding binding;

    public PicsEditNextClickListener(PicsEditActivity activity, ActivityPicsEditBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder("setOnSingleClickListener diff time = ");
        LogHelper.appendDiffAndLog(currentTimeMillis, ViewExtKt.lastClickTime, builder, logger, "ViewExt");
        // The test is strictly greater, so a tap exactly 300 ms after the last accepted one is
        // dropped and one at 301 ms runs.
        if (currentTimeMillis - ViewExtKt.lastClickTime > 300L) {
            // On the last page nothing moves, but the click still counts and sets the timestamp.
            if (activity.currentIndex < activity.picsAdapter.data.size() - 1) {
                // Example: with 5 pictures and currentIndex 3 the pager goes to item 4. With an
                // empty list, size minus 1 is -1, so nothing moves.
                binding.viewPager.setCurrentItem(activity.currentIndex + 1);
                activity.updatePageInfo();
            }
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.logWithTag("ViewExt", "点击过快，请稍等");
        }
    }
}
