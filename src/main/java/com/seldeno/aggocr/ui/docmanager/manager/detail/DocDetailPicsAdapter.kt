/*
 * Binds each PicItem of a document's page grid. Glide loads the cropped, filtered picture, and the
 * check box is visible only while checkMode is set, ticked from the item's selected flag.
 */
package com.seldeno.aggocr.ui.docmanager.manager.detail

import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R
import com.seldeno.aggocr.ui.docmanager.manager.data.PicItem
import com.seldeno.lib_base.ext.setVisibleIf

/**
 * The pages of a document; in select mode each page shows its check box.
 */
class DocDetailPicsAdapter : BaseQuickAdapter<PicItem, BaseViewHolder>(R.layout.item_media_selector) {
    var checkMode = false

    override fun convert(holder: BaseViewHolder, item: PicItem) {
        // The signature is part of Glide's cache key, so a page whose picSignature changed is
        // loaded again rather than taken from cache, even at the same path.
        Glide.with(context).load(item.pic.cropedFilterPath)
            .placeholder(com.seldeno.lib_base.R.drawable.ic_default_img)
            .signature(ObjectKey(item.pic.picSignature))
            .into(holder.getView<ImageView>(R.id.iv_pic))
        holder.getView<CheckBox>(R.id.checkbox).apply {
            setVisibleIf(checkMode)
            isChecked = item.selected
        }
    }
}
