package app.unlock

import android.view.animation.Animation

/**
 * Starts the beat again each time it ends, for as long as the unlock dialog shows.
 */
class HeartbeatAnimationListener(val dialog: UnlockDialog, val animation: Animation) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        // Restarts the stored animation, not the one passed in. Stops once the dialog is hidden.
        // binding must be set while it shows.
        if (dialog.isShowing) dialog.binding!!.textView.startAnimation(this.animation)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
