/*
 * Each title gets one inflated item appended as a child, so child i is tab i, and every lookup and
 * repaint goes by that index through three parallel arrays. A tap calls select, which repaints
 * every tab and then notifies the listener. Construction ends on tab 0 without notifying, so a
 * listener set afterwards is not called for the first state.
 */
package com.seldeno.aggocr.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eldatix.aasmds.R

/**
 * The main screen's bottom bar: the Home, Docs and Mine tabs; a tap selects a tab (icon and label
 * turn to their selected look) and tells [onTabSelected] its position.
 */
class MainBottomNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onTabSelected: ((Int) -> Unit)? = null

    /**
     * Index i of titles, icons and selectedIcons all belong to tab i; the loops run over
     * titles.indices, so the three arrays must keep the same length.
     */
    private val titles = intArrayOf(R.string.main_bottom_tab_0, R.string.main_bottom_tab_1, R.string.main_bottom_tab_2)
    private val icons = intArrayOf(R.mipmap.icon_main_tab_home1, R.mipmap.icon_main_tab_doc1, R.mipmap.icon_main_tab_mine1)
    private val selectedIcons = intArrayOf(R.mipmap.icon_main_tab_home2, R.mipmap.icon_main_tab_doc2, R.mipmap.icon_main_tab_mine2)

    init {
        for (i in titles.indices) {
            // Attaching to this layout appends the item, so getChildAt(i) finds it only while the
            // layout has no other children.
            LayoutInflater.from(context).inflate(R.layout.layout_main_bottom_item, this, true)
            getChildAt(i).setOnClickListener { select(i) }
        }
        select(0, false)
    }

    /**
     * Every tab is repainted, not only the old and new ones. A position outside 0..2 leaves all
     * tabs unselected and still reaches the listener, and tapping the current tab notifies again.
     */
    fun select(position: Int, notify: Boolean = true) {
        for (i in titles.indices) {
            val item = getChildAt(i)
            val selected = i == position
            item.findViewById<ImageView>(R.id.iv_icon)!!.setImageResource(if (selected) selectedIcons[i] else icons[i])
            item.findViewById<TextView>(R.id.tv_title)!!.apply {
                setText(titles[i])
                setTextColor(ContextCompat.getColor(context, if (selected) R.color.main_color else R.color.color_999999))
            }
        }
        if (notify) onTabSelected?.invoke(position)
    }
}
