/*
 * A bottom item preset with a delete icon and a fixed title, inflated from the shared item layout
 * with the application context. Both child views must exist in that layout, or the non-null
 * assertions throw.
 */
package com.seldeno.aggocr.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.seldeno.lib_base.BaseApp
import com.eldatix.aasmds.R

class MainBottomDelete @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        val root = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.layout_main_bottom_item, this, true)
        root.findViewById<ImageView>(R.id.iv_icon)!!.setImageResource(R.mipmap.icon_delete)
        root.findViewById<TextView>(R.id.tv_title)!!.text = "删除"
    }
}
