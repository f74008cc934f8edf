/*
 * Handles two events on the VIP package screen: tapping a card moves the adapter's selection and
 * notifies the activity, and scrolling the page shows or hides the bottom bar.
 */
package com.seldeno.aggocr.ui.vip

import android.view.View
import androidx.core.widget.NestedScrollView
import com.seldeno.lib_base.ext.setVisibleIf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class VipScrollListener(private val activity: VipPackageActivity
) : OnItemClickListener, NestedScrollView.OnScrollChangeListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        val packageAdapter = activity.packageAdapter
        // The list is rebound only when the selection really moves, but onPackageSelected runs on
        // every tap, including a second tap on the selected card.
        if (pos != packageAdapter.selectedPosition) {
            packageAdapter.selectedPosition = pos
            packageAdapter.notifyDataSetChanged()
        }
        activity.onPackageSelected()
    }

    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // scrollY is the new vertical scroll offset; the bottom bar shows only past the threshold and
        // when canShowBotBar allows it.
        activity.mBinding.botBarLay
            .setVisibleIf((scrollY > activity.botBarThreshold.value) && activity.canShowBotBar)
    }
}
