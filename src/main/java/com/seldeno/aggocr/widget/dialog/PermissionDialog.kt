/*
 * All four texts are copied into the views in refreshContent on each show, so they must be set
 * before show(); any left empty shows a blank title, text or button. Each button closes the dialog
 * before running its action, and a null action only closes it.
 */
package com.seldeno.aggocr.widget.dialog

import androidx.fragment.app.FragmentActivity
import com.eldatix.aasmds.R
import com.seldeno.aggocr.databinding.DialogPermissionBinding

/**
 * Explains a permission: title, text and two buttons; each button closes the dialog and runs its
 * action.
 */
class PermissionDialog(activity: FragmentActivity) :
    BaseDialog<DialogPermissionBinding>(activity, R.layout.dialog_permission, 0) {
    var title = ""
    var content = ""
    var cancelText = ""
    var confirmText = ""
    var cancelAction: (() -> Unit)? = null
    var confirmAction: (() -> Unit)? = null

    override fun initViews() {
        mBinding.cancelBut.setOnClickListener {
            dismiss()
            cancelAction?.invoke()
        }
        mBinding.confirmationBut.setOnClickListener {
            dismiss()
            confirmAction?.invoke()
        }
    }

    override fun refreshContent() {
        mBinding.titleView.text = title
        mBinding.contentView.text = content
        mBinding.cancelBut.text = cancelText
        mBinding.confirmationBut.text = confirmText
    }
}
