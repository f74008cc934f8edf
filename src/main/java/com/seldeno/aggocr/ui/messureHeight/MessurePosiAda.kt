/*
 * Numbered markers for a multi-step screen. show stores the step and rebuilds the list 1..count.
 * convert selects every item up to step + 1 and hides the line before item 1. For example, show(3,
 * 1) selects 1 and 2 and leaves 3 unselected.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R

/**
 * The numbered steps of a measurement; the ones up to the current step are marked.
 */
class MessurePosiAda : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_messure_height_posi) {
    private var current = 0

    fun show(count: Int, step: Int) {
        current = step
        setList((1..count).toList())
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.posi_text, item.toString())
        holder.getView<View>(R.id.posi_text).isSelected = item <= current + 1
        holder.getView<View>(R.id.posi_line).visibility = if (item == 1) View.GONE else View.VISIBLE
    }
}
