package com.seldeno.aggocr.ui.messureArea

import android.view.View
import android.widget.Toast
import com.eldatix.aasmds.R

/**
 * Hands the typed width, with the chosen unit, to the dialog's listener and closes the dialog.
 */
class AreaConfirmClickListener(private val dialog: MessureLineWidthDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val width = dialog.mBinding.heightEdit.text.toString().toDoubleOrNull()
        // Blank, non-numeric, zero and negative widths get the tip, and the dialog stays open.
        if (width == null || width <= 0) {
            Toast.makeText(dialog.context, R.string.input_messure_area_width_tip, Toast.LENGTH_SHORT).show()
            return
        }
        dialog.onWidthSelected?.invoke(Pair(width, dialog.selectedUnit))
        dialog.dismiss()
    }
}
