/*
 * Button handler for TextConvertDialog that always dismisses first. Type 1 then runs
 * firstCallback, and any type other than 0 or 1 runs secondCallback; a null callback is skipped.
 */
package com.seldeno.aggocr.ui.edit

import android.view.View

class DialogButtonListener(private val dialog: TextConvertDialog,val type:Int) :View.OnClickListener
{
    override fun onClick(v: View) {
        when(type){
            0->{
                dialog.dismiss()
            }
            1->{
                dialog.dismiss()
                dialog.firstCallback?.invoke()
            }
            else->{
                dialog.dismiss()
                dialog.secondCallback?.invoke()
            }
        }
    }
}
