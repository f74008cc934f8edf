package com.seldeno.aggocr.ui.messureHeight;

import android.view.animation.Animation;

import com.seldeno.aggocr.databinding.ActivityHeightResultBinding;

/**
 * Restarts its own animation on loadingImg each time a run ends, until the activity sets
 * resultShown.
 */
public final class HeightResultLoopListener implements Animation.AnimationListener {
    public final HeightResultAc activity;
    public final Animation animation;

    public HeightResultLoopListener(final HeightResultAc activity, final Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        if (activity.resultShown) return;
        final ActivityHeightResultBinding binding = (ActivityHeightResultBinding) activity.getBinding();
        // Starts the stored field, not the animation parameter passed to this callback.
        binding.loadingImg.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
