package com.seldeno.aggocr.ui.main

import com.eldatix.aasmds.R
import com.seldeno.aggocr.databinding.ActivityMainBinding
import com.seldeno.aggocr.ui.docmanager.manager.ClickHandler
import com.seldeno.aggocr.ui.docmanager.manager.DocManagerFragment
import com.seldeno.aggocr.ui.user.UserFragment
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.setVisibleIf

/**
 * The main screen: the Home, Docs and Mine tabs, switched by the bottom bar. While documents are
 * checked on the Docs tab, the delete bar takes the bottom bar's place.
 */
class MainActivity : BaseVMBActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {
    private val homeFragment = HomeFragment()
    /**
     * Public so the delete confirm and the delete bar can reach the Docs tab's checked documents.
     */
    val docManagerFragment = DocManagerFragment()

    override fun initView() {
        val adapter = HomeFragmentAdapter(supportFragmentManager)
        adapter.addPage(homeFragment, getString(R.string.main_bottom_tab_0))
        adapter.addPage(docManagerFragment, getString(R.string.main_bottom_tab_1))
        adapter.addPage(UserFragment(), getString(R.string.main_bottom_tab_2))
        // With the limit at the page count, no tab's fragment is torn down when another is shown.
        mBinding.viewPager.offscreenPageLimit = adapter.count
        mBinding.viewPager.adapter = adapter
        // The tab switches without the swipe animation, and coming back to Home reloads its feed
        // ad.
        mBinding.bottomNavigation.onTabSelected = {
            mBinding.viewPager.setCurrentItem(it, false)
            if (it == 0) homeFragment.refreshFeedAd()
        }
        mBinding.bottomDelete.setOnClickListener(ClickHandler(3, this))
    }

    /**
     * Shows the delete bar instead of the bottom bar while [checkedCount] documents are checked;
     * the Docs tab calls it whenever its checked count changes.
     */
    fun showCheckMode(checkedCount: Int) {
        // For any count of 0 or more, exactly one of the two bars is visible.
        mBinding.bottomDelete.setVisibleIf(checkedCount > 0)
        mBinding.bottomNavigation.setVisibleIf(checkedCount == 0)
    }
}
