/*
 * Keeps an animation looping on areaResultTextLay: whenever an animation this listener is attached
 * to ends, the stored animation is started again on that view, until the activity's resultShown
 * flag is set.
 */
package com.seldeno.aggocr.ui.messureArea;

import android.view.animation.Animation;

import com.seldeno.aggocr.databinding.ActivityAreaResultBinding;

public final class AreaResultLoopListener implements Animation.AnimationListener {
    public final AreaResultAc activity;
    public final Animation animation;

    public AreaResultLoopListener(final AreaResultAc activity, final Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // This is checked at every end, so setting resultShown stops the loop once the current run
        // finishes.
        if (activity.resultShown) return;
        final ActivityAreaResultBinding binding = activity.getBinding();
        binding.areaResultTextLay.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
