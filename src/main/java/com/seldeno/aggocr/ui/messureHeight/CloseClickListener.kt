/*
 * Closes the given result screen when the view is clicked.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.view.View

class CloseClickListener(private val activity: HeightResultAc) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
