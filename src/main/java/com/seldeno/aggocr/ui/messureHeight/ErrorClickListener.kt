/*
 * Shows the result screen's errDia dialog on every click of the view.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.view.View

class ErrorClickListener(private val activity: HeightResultAc) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.errDia.show()
    }
}
