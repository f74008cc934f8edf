/*
 * Runs as a posted task that sizes the package cards so three fit across the package list, and
 * rebinds the adapter only when the computed width changes.
 */
package com.seldeno.aggocr.ui.vip

import com.eldatix.aasmds.R

class CardWidthUpdater(private val activity: VipPackageActivity) : Runnable {
    override fun run() {
        val adapter = activity.packageAdapter
        // Each card has a half margin on both sides, so three cards take 2 * 3 halves; for
        // example, width 1080, paddings 30 each and half margin 10 give (1080-60-60)/3 = 320.
        val newWidth =
            (activity.mBinding.rvPackage.measuredWidth - activity.mBinding.rvPackage.paddingLeft
                    - activity.mBinding.rvPackage.paddingRight
                    - 2 * 3 * activity.resources.getDimensionPixelSize(R.dimen.vip_package_card_mar_hor_half)) / 3
        if (newWidth != adapter.itemWidth) {
            adapter.itemWidth = newWidth
            adapter.notifyDataSetChanged()
        }
    }
}
