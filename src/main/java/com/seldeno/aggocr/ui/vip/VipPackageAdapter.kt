/*
 * Renders a list of VIP package cards where a null entry shows only a placeholder and a real entry
 * shows name, prices and an optional badge. Callers set itemWidth above zero before rows can bind,
 * and change selectedPosition then refresh rows to move the highlight; convert reads both fields
 * on every bind.
 */
package com.seldeno.aggocr.ui.vip

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.seldeno.lib_base.ext.setWidth
import com.seldeno.lib_base.ext.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R
import utils.formatPriceFen

class VipPackageAdapter : BaseQuickAdapter<VipPackage?, BaseViewHolder>(R.layout.item_vip_package) {

    /**
     * item宽度
     */
    var itemWidth: Int = 0

    /**
     * -1 highlights no card, since no adapter position equals it.
     */
    var selectedPosition: Int = -1

    /**
     * Lazy, so context is first read at bind time rather than at construction.
     */
    private val vipColor by lazy { ContextCompat.getColor(context, R.color.vip_gold_color) }
    private val text3Color by lazy { ContextCompat.getColor(context, R.color.color_333333) }
    private val text9Color by lazy { ContextCompat.getColor(context, R.color.color_999999) }

    override fun convert(holder: BaseViewHolder, item: VipPackage?) {
        // Until a width is supplied the row stays unbound; invalidate only asks for a redraw, so a
        // later refresh is needed to fill it.
        if (itemWidth <= 0){
            holder.itemView.invalidate()
            return
        }

        holder.itemView.setVisible()

        // only resize when the measured width differs
        if (holder.itemView.measuredWidth != itemWidth){
            holder.itemView.setWidth(itemWidth)
        }

        // A null item shows null_view and hides every package field; a real item does the reverse,
        // with most_select decided again below.
        holder.setGone(R.id.null_view, item != null)
        holder.setGone(R.id.most_select, item == null)
        holder.setGone(R.id.vip_name, item == null)
        holder.setGone(R.id.vip_piace, item == null)
        holder.setGone(R.id.vip_rmb_unit, item == null)
        holder.setGone(R.id.original_price, item == null)
        holder.setGone(R.id.day_price, item == null)

        //enabled
        val isEnabled = selectedPosition == holder.adapterPosition && item != null

        //Set field
        holder.setEnabled(R.id.select_bg, isEnabled)
        holder.setEnabled(R.id.select_bot, isEnabled)
        // Only a real package at the selected position is highlighted, e.g. selectedPosition 2
        // over a null at row 2 highlights nothing.
        if (item != null) {
            holder.setGone(R.id.most_select, !item.mostSelect)
            holder.setText(R.id.vip_name, item.name)
            holder.setText(R.id.vip_piace, item.price.formatPriceFen())
            holder.setText(R.id.original_price, String.format(context.getString(R.string.vip_original_price), item.originalPrice.formatPriceFen()))
            holder.setText(R.id.day_price, String.format(context.getString(R.string.vip_day_price), item.dayPrice.formatPriceFen()))
            holder.setTextColor(R.id.vip_name, if (isEnabled) vipColor else text3Color)
            holder.setTextColor(R.id.original_price, if (isEnabled) vipColor else text9Color)
            holder.setTextColor(R.id.day_price, if (isEnabled) Color.WHITE else text9Color)
            // Flags are assigned, not added, so other paint flags on this view are replaced.
            holder.getView<TextView>(R.id.original_price).paint.flags = Paint .STRIKE_THRU_TEXT_FLAG or Paint .ANTI_ALIAS_FLAG
        }

    }

}
