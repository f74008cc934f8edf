/*
 * Runs the text screen of a stored document of type 1 against a local AppServer, whose URL is
 * handed to RetrofitManager for the test and cleared afterwards. The two pages are real pictures
 * of drawn words, and their stored texts differ from those words, so re-recognition shows up as
 * changed text. The tests cover paging and copying, re-recognising page 1 and saving that text on
 * the confirmed back press, and exporting both texts as a Word file. With the function marked
 * lockable on the server and the ad switch on, re-recognition is expected to stop at a network
 * toast.
 */
package com.seldeno.aggocr.ui.docmanager

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.store
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.stored
import com.seldeno.aggocr.ui.docmanager.DocsTestKit.waitUntil
import com.seldeno.aggocr.ui.docmanager.manager.text.DocManagerTextActivity
import com.seldeno.aggocr.ui.edit.TextConvertDialog
import com.seldeno.aggocr.widget.dialog.ConfirmDialog
import com.seldeno.lib_base.http.RetrofitManager
import com.seldeno.lib_base.utils.SpUtils
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.AppServer
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocManagerTextActivityTest {
    /**
     * The server starts when each test instance is constructed and is stopped in stop().
     */
    private val server = AppServer().apply { start() }

    /**
     * Draws black bold 64-point words on a white 900×200 canvas, saves it as PNG in the app's
     * files folder and returns the path.
     */
    private fun picture(name: String, words: String) = File(RuntimeEnvironment.getApplication().filesDir, name).also { file ->
        val image = BufferedImage(900, 200, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE; fillRect(0, 0, 900, 200)
            color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 64); drawString(words, 40, 120); dispose()
        }
        ImageIO.write(image, "png", file)
    }.path

    private val docId = store("识别", 1, 1_000L, listOf(picture("t1.png", "HELLO SCANNER"), picture("t2.png", "PAGE TWO")),
        listOf("旧的文字", "第二页"))

    init {
        DocsTestKit.forgetSharedFolders()
        RetrofitManager.serverUrl = server.baseUrl
    }

    @After
    fun stop() {
        // Cleared so later tests do not reach a stopped server.
        RetrofitManager.serverUrl = null
        server.stop()
    }

    /**
     * The page index is filled only once the document has loaded, so open waits for it.
     */
    private fun open() = Robolectric.buildActivity(DocManagerTextActivity::class.java,
        Intent().putExtra("key_doc_id", docId)).setup().get().also { a ->
        waitUntil { a.mBinding.tvPageIndex.text.isNotEmpty() }
    }

    /**
     * Joins the index and the text with a space, for example "1/2 旧的文字".
     */
    private fun shown(activity: DocManagerTextActivity) =
        activity.mBinding.run { "${tvPageIndex.text} ${tvPageText.text}" }

    @Test
    fun pagesAreShownInTurnCopiedAndRecognisedAgainAndTheNewTextIsKept() {
        val activity = open()
        assertEquals("1/2 旧的文字", shown(activity))
        activity.mBinding.ivPageNext.performClick()
        // The second press lands on the last page and leaves the view at 2/2.
        activity.mBinding.ivPageNext.performClick()
        assertEquals("2/2 第二页", shown(activity))
        activity.mBinding.ivPagePre.performClick()
        assertEquals("1/2 旧的文字", shown(activity))

        // Copies only the page on display, here page 1.
        activity.mBinding.fvCopy.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("旧的文字", clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.mBinding.fvReText.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is TextConvertDialog }
        (ShadowDialog.getLatestDialog() as TextConvertDialog).binding.currentTextButton.performClick()
        // The new text, with its trailing newline, replaces page 1's old text on screen.
        waitUntil { shown(activity) == "1/2 HELLO SCANNER\n" }

        // Back asks for confirmation, and confirming writes page 1's new text to the store while
        // page 2 keeps "第二页".
        activity.mBinding.btnBack.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).mBinding.okButton.performClick()
        waitUntil { stored(docId)!!.pics[0].textContent == "HELLO SCANNER\n" }
        assertEquals("第二页", stored(docId)!!.pics[1].textContent)
    }

    @Test
    fun theTextIsExportedAsAWordFile() {
        val activity = open()
        activity.mBinding.btnOk.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The chooser wraps the share intent under EXTRA_INTENT. The stream's last path segment
        // names the file written to AppConst.tempDir.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", share.type)
        val name = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!
        val words = XWPFDocument(File(com.seldeno.aggocr.AppConst.tempDir, name).inputStream()).paragraphs.map { it.text }
        // One paragraph per page, in page order.
        assertEquals(listOf("旧的文字", "第二页"), words)
    }

    @Test
    fun aLockedFunctionIsNotRecognisedAgain() {
        // A copy of the server's default data with enableUnlock for ocr_wjsb switched from 0 to 1,
        // which the server then serves through dataFile.
        val data = Files.createTempFile("server", ".json")
        val text = String(Files.readAllBytes(Paths.get(AppServer.DEFAULT_DATA_FILE)))
        Files.write(data, text.replace(""""function": "ocr_wjsb", "enableUnlock": 0""", """"function": "ocr_wjsb", "enableUnlock": 1""").toByteArray())
        server.dataFile = data
        SpUtils.put("ocr_all_ad_switch", true)
        val activity = open()

        activity.mBinding.fvReText.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("网络异常，请重试", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog() is TextConvertDialog)
        // The empty-text view stays hidden, so the page keeps its text.
        assertEquals(View.GONE, activity.mBinding.tvPageTextEmpty.visibility)
    }
}
