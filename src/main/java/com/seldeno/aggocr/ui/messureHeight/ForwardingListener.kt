package com.seldeno.aggocr.ui.messureHeight

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.eldatix.aasmds.R

/**
 * Forwards a tutorial page's child click to [target].
 */
class ForwardingListener(
    private val target: MessureTutorialDia
) : OnItemChildClickListener {

    override fun onItemChildClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Only the dismiss button closes the dialog; other child clicks are ignored.
        if (view.id == R.id.i_konw) {
            target.dismiss()
        }
    }
}
