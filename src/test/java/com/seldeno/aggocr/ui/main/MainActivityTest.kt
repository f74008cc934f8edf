/*
 * Checks MainActivity's bottom bar and its link to select mode in the documents tab. The tabs must
 * switch the pager and carry the labels "首页", "文档" and "我的". A long press on a document swaps the
 * navigation bar for a delete bar, and closing select mode swaps it back. Confirming the delete
 * bar's dialog removes the checked document from the store and restores the navigation bar.
 */
package com.seldeno.aggocr.ui.main

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldatix.aasmds.R
import com.seldeno.aggocr.ui.docmanager.db.Doc
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.aggocr.waitUntil
import com.seldeno.aggocr.widget.dialog.ConfirmDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun theBottomBarSwitchesHomeDocsAndMine() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = main.mBinding.bottomNavigation
        assertEquals(0, main.mBinding.viewPager.currentItem)
        // Visits tabs 1, 2 and 0, so every click moves the pager away from its previous page.
        for (tab in listOf(1, 2, 0)) {
            bar.getChildAt(tab).performClick()
            assertEquals(tab, main.mBinding.viewPager.currentItem)
        }
        assertEquals(listOf("首页", "文档", "我的"), (0..2).map {
            (bar.getChildAt(it) as ViewGroup).getChildAt(1).let { t -> (t as android.widget.TextView).text.toString() }
        })
    }

    @Test
    fun inSelectModeTheDeleteBarAsksAndConfirmDeletesTheCheckedDocs() {
        // Both documents use the same file as their only page.
        val file = File(RuntimeEnvironment.getApplication().filesDir, "page.jpg").apply { writeText("x") }
        runBlocking {
            for (name in listOf("合同", "发票")) {
                DocManagerRepository.insertDoc(Doc(0, name, 0, 1L),
                    arrayListOf(DocPics(0, 0, file.path, file.path, file.path, null, 1, 1L)))
            }
        }
        // This class does not empty the store, so the count before the test is the baseline, and
        // one deletion must lower it by one.
        val stored = runBlocking { DocManagerRepository.findAll().size }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.bottomNavigation.getChildAt(1).performClick()
        val list = main.docManagerFragment.view!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Nothing lays the list out explicitly, so the test also waits until row 0 is bound.
        waitUntil { list.adapter!!.itemCount == stored && list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        waitUntil { main.mBinding.bottomDelete.visibility == View.VISIBLE }
        // Closing select mode hides the delete bar and brings the navigation bar back.
        main.docManagerFragment.binding.titleSelect.closeButton.performClick()
        assertEquals(View.GONE, main.mBinding.bottomDelete.visibility)
        assertEquals(View.VISIBLE, main.mBinding.bottomNavigation.visibility)

        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Only row 0 is checked, so confirming deletes exactly one document.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        waitUntil { main.mBinding.bottomDelete.visibility == View.VISIBLE }
        assertEquals(View.GONE, main.mBinding.bottomNavigation.visibility)

        main.mBinding.bottomDelete.performClick()
        val ask = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertEquals("删除后无法恢复，确认删除所选文件吗?", ask.mBinding.titleText.text.toString())
        ask.mBinding.okButton.performClick()
        waitUntil { runBlocking { DocManagerRepository.findAll().size } == stored - 1 }
        assertEquals(View.VISIBLE, main.mBinding.bottomNavigation.visibility)
    }
}
