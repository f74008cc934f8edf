/*
 * Fills the shared error-note layout with one of two texts, picked by type, and lets its confirm
 * button close the dialog through ErrorNoteDismissClickListener.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.app.Activity
import com.seldeno.aggocr.databinding.DialogHeightResultErrorBinding
import com.seldeno.aggocr.widget.dialog.BaseDialog
import com.eldatix.aasmds.R

/**
 * 误差说明: type 1 for the height result, any other for the area result.
 */
class ErrorNoteDialog(ctx: Activity, private val type: Int) :
    BaseDialog<DialogHeightResultErrorBinding>(ctx, R.layout.dialog_height_result_error, 0) {

    override fun initViews() {
        // Only 1 selects the height text, so 0, 2 and every other value get the area text.
        mBinding.heightResultMessage.setText(if (type == 1) R.string.error_description_content else R.string.error_messure_area_content)
        mBinding.iKonw.setOnClickListener(ErrorNoteDismissClickListener(this))
    }
}
