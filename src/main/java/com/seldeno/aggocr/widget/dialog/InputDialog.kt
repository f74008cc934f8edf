package com.seldeno.aggocr.widget.dialog

import android.content.Context
import com.eldatix.aasmds.R
import com.seldeno.aggocr.databinding.DialogEditTextBinding

/**
 * Edits one line of [text]; OK closes the dialog and hands the entered text to [onConfirm].
 */
class InputDialog(context: Context) :
    BaseDialog<DialogEditTextBinding>(context, R.layout.dialog_edit_text, 0) {
    var text = ""
    var onConfirm: ((String) -> Unit)? = null

    override fun initViews() {
        // Cancel only closes; onConfirm is not called.
        mBinding.cancelButton.setOnClickListener { dismiss() }
        mBinding.okButton.setOnClickListener {
            dismiss()
            onConfirm?.invoke(mBinding.editText.text.toString())
        }
    }

    override fun refreshContent() {
        // Each show puts text back, dropping whatever was typed the last time.
        mBinding.editText.setText(text)
    }
}
