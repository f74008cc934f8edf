/*
 * Dialog that pages through tutorial pages in a ViewPager with an overlapping slide effect and can
 * jump to a requested page. The adapter and page list come from lazy providers and are attached in
 * initViews. refreshContent then moves the pager to currentPage when that value is set.
 */
package com.seldeno.aggocr.ui.messureHeight

import com.seldeno.aggocr.databinding.DialogMessureTutorialBinding
import com.seldeno.aggocr.widget.dialog.BaseDialog
import com.seldeno.lib_base.base.BaseVMBActivity
import com.saeed.infiniteflow.lib.OverlapSliderTransformer
import com.eldatix.aasmds.R

class MessureTutorialDia(ctx: BaseVMBActivity<*, *>, type: Int
) : BaseDialog<DialogMessureTutorialBinding>(ctx, R.layout.dialog_messure_tutorial, 0) {

    /**
     * 查看教程时需要停留的页面
     * */
    var currentPage: Int = -1

    private val ada  by lazy(MessureTutorialAdaProvider(this))
    private val dataList   by lazy(MessureTutorialDataListProvider(type,ctx))

    override fun initViews() {
        binding.viewPagerContainer.setPagerTransformer(
            OverlapSliderTransformer(
                binding.viewPagerContainer.mPager.orientation,
                0.8f, 1.0f, 1.0f
            )
        )
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = ada
        ada.setList(dataList)
    }

    override fun refreshContent() {
        // Values outside 0 until itemCount, such as the default -1, leave the pager on its current
        // page.
        if (currentPage>=0 && currentPage<ada.itemCount) {
            if (currentPage != binding.viewPager.currentItem) {
                binding.viewPager.currentItem = currentPage
            }
        }
    }
}
