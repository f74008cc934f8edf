package com.seldeno.aggocr.widget.dialog

import android.app.Activity
import com.eldatix.aasmds.R
import com.seldeno.aggocr.databinding.DialogConfirmBinding

/**
 * Asks to confirm [message]: either button closes the dialog, then tells the listener which one.
 */
class ConfirmDialog(activity: Activity) :
    BaseDialog<DialogConfirmBinding>(activity, R.layout.dialog_confirm, R.style.DialogTheme) {

    interface ConfirmListener {
        fun onCancel()
        fun onConfirm()
    }

    var message: String = ""
    private var listener: ConfirmListener? = null

    fun setOnConfirmListener(listener: ConfirmListener) {
        this.listener = listener
    }

    override fun initViews() {
        binding.cancelButton.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        binding.okButton.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }

    override fun refreshContent() {
        binding.titleText.text = message
    }
}
