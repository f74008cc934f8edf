// Replacement for infiniteflow's OverlapSliderTransformer (not served): pages beside the current one
// shrink (down to minScale), fade (down to minAlpha) and slide under it by the overlap share.
package com.saeed.infiniteflow.lib;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class OverlapSliderTransformer implements ViewPager2.PageTransformer {
    private final int orientation;
    private final float minScale;
    private final float minAlpha;
    private final float overlap;

    public OverlapSliderTransformer(int orientation, float minScale, float minAlpha, float overlap) {
        this.orientation = orientation;
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        this.overlap = overlap;
    }

    @Override
    public void transformPage(View page, float position) {
        float away = Math.min(1f, Math.abs(position));
        float scale = 1f - away * (1f - minScale);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - away * (1f - minAlpha));
        page.setTranslationZ(-Math.abs(position));
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(-position * page.getWidth() * (1f - scale) * overlap);
        } else {
            page.setTranslationY(-position * page.getHeight() * (1f - scale) * overlap);
        }
    }
}
