/*
 * Shows filter previews three per screen width, masking the selected one; selectFilter sets the
 * selection and getSelectedId reads it back.
 */
package com.seldeno.aggocr.ui.edit

import com.seldeno.lib_base.BaseApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R

class PicsEditFilterAdapter : BaseQuickAdapter<FilterItem, BaseViewHolder>(R.layout.item_pic_edit_filter, null) {

    val itemWidth = BaseApp.getContext().resources.displayMetrics.widthPixels/3

    override fun convert(holder: BaseViewHolder, item: FilterItem) {
        holder.itemView.layoutParams.width = itemWidth
        holder.setText(R.id.tv_name, item.name)
        holder.setImageBitmap(R.id.iv_bitmap, item.bitmap)
        holder.setVisible(R.id.v_seleted_mask, item.selected)
    }

    // 返回Filter Id =
    fun getSelectedId(): Int {
        // At least one item must be selected, otherwise the !! throws.
        return data.firstOrNull { it.selected }!!.id
    }

    // 根据Filter ID 选择 Filter
    fun selectFilter(filterId: Int) {
        data.forEach {
            it.selected = (filterId == it.id)
        }
        // The whole set is refreshed because both the old and the new selection change.
        notifyDataSetChanged()
    }
}
