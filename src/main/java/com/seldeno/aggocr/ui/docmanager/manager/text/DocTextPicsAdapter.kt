/*
 * Binds each DocPicsData to one pager page, loading its cropped, filtered picture with Glide and
 * showing the default image while it loads. The text itself is drawn by the activity, not here.
 */
package com.seldeno.aggocr.ui.docmanager.manager.text

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R
import com.seldeno.aggocr.ui.docmanager.manager.data.DocPicsData

/** The page pictures above the recognised text, one page of the pager each. */
class DocTextPicsAdapter : BaseQuickAdapter<DocPicsData, BaseViewHolder>(R.layout.item_pics_edit_croped) {
    override fun convert(holder: BaseViewHolder, item: DocPicsData) {
        Glide.with(context).load(item.pics.cropedFilterPath)
            .placeholder(com.seldeno.lib_base.R.drawable.ic_default_img)
            .into(holder.getView<ImageView>(R.id.iv_croped))
    }
}
