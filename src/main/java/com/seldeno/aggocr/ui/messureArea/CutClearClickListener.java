/*
 * Clears the points marked on the cut view's areaImg and resets the activity's cut state to 0,
 * after the 300 ms click debounce. Points are removed, listeners are notified and the view is
 * redrawn only when the list holds points. The state reset runs on every accepted click.
 */
package com.seldeno.aggocr.ui.messureArea;

import android.graphics.Point;
import android.view.View;

import logtools.LogHelper;
import com.seldeno.aggocr.databinding.ActivityMessureAreaCutBinding;
import com.seldeno.lib_base.ext.ViewExtKt;
import app.util.AppLogger;

import java.util.List;

/**
 * 清除选中区域点击事件
 */
public final class CutClearClickListener implements View.OnClickListener {
    public final MessureAreaCutAc activity;

    public CutClearClickListener(final MessureAreaCutAc activity) {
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
            final List<Point> points = binding.areaImg.getPoints();
            if (points != null && !points.isEmpty()) {
                binding.areaImg.getPoints().clear();
                if (binding.areaImg.onPointsChanged != null) {
                    // The listener is handed the list after clearing, so it sees it empty.
                    binding.areaImg.onPointsChanged.invoke(binding.areaImg.getPoints());
                }
                // invalidate makes the view redraw without the removed points.
                binding.areaImg.invalidate();
            }

            // This runs even when there were no points to clear.
            activity.setCutState(0);
            ViewExtKt.lastClickTime = currentTimeMillis;
        } else {
            AppLogger.log("ViewExt", "\u70b9\u51fb\u8fc7\u5feb\uff0c\u8bf7\u7a0d\u7b49");
        }
    }
}
