/*
 * A BaseQuickAdapter over a one-entry list of icon and label resource pairs fills the
 * RecyclerView. Its click listener ignores the position, sends a click event and starts
 * CameraActivity through its Starter, so the count screen opens on top of this one.
 */
package com.seldeno.aggocr.ui.count

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R
import com.seldeno.aggocr.databinding.ActivityCountTypeSelectBinding
import com.seldeno.aggocr.ui.camera.CameraActivity
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.base.BaseBindingActivity

/**
 * Picks what to count (rebar); a tap opens the camera in count mode.
 */
class CountTypeSelectActivity :
    BaseBindingActivity<ActivityCountTypeSelectBinding>(R.layout.activity_count_type_select) {

    override fun initView() {
        val adapter = object : BaseQuickAdapter<Pair<Int, Int>, BaseViewHolder>(
            R.layout.item_count_type_select, mutableListOf(R.mipmap.ic_count_type_steel to R.string.count_type_rebar)
        ) {
            override fun convert(holder: BaseViewHolder, item: Pair<Int, Int>) {
                holder.setImageResource(R.id.iv_icon, item.first).setText(R.id.tv_name, item.second)
            }
        }
        adapter.setOnItemClickListener { _, _, _ ->
            // 上报友盟点击事件
            UmengEventTracker.sendEvent("ocr_smjs_xzlx_rebar_click")
            // Doc id 0 means no existing document, and the action string must equal the one
            // CameraActivity checks for count mode; any other string leaves the camera outside
            // count mode.
            CameraActivity.Starter.start(this, 0, "ACTION_ADD_STEEL_COUNT")
        }
        mBinding.recyclerView.adapter = adapter
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CountTypeSelectActivity::class.java))
        }
    }
}
