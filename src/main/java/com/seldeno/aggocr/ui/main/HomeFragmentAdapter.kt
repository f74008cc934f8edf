/*
 * Pager adapter that serves fragments and titles from two lists filled together by addPage, so
 * index i in each list belongs to page i.
 */
package com.seldeno.aggocr.ui.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

//首页
class HomeFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    val pageFragments = ArrayList<Fragment>()

    val pageTitles = ArrayList<String>()

    fun addPage(fragment: Fragment, title: String) {
        pageFragments.add(fragment)
        pageTitles.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pageTitles[position]
    }

    override fun getItem(position: Int): Fragment {
        return pageFragments[position]
    }

    override fun getCount(): Int {
        return pageFragments.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so pages
     * are rebuilt after the lists change.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
