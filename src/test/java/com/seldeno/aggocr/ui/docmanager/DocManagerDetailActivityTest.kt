/*
 * Drives the detail screen of one stored document under Robolectric with native graphics. Three
 * coloured JPEG pages are stored, and the activity is started with the document's id. Every test
 * first waits until the grid shows all three pages. One test renames the document, drags the first
 * page past the second and expects the stored order to follow, then checks that the add button
 * starts the camera for this id. The other shares two chosen pages as a PDF, then deletes pages
 * until none remain, which finishes the screen and removes the document.
 */
package com.seldeno.aggocr.ui.docmanager

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.ui.camera.CameraActivity
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.layout
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.page
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.store
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.stored
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.waitUntil
import com.seldeno.aggocr.ui.docmanager.manager.detail.DocManagerDetailActivity
import com.seldeno.aggocr.widget.dialog.ConfirmDialog
import com.seldeno.aggocr.widget.dialog.InputDialog
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocManagerDetailActivityTest {
    /**
     * The widths 40, 60 and 80, each with the default height of 30, make every page's size
     * recognisable in the exported PDF. page returns the file path, and that path is also what
     * storedOrder compares against.
     */
    private val pages = listOf(page("p1", Color.RED, 40), page("p2", Color.GREEN, 60), page("p3", Color.BLUE, 80))
    /**
     * Type 0 is the type the document list opens in this detail screen, as the fragment test
     * checks.
     */
    private val docId = store("文档", 0, 1_000L, pages)
    /**
     * setup() carries the activity through create, start and resume. The id travels under
     * "key_doc_id".
     */
    private val activity = Robolectric.buildActivity(DocManagerDetailActivity::class.java,
        Intent().putExtra("key_doc_id", docId)).setup().get()
    private val grid: RecyclerView = activity.mBinding.recyclerView

    /**
     * Runs after the activity is built, because initialisers run in declaration order. The file
     * provider's cache only matters once the share button hands out a file.
     */
    init {
        DocsTestKit.forgetSharedFolders()
        // The pages load asynchronously, so the grid is polled until it holds all three.
        waitUntil { grid.adapter!!.itemCount == 3 }
    }

    /**
     * Laying out the root first makes the RecyclerView bind its rows. Without it
     * findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun holder(i: Int): RecyclerView.ViewHolder {
        layout(activity.mBinding.root)
        return grid.findViewHolderForAdapterPosition(i)!!
    }
    /**
     * store sets originPath to the page's own path, so this list compares directly with pages.
     */
    private fun storedOrder() = stored(docId)!!.pics.map { it.originPath }

    @Test
    fun pagesAreShownRenamedReorderedAndAddedTo() {
        assertEquals("文档", activity.mBinding.tvTitle.text.toString())

        activity.mBinding.editIcon.performClick()
        (ShadowDialog.getLatestDialog() as InputDialog).mBinding.run {
            editText.setText("新名字")
            okButton.performClick()
        }
        waitUntil { activity.mBinding.tvTitle.text.toString() == "新名字" }
        assertEquals("新名字", stored(docId)!!.doc.name)

        // onMove followed by clearView stands for a finished drag of row 0 onto row 1, after which
        // the stored order is expected to read p2, p1, p3.
        val (first, second) = holder(0) to holder(1)
        activity.dragCallback.onMove(grid, first, second)
        activity.dragCallback.clearView(grid, first)
        waitUntil { storedOrder() == listOf(pages[1], pages[0], pages[2]) }

        activity.mBinding.bottomLayout.llAddPic.performClick()
        val camera = shadowOf(activity).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        // The camera reads the id under "KEY_DOC_ID", a different key from the one this screen was
        // opened with.
        assertEquals(docId, camera.getIntExtra("KEY_DOC_ID", 0))
    }

    @Test
    fun chosenPagesExportToAPdfPageEachAndDeletingTheLastPageDropsTheDocument() {
        // The long press enters select mode with row 0 checked, and the click adds row 2, hence
        // "已选择2项".
        holder(0).itemView.performLongClick()
        holder(2).itemView.performClick()
        activity.mBinding.run {
            assertEquals(View.VISIBLE, checkBottomLayout.root.visibility)
            assertEquals("已选择2项", titleSelectLayout.checkCountText.text.toString())
            checkBottomLayout.shareButton.performClick()
        }
        // Building the PDF finishes later, so the test waits for the chooser to start.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        // The PDF is named after the document. Each chosen page becomes one PDF page sized to its
        // picture: 40×30 for p1 and 80×30 for p3, so p2, at 60 wide, is absent.
        PDDocument.load(File(AppConst.pdfDir, "文档.pdf")).use { pdf ->
            assertEquals(listOf(40f to 30f, 80f to 30f), pdf.pages.map { it.mediaBox.width to it.mediaBox.height })
        }

        // p1 and p3 are still selected after sharing. Confirming removes both from the store and
        // deletes p1's file, leaving only p2.
        activity.mBinding.checkBottomLayout.deleteButton.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).mBinding.okButton.performClick()
        waitUntil { grid.adapter!!.itemCount == 1 }
        assertEquals(listOf(pages[1]), storedOrder())
        assertFalse(File(pages[0]).exists())

        // Deleting the only remaining page finishes the activity and drops the document, so stored
        // returns null.
        holder(0).itemView.performLongClick()
        activity.mBinding.checkBottomLayout.deleteButton.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).mBinding.okButton.performClick()
        waitUntil { activity.isFinishing }
        assertNull(stored(docId))
    }
}
