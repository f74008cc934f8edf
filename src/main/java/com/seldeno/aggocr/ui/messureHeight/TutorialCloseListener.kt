package com.seldeno.aggocr.ui.messureHeight

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.eldatix.aasmds.R

/**
 * Closes the tutorial [dialog] when a page's "I know" button is clicked.
 */
class TutorialCloseListener(
    private val dialog: MessureTutorialDia
) : OnItemChildClickListener {

    /**
     * The button on any page closes the whole dialog, so the page position is not used.
     */
    override fun onItemChildClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the dismiss button closes the dialog; other child clicks are ignored.
        if (view.id == R.id.i_konw) {
            dialog.dismiss()
        }
    }
}
