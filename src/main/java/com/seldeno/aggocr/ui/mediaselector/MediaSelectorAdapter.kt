/*
 * Binds GalleryItemData to grid cells: a full bind loads the image with a placeholder and sets the
 * checkbox, while a payload bind only resets the checkbox.
 */
package com.seldeno.aggocr.ui.mediaselector

import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R

class MediaSelectorAdapter :
    BaseQuickAdapter<GalleryItemData, BaseViewHolder>(R.layout.item_media_selector) {

    override fun convert(holder: BaseViewHolder, item: GalleryItemData) {
        val ivPic = holder.getView<ImageView>(R.id.iv_pic)
        //占位图效果
        Glide.with(context).load(item.path)
            .placeholder(com.seldeno.lib_base.R.drawable.ic_default_img)
            .into(ivPic)
        // Set on every full bind because a recycled cell still shows the previous item's tick.
        holder.getView<CheckBox>(R.id.checkbox).isChecked = item.selected
    }

    /** A selection change (notifyItemChanged with a payload) refreshes only the checkbox. */
    override fun convert(holder: BaseViewHolder, item: GalleryItemData, payloads: List<Any>) {
        // Payload contents are not checked, so any payload takes this short path.
        holder.getView<CheckBox>(R.id.checkbox).isChecked = item.selected
    }
}
