package com.seldeno.aggocr.ui.messureHeight

import android.view.View

/**
 * The measuring screen closed itself when it opened this result, so measuring again opens it anew.
 */
class RemeasureClickListener(private val activity: HeightResultAc) : View.OnClickListener {
    override fun onClick(v: View?) {
        MessureHeightAc.start(activity)
        // This result screen closes, so backing out of the new measurement does not lead to the
        // old result.
        activity.finish()
    }
}
