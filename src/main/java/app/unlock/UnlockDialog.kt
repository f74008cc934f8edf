/*
 * Shows a dialog whose image closes it and whose text confirms it, with a heartbeat animation
 * pulsing the text while the dialog is shown.
 */
package app.unlock

import android.view.animation.AnimationUtils
import com.seldeno.aggocr.databinding.DialogUnlockBinding
import com.seldeno.aggocr.widget.dialog.BaseDialog
import com.seldeno.lib_base.base.BaseVMBActivity
import com.eldatix.aasmds.R

class UnlockDialog(context: BaseVMBActivity<*, *>, val onConfirm: (() -> Unit)?) : BaseDialog<DialogUnlockBinding>(context, R.layout.dialog_unlock, 0) {
    override fun initViews() {
        binding!!.imageView.setOnClickListener(DialogClickListener(this, 0))
        binding!!.textView.setOnClickListener(DialogClickListener(this, 1))
    }

    override fun dismiss() {
        super.dismiss()
        // Stops the animation started in show, so a reopened dialog starts it afresh.
        binding!!.textView.clearAnimation()
    }
    override fun show() {
        super.show()
        val animationBeat = AnimationUtils.loadAnimation(context, R.anim.heartbeat_animation)
        animationBeat.setAnimationListener(HeartbeatAnimationListener(this, animationBeat))
        binding!!.textView.startAnimation(animationBeat)
    }
}
