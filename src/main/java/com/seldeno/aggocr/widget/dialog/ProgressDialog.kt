package com.seldeno.aggocr.widget.dialog

import android.content.Context
import com.eldatix.aasmds.R
import com.seldeno.aggocr.databinding.DialogProgressBinding

/**
 * Shows how many of [setTotal] items are done as a bar and a percentage; it cannot be cancelled.
 */
class ProgressDialog(context: Context) :
    BaseDialog<DialogProgressBinding>(context, R.layout.dialog_progress, 0) {
    private var total = 0

    init {
        setCancelable(false)
    }

    override fun initViews() {
    }

    fun setTotal(total: Int) {
        this.total = total
    }

    fun setProgress(progress: Int) {
        // An integer percent, rounded down: 7 of 9 gives 77; a total of zero or less shows 0
        // instead of dividing.
        val percent = if (total > 0) progress * 100 / total else 0
        mBinding.progressBar.progress = percent
        mBinding.percentText.text = "$percent%"
    }
}
