/*
 * Hosts the document list fragment in a bare AppCompatActivity and checks it against the stored
 * documents, which are emptied before each test. The tests cover the empty row and listing newest
 * first with time, page count, type label and thumbnail. They also check that a tap opens the
 * screen matching the document's type, and cover select mode with select all and deletion of the
 * checked documents. open must run after the store is filled, or the host must be paused and
 * resumed so the list reloads.
 */
package com.seldeno.aggocr.ui.docmanager

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.eldatix.aasmds.R
import com.seldeno.aggocr.databinding.ItemDocManagerBinding
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.layout
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.page
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.store
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.waitUntil
import com.seldeno.aggocr.ui.docmanager.manager.DocManagerFragment
import com.seldeno.aggocr.ui.docmanager.manager.detail.DocCountDetailActivity
import com.seldeno.aggocr.ui.docmanager.manager.detail.DocManagerDetailActivity
import com.seldeno.aggocr.ui.messureArea.AreaResultAc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocManagerFragmentTest {
    /**
     * The controller is kept so a test can pause and resume the host, which makes the fragment
     * load the list again.
     */
    private lateinit var host: ActivityController<AppCompatActivity>
    private lateinit var fragment: DocManagerFragment

    /**
     * The store outlives a test, so each test starts with no documents.
     */
    @Before
    fun emptyStore() = DocsTestKit.clear()

    /**
     * commitNow creates the fragment's view synchronously. The test then waits for docs to be
     * non-null and lays out the view, so rows are bound before they are read.
     */
    private fun open() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        fragment = DocManagerFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { fragment.viewModel.docs.value != null }
        layout(fragment.binding.root)
    }

    /**
     * Throws unless layout has bound row i.
     */
    private fun row(i: Int) = fragment.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView
    private fun rowBinding(i: Int) = DataBindingUtil.getBinding<ItemDocManagerBinding>(row(i))!!
    private fun text(view: TextView) = view.text.toString()

    @Test
    fun listsStoredDocumentsNewestFirstAndTheEmptyViewWhenThereAreNone() {
        open()
        // With an empty store, position 0 holds the empty row reading "暂无文档" rather than a
        // document.
        assertEquals("暂无文档", text(row(0).findViewById<TextView>(R.id.tv_empty)!!))

        store("合同", 0, 1_000L, listOf(page("a", Color.RED), page("b", Color.BLUE)))
        store("钢筋", 2, 2_000L, listOf(page("c", Color.GREEN)))
        // These documents were stored after open, so the list only shows them once the fragment
        // reloads on resume.
        host.pause().resume()
        waitUntil { fragment.adapter.data.size == 2 }
        layout(fragment.binding.root)

        assertEquals("共2个文档", text(fragment.binding.docCount))
        // The pattern must match the list's time text. Date(2_000L) is formatted in the local time
        // zone, so the comparison holds in any zone.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        rowBinding(0).run {
            // The document at time 2000 sorts above the one at 1000. Type 2 shows the label "钢筋扫描"
            // and a page count of "1".
            assertEquals(listOf("钢筋", time.format(Date(2_000L)), "1", "钢筋扫描"), listOf(tvTitle, tvTime, tvCount, tvType).map(::text))
            waitUntil {
                // The thumbnail loads asynchronously. A missing bitmap yields 0, which fails the
                // check and keeps polling. Green above 200 with red below 80 tells the green page
                // apart from the red one.
                val pixel = (ivDocImg.drawable as? BitmapDrawable)?.bitmap?.getPixel(20, 20) ?: 0
                Color.green(pixel) > 200 && Color.red(pixel) < 80
            }
        }
        assertEquals(listOf("合同", "2", "文档扫描"), rowBinding(1).run { listOf(tvTitle, tvCount, tvType).map(::text) })
    }

    @Test
    fun aTapOpensTheScreenOfTheDocumentsType() {
        // The times 1000, 2000 and 3000 order the rows as count, area, scan, which is why
        // opened[0] is the type 2 document.
        val scan = store("扫描", 0, 1_000L, listOf(page("a", Color.RED)))
        val area = store("面积", 3, 2_000L, listOf(page("b", Color.RED)))
        val count = store("钢筋", 2, 3_000L, listOf(page("c", Color.RED)))
        open()
        // nextStartedActivity removes the intent it returns, so each click reads its own.
        val opened = (0..2).map {
            row(it).performClick()
            shadowOf(host.get()).nextStartedActivity
        }
        assertEquals(DocCountDetailActivity::class.java.name, opened[0].component!!.className)
        assertEquals(count, opened[0].getIntExtra("key_doc_id", 0))
        assertEquals(AreaResultAc::class.java.name, opened[1].component!!.className)
        // Type 3 opens AreaResultAc, which takes the id under "KEY_ID" rather than "key_doc_id".
        assertEquals(area, opened[1].getIntExtra("KEY_ID", 0))
        assertEquals(DocManagerDetailActivity::class.java.name, opened[2].component!!.className)
        assertEquals(scan, opened[2].getIntExtra("key_doc_id", 0))
    }

    @Test
    fun selectModeChecksRowsSelectsAllAndDeletesTheCheckedDocuments() {
        // The kept document is older, so it is row 1, and "删除" is row 0.
        val keep = store("留下", 0, 1_000L, listOf(page("k", Color.RED)))
        val gonePage = page("g", Color.BLUE)
        val gone = store("删除", 0, 2_000L, listOf(gonePage))
        open()
        val bar = fragment.binding.titleSelect

        // A long press enters select mode with that row checked, and the selection bar replaces
        // mainTop.
        row(0).performLongClick()
        assertEquals(View.VISIBLE, bar.root.visibility)
        assertEquals(View.GONE, fragment.binding.mainTop.root.visibility)
        assertEquals("已选择1项", text(bar.checkCountText))
        row(1).findViewById<View>(R.id.fl_check)!!.performClick()
        assertEquals("已选择2项", text(bar.checkCountText))
        // With every row checked, the toggle reads "取消全选", and clicking it unchecks all rows.
        assertEquals("取消全选", text(bar.checkAllText))
        bar.checkAllText.performClick()
        // Rows are laid out again so they rebind and show their unchecked boxes.
        layout(fragment.binding.root)
        assertEquals("已选择0项", text(bar.checkCountText))
        assertFalse(row(0).findViewById<CheckBox>(R.id.cb_check)!!.isChecked)
        bar.checkAllText.performClick()
        assertEquals("已选择2项", text(bar.checkCountText))
        bar.closeButton.performClick()
        assertEquals(View.GONE, bar.root.visibility)
        assertEquals(View.VISIBLE, fragment.binding.mainTop.root.visibility)

        layout(fragment.binding.root)
        // Select mode is entered again with only row 0, "删除", checked. deleteChecked is then
        // called directly rather than through a button.
        row(0).performLongClick()
        fragment.deleteChecked()
        waitUntil { fragment.adapter.data.size == 1 }
        assertEquals(keep, fragment.adapter.data[0].docWithPics.doc.id)
        assertNull(DocsTestKit.stored(gone))
        assertFalse(File(gonePage).exists())
        // Deleting one document leaves the file of the other document's page in place.
        assertTrue(File(fragment.adapter.data[0].docWithPics.pics[0].originPath).exists())
    }
}
