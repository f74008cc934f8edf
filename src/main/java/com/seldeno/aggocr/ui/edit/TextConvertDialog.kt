/*
 * Bottom-anchored dialog with a close button and two buttons that dismiss it and then run
 * firstCallback or secondCallback. These map to DialogButtonListener types 0, 1 and 2. title is
 * copied into titleText only when initViews runs, so changes made afterwards don't show.
 */
package com.seldeno.aggocr.ui.edit

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.seldeno.aggocr.databinding.LayoutPicsEditToTextBottomSheetBinding
import com.seldeno.aggocr.widget.dialog.BaseDialog
import com.eldatix.aasmds.R

class TextConvertDialog(context: Context): BaseDialog<LayoutPicsEditToTextBottomSheetBinding>(context,R.layout.layout_pics_edit_to_text_bottom_sheet, R.style.DialogTheme) {


    /**
     * While null, the all-text button only dismisses the dialog.
     */
    var firstCallback: (() -> Unit)? =null
    var secondCallback: (() -> Unit)? =null
    var title: String ="文字识别"

    override fun getGravity(): Int =Gravity.BOTTOM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        binding.run {
            closeButton.setOnClickListener(DialogButtonListener(this@TextConvertDialog,0))
            allTextButton.setOnClickListener(DialogButtonListener(this@TextConvertDialog,1))
            currentTextButton.setOnClickListener(DialogButtonListener(this@TextConvertDialog,2))
            titleText.setText(title)
        }
    }

}
