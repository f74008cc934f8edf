/*
 * Binds one TutorialPage: its title, its image and a nested list of its lines. A new
 * MessureTutorialTxtAda is built on each bind, so a recycled holder never keeps the previous
 * page's lines.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R

class MessureTutorialAda : BaseQuickAdapter<TutorialPage, BaseViewHolder>(R.layout.item_tutorial_lay) {
    override fun convert(holder: BaseViewHolder, item: TutorialPage) {
        holder.setText(R.id.title_tv, item.title)
        holder.getView<ImageView>(R.id.tutorial_falling_image).setImageResource(item.img)
        holder.getView<RecyclerView>(R.id.rv).adapter = MessureTutorialTxtAda(context.getColor(R.color.main_color)).apply { setList(item.texts) }
    }
}
