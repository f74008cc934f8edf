/*
 * Binds each UserEvaluate entry into one item_user_evaluate row, copying its avatar, name, tag and
 * content into the matching views.
 */
package com.seldeno.aggocr.ui.vip

import com.seldeno.lib_base.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R
import android.widget.ImageView

class UserEvaluateAdapter : BaseQuickAdapter<UserEvaluate, BaseViewHolder>(R.layout.item_user_evaluate) {

    override fun convert(holder: BaseViewHolder, item: UserEvaluate) {
        // The avatar goes through the lib_base loadImage extension rather than a plain ImageView
        // setter.
        holder.getView<ImageView>(R.id.user_image).loadImage(item.avatarRes)
        holder.setText(R.id.user_name, item.userName)
        holder.setText(R.id.user_tag, item.userTag)
        holder.setText(R.id.content, item.content)
    }


}
