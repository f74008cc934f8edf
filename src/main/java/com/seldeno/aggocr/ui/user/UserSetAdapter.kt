package com.seldeno.aggocr.ui.user

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R

/**
 * The Mine tab's list: each row shows its icon and title.
 */
class UserSetAdapter : BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.item_user_set) {
    /**
     * Only the icon and the title are bound; the row's index is not shown.
     */
    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        holder.setImageResource(R.id.iv_icon, item.iconRes)
        holder.setText(R.id.tv_title, item.title)
    }
}
