package com.efs.sdk.pa.draw;

import android.view.ViewTreeObserver;

/**
 * Adds to the shared Tracker passed in at construction rather than keeping its own total.
 */
final class PreDrawCounter implements ViewTreeObserver.OnPreDrawListener {
    private final PreDrawMonitor.Tracker target;

    public PreDrawCounter(PreDrawMonitor.Tracker target) {
        this.target = target;
    }

    // Counts every pre-draw pass and never cancels drawing.
    @Override
    public boolean onPreDraw() {
        // Updates the tracker's field in place, so readers see the running count.
        target.preDrawCount += 1L;
        return true;
    }
}
