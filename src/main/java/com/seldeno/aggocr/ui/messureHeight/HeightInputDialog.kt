/*
 * Asks for the user's height. Cancel only dismisses; confirm goes through
 * HeightConfirmClickListener, and the owner's onConfirm does the checking. refreshContent copies
 * result into the edit field.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.app.Activity
import com.seldeno.aggocr.databinding.DialogInputHeightBinding
import com.seldeno.aggocr.widget.dialog.BaseDialog
import com.eldatix.aasmds.R

/**
 * Asks for the user's height; [result] is the text it opens with.
 */
class HeightInputDialog(ctx: Activity) : BaseDialog<DialogInputHeightBinding>(ctx, R.layout.dialog_input_height, 0) {

    @JvmField
    var onConfirm: (() -> Unit)? = null

    /**
     * A null value leaves the edit field empty.
     */
    var result: String? = null

    override fun initViews() {
        mBinding.cancelButton.setOnClickListener { dismiss() }
        mBinding.confirmButton.setOnClickListener(HeightConfirmClickListener(this))
    }

    override fun refreshContent() {
        mBinding.heightEdit.setText(result)
    }
}
