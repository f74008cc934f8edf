/*
 * Dialog for entering a reference width with a unit. initViews hooks up the cancel, confirm and
 * spinner handlers, fills the spinner with three unit names and starts on unit 1. selectUnit then
 * keeps the input hint and the unit label in step with the chosen unit. refreshContent clears the
 * entered value, and onWidthSelected carries a Pair of Double and Int to the owner.
 */
package com.seldeno.aggocr.ui.messureArea

import android.widget.ArrayAdapter
import com.seldeno.aggocr.databinding.DialogMessureLineWidthBinding
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.aggocr.widget.dialog.BaseDialog
import com.eldatix.aasmds.R
import util.ViewUtils

class MessureLineWidthDialog(context: MessureAreaCutAc) :
    BaseDialog<DialogMessureLineWidthBinding>(context, R.layout.dialog_messure_line_width, 0) {

    /**
     * The array is lazy so the strings are read from context only when the adapter first needs
     * them. Its order matches units 1 to 3.
     */
    val stringArr by lazy {
        arrayOf(
            context.getString(R.string.input_area_width_unit_1),
            context.getString(R.string.input_area_width_unit_2),
            context.getString(R.string.input_area_width_unit_3)
        )
    }

    /**
     * The value -1 means nothing is chosen yet, so the first selectUnit(1) call is never skipped
     * by the equality check.
     */
    var selectedUnit = -1

    var onWidthSelected: ((width: Pair<Double, Int>) -> Unit)? = null

    override fun initViews() {
        mBinding.widthUnitLayout.setOnClickListener(AreaEmptyClickListener())
        mBinding.cancelButton.setOnClickListener(AreaDialogDismissClickListener(this))
        mBinding.confirmButton.setOnClickListener(AreaConfirmClickListener(this))
        mBinding.unitSpinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, stringArr).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        // This default is applied directly because it runs before AreaSpinnerSelectedListener is
        // attached.
        selectUnit(1)
        mBinding.unitSpinner.onItemSelectedListener = AreaSpinnerSelectedListener(this)
    }

    fun selectUnit(unit: Int) {
        // Repeat selections return early, so the event is logged and the views are updated only on
        // a real change.
        if (selectedUnit == unit) return
        selectedUnit = unit
        // 埋点
        UmengEventTracker.logUMEvent("ocr_mjcl_txmjhzy_bcsr_xzdw_click")
        // 界面设置
        when (selectedUnit) {
            1 -> {
                mBinding.heightEdit.hint = String.format(context.getString(R.string.input_area_width_unit_hint), context.getString(R.string.input_area_width_unit_1))
                mBinding.widthUnit.setText(R.string.input_area_width_unit_4)
            }

            2 -> {
                mBinding.heightEdit.hint = String.format(context.getString(R.string.input_area_width_unit_hint), context.getString(R.string.input_area_width_unit_2))
                mBinding.widthUnit.setText(R.string.input_area_width_unit_5)
            }

            3 -> {
                mBinding.heightEdit.hint = String.format(context.getString(R.string.input_area_width_unit_hint), context.getString(R.string.input_area_width_unit_3))
                mBinding.widthUnit.setText(R.string.input_area_width_unit_6)
            }
        }
    }

    override fun refreshContent() {
        mBinding.heightEdit.setText("")
    }

    /**
     * The dialog has a fixed width of 300 dp, converted to pixels.
     */
    override fun getWidth(): Int {
        return ViewUtils.dpToPx(300)
    }
}
