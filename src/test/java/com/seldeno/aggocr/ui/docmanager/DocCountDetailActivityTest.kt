/*
 * Opens a stored rebar count document in DocCountDetailActivity and checks how its result is
 * drawn, shared, renamed, deleted and counted again. The document is saved with a five-head
 * picture but a stored count of only three heads. A re-count showing five therefore proves the
 * answer came from the local AppServer and not from storage.
 */
package com.seldeno.aggocr.ui.docmanager

import android.content.Intent
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.store
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.stored
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.waitUntil
import com.seldeno.aggocr.ui.docmanager.manager.detail.DocCountDetailActivity
import com.seldeno.aggocr.widget.dialog.ConfirmDialog
import com.seldeno.aggocr.widget.dialog.InputDialog
import com.seldeno.lib_base.http.RetrofitManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.AppServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocCountDetailActivityTest {
    /**
     * Started as the instance is built. JUnit makes one instance per test, so each test has its
     * own server, picture and stored document.
     */
    private val server = AppServer().apply { start() }

    /** Five white rebar heads on black; the stored count found only the first three. */
    private val picture = File(RuntimeEnvironment.getApplication().filesDir, "rebar.png").also { file ->
        val image = BufferedImage(550, 200, BufferedImage.TYPE_INT_RGB)
        // The image starts black, so only the five ovals are white. They are 60 px wide, with left
        // edges at 50, 150, 250, 350 and 450.
        image.createGraphics().apply { color = Color.WHITE; repeat(5) { fillOval(50 + 100 * it, 70, 60, 60) }; dispose() }
        ImageIO.write(image, "png", file)
    }.path
    /**
     * Three locations with left edges 50, 150 and 250, matching only the first three heads.
     */
    private val counted = (0..2).joinToString(",", "[", "]") {
        """{"name":"rebar","score":"0.9","location":{"height":60,"left":${50 + 100 * it},"top":70,"width":60}}"""
    }
    /**
     * Stored as type 2, with the picture as its page and the three-head count as its text.
     */
    private val docId = store("钢筋计数", 2, 1_000L, listOf(picture), listOf(counted))

    init {
        DocsTestKit.forgetSharedFolders()
        RetrofitManager.serverUrl = server.baseUrl
    }

    @After
    fun stop() {
        RetrofitManager.serverUrl = null
        server.stop()
    }

    private fun open(action: String?) = Robolectric.buildActivity(DocCountDetailActivity::class.java,
        Intent().putExtra("key_doc_id", docId).putExtra("key_action", action)).setup().get().also {
        // tvCount is filled once the document has loaded, so waiting for it keeps the tests from
        // racing the load.
        waitUntil { it.mBinding.tvCount.text.isNotEmpty() }
    }

    @Test
    fun theCountIsDrawnOnThePictureAndTheDocumentIsSharedRenamedAndDeleted() {
        val activity = open("action_edit")
        activity.mBinding.run {
            assertEquals("3", tvCount.text.toString())
            assertEquals("钢筋计数", tvTitle.text.toString())
            val drawn = ivCount.getShareBitmap()
            // -1 is opaque white. A point inside the first head is changed by its drawn ring,
            // while a point inside the fifth, uncounted head stays white.
            assertNotEquals(-1, drawn.getPixel(60, 100))
            assertEquals(-1, drawn.getPixel(460, 100))
            // The picture fills the view, so the rings, scaled view over picture, land on the heads.
            assertEquals(550f / 200, ivCount.width.toFloat() / ivCount.height, 0.02f)

            // Sharing writes an image under AppConst.imageDir and starts a chooser.
            fvShareTxt2.performClick()
        }
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        assertTrue(File(activity.viewModel.shareImagePath.value!!).run { exists() && path.startsWith(AppConst.imageDir.value) })

        // Renaming through the input dialog updates both the stored document and the title.
        activity.mBinding.editIcon.performClick()
        (ShadowDialog.getLatestDialog() as InputDialog).mBinding.run {
            editText.setText("二号桩")
            okButton.performClick()
        }
        waitUntil { stored(docId)!!.doc.name == "二号桩" }
        waitUntil { activity.mBinding.tvTitle.text.toString() == "二号桩" }

        // A confirmed delete finishes the screen and removes the stored document.
        activity.mBinding.fvDelete.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).mBinding.okButton.performClick()
        waitUntil { activity.isFinishing }
        assertNull(stored(docId))
    }

    @Test
    fun reCountAsksTheServerAgain() {
        val activity = open(null)
        // The stored count says 3, while the server finds all 5 heads in the picture.
        activity.mBinding.fvReText.performClick()
        waitUntil { activity.mBinding.tvCount.text.toString() == "5" }
    }
}
