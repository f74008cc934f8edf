/*
 * The message is read only in refreshContent, so it must be set before show(); changing it while
 * the dialog is open takes effect on the next show. Each button closes the dialog before calling
 * the listener, and with no listener a button only closes it.
 */
package com.seldeno.aggocr.widget.dialog

import android.content.Context
import com.eldatix.aasmds.R
import com.seldeno.aggocr.databinding.DialogConfirmBinding

/**
 * Asks a yes/no question ([message]); either button closes the dialog and tells the listener.
 */
class ConfirmDialog(context: Context) :
    BaseDialog<DialogConfirmBinding>(context, R.layout.dialog_confirm, 0) {
    var message = ""
    private var listener: ConfirmListener? = null

    interface ConfirmListener {
        fun onCancel()
        fun onConfirm()
    }

    fun setOnConfirmListener(listener: ConfirmListener) {
        this.listener = listener
    }

    override fun initViews() {
        mBinding.cancelButton.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        mBinding.okButton.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }

    override fun refreshContent() {
        mBinding.titleText.text = message
    }
}
