/*
 * Drives the camera, page editing, text reading and rebar counting screens end to end under
 * Robolectric with native graphics, against a local AppServer for each test. Pictures are PNG
 * files drawn with AWT, and LifecycleCameraController.picture supplies the bitmap a camera shot
 * returns. Background work runs on other threads, so helpers idle the main looper in a polling
 * loop. They read started intents, shown dialogs and view models to follow a flow from screen to
 * screen. Documents are checked through DocManagerRepository, and requests through the parameters
 * the server recorded.
 */
package com.seldeno.aggocr.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.camera.view.LifecycleCameraController
import androidx.recyclerview.widget.RecyclerView
import app.unlock.UnlockDialog
import com.eldatix.aasmds.R
import com.seldeno.aggocr.data.DataRepository
import com.seldeno.aggocr.ui.camera.CameraActivity
import com.seldeno.aggocr.ui.count.CountTypeSelectActivity
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.aggocr.ui.docmanager.manager.detail.DocCountDetailActivity
import com.seldeno.aggocr.ui.docmanager.manager.text.DocManagerTextActivity
import com.seldeno.aggocr.ui.edit.PicsEditActivity
import com.seldeno.aggocr.ui.edit.PicsEditSingleActivity
import com.seldeno.aggocr.ui.edit.TextConvertDialog
import com.seldeno.aggocr.ui.mediaselector.GalleryItemData
import com.seldeno.aggocr.ui.mediaselector.MediaSelectorActivity
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.ext.lastClickTime
import com.seldeno.lib_base.http.RetrofitManager
import com.seldeno.lib_base.utils.SpUtils
import dialog.LoadingDialog
import kotlinx.coroutines.runBlocking
import me.pqpo.smartcropperlib.view.CropImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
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
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraEditTest {
    /**
     * A new server for each test instance; start and stop bracket each test.
     */
    private val server = AppServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.start()
        RetrofitManager.serverUrl = server.baseUrl
    }

    @After
    fun stop() {
        RetrofitManager.serverUrl = null
        server.stop()
        // The camera picture is shared state, so it is cleared for the next test.
        LifecycleCameraController.picture = null
    }

    /** A white picture file with [draw] done in black on it. */
    private fun picture(width: Int = 400, height: Int = 300, draw: (java.awt.Graphics2D) -> Unit = {}): String {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        // The background is white and draw starts in black. rebars relies on that black to fill
        // its whole picture before drawing its heads in white; for n = 4 its picture is 450 by
        // 200, with heads at x = 50, 150, 250 and 350.
        image.createGraphics().apply { color = Color.WHITE; fillRect(0, 0, width, height); color = Color.BLACK; draw(this); dispose() }
        return File(app.cacheDir, "p${System.nanoTime()}.png").also { ImageIO.write(image, "png", it) }.path
    }

    /**
     * A 900 by 200 picture with HELLO SCANNER in 64 pt bold, the text the reading tests expect to
     * get back.
     */
    private fun words() = picture(900, 200) { it.font = Font(Font.SANS_SERIF, Font.BOLD, 64); it.drawString("HELLO SCANNER", 40, 120) }

    /** Bright round heads on black, as the rebar counter expects. */
    private fun rebars(n: Int) = picture(100 * n + 50, 200) { g ->
        g.fillRect(0, 0, 100 * n + 50, 200); g.color = Color.WHITE; repeat(n) { g.fillOval(50 + 100 * it, 70, 60, 60) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done]; background work runs on other threads meanwhile. */
    private fun waitFor(done: () -> Boolean) {
        // Allows at most 1500 rounds with a 10 ms sleep, about 15 s, before failing. done is
        // checked after each idle, so work posted back to the main thread is seen.
        repeat(1500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun started(activity: Activity): Intent {
        // The peek waits without consuming the intent; nextStartedActivity then takes it off the
        // queue.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun camera(action: String) =
        Robolectric.buildActivity(CameraActivity::class.java, Intent().putExtra("KEY_ACTION", action)).setup().get()

    private fun pagesOf(intent: Intent) = intent.getParcelableArrayListExtra<DocPics>("key_data")!!

    private fun edit(action: String, vararg paths: String): PicsEditActivity {
        // Pages are built from gallery items the way the app builds them, then handed to the
        // editor in key_data along with the action.
        val pages = runBlocking { DocManagerRepository.providerDocDatas(paths.map { GalleryItemData(it, true) }.toMutableList(), 0) {} }
        val intent = Intent(app, PicsEditActivity::class.java).putExtra("key_action", action).putExtra("key_data", pages)
        // The editor fills pages asynchronously, so the helper returns only once pages is set.
        return Robolectric.buildActivity(PicsEditActivity::class.java, intent).setup().get().also { a ->
            waitFor { a.viewModel.pages.value != null }
        }
    }

    private fun click(view: View) {
        // lastClickTime is zeroed before each click so that no click is measured against the one
        // before it. Idling afterwards lets posted UI work finish.
        lastClickTime = 0
        view.performClick()
        idle()
    }

    /**
     * The ok button of the most recently shown dialog.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok)!!

    @Test
    fun takingAPictureCountsItAndNextEditsIt() {
        LifecycleCameraController.picture = BitmapFactory.decodeFile(picture())
        val camera = camera("ACTION_ADD_DOC")

        click(camera.mBinding.ivTake)
        // One shot shows a badge of 1 and makes the thumbnail area visible; clicking that area
        // opens the editor.
        assertEquals("1", camera.mBinding.badgeView.text)
        assertEquals(View.VISIBLE, camera.mBinding.rlPics.visibility)
        click(camera.mBinding.rlPics)

        val edit = started(camera)
        assertEquals(PicsEditActivity::class.java.name, edit.component!!.className)
        assertEquals("action_provider_doc", edit.getStringExtra("key_action"))
        // The 400 by 300 shot comes back as a single page whose crop is 399 by 299.
        assertEquals(listOf(399 to 299), pagesOf(edit).map { BitmapFactory.decodeFile(it.cropedPath).let { b -> b.width to b.height } })
    }

    @Test
    fun galleryPicturesPickedOnTheCameraArriveAsPages() {
        val camera = camera("ACTION_ADD_TEXT")

        click(camera.mBinding.llImportPic)
        // Importing starts the media selector. receiveResult returns two picked pictures, which
        // the camera forwards to the editor as two pages.
        val pick = shadowOf(camera).nextStartedActivity
        assertEquals(MediaSelectorActivity::class.java.name, pick.component!!.className)
        val picked = arrayListOf(GalleryItemData(picture(), false), GalleryItemData(picture(), false))
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("key_result", picked))

        val edit = started(camera)
        assertEquals("action_provider_txt", edit.getStringExtra("key_action"))
        assertEquals(2, pagesOf(edit).size)
    }

    @Test
    fun swipingStepsBetweenCameraModesWithinTheEnds() {
        val camera = camera("ACTION_ADD_DOC")
        val swipe = camera.mBinding.swipeGesture
        fun swipe(fromX: Float, toX: Float) {
            // A down at fromX and an up at toX 10 ms later; only the horizontal direction differs
            // between calls.
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100f, 0))
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 110f, 0))
            idle()
        }

        // A right-to-left swipe moves from document to text mode. Two left-to-right swipes then
        // end on document mode, so the second finds no further mode to go to.
        swipe(300f, 20f)
        assertEquals("ACTION_ADD_TEXT", camera.viewModel.action)
        swipe(20f, 300f)
        swipe(20f, 300f)
        assertEquals("ACTION_ADD_DOC", camera.viewModel.action)
    }

    @Test
    fun flashTurnsTheTorchAndItsIconOnAndOff() {
        val camera = camera("ACTION_ADD_DOC")
        val flash = camera.mBinding.cameraTitle.flashButton

        click(flash)
        // The camera control records the torch state, and the icon's resource id shows which
        // drawable is currently set.
        assertTrue(camera.controller.cameraControl.torchOn)
        assertEquals(R.mipmap.icon_flash_on, shadowOf(flash.drawable).createdFromResId)
        click(flash)
        assertEquals(false, camera.controller.cameraControl.torchOn)
        assertEquals(R.mipmap.icon_flash_off, shadowOf(flash.drawable).createdFromResId)
    }

    @Test
    fun pagesPagerShowsThePositionAndStopsAtBothEnds() {
        val edit = edit("action_provider_doc", picture(), picture(), picture())
        val b = edit.mBinding

        // With three pages, previous on the first page stays at 1/3 and three nexts stop at 3/3
        // without going past it. One previous then gives 2/3.
        assertEquals("1/3", b.tvPage.text)
        click(b.ivPagePre)
        assertEquals("1/3", b.tvPage.text)
        repeat(3) { click(b.ivPageNext) }
        assertEquals("3/3", b.tvPage.text)
        click(b.ivPagePre)
        assertEquals("2/3", b.tvPage.text)
    }

    @Test
    fun croppingTurnsThePageAndCutsItToTheDraggedCorners() {
        val edit = edit("action_provider_doc", picture(400, 300))
        val b = edit.mBinding
        click(b.layoutPicsBottom.llCrop)
        assertEquals(View.VISIBLE, b.layoutPicsCropBottom.root.visibility)

        // Turning right swaps the sides, so the 400 by 300 picture becomes 300 wide and 400 high.
        click(b.layoutPicsCropBottom.llRight)
        val page = edit.viewModel.pages.value!![0]
        assertEquals(300 to 400, page.originBitmap!!.width to page.originBitmap!!.height)
        // The crop view of page 0 is found in the ViewPager2's inner RecyclerView.
        val crop = (b.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<CropImageView>(R.id.iv_oringin)!!
        fun drag(from: Point, to: Point) {
            // Points are given in bitmap coordinates. mapPoints moves them through the image
            // matrix into the view coordinates that a touch uses.
            val xy = floatArrayOf(from.x.toFloat(), from.y.toFloat(), to.x.toFloat(), to.y.toFloat())
            crop.imageMatrix.mapPoints(xy)
            val t = SystemClock.uptimeMillis()
            crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0))
            crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, xy[2], xy[3], 0))
        }
        // Moving the third and fourth crop points to (300, 200) and (1, 200) leaves a cut 300 - 1
        // = 299 wide and 200 high, as asserted below.
        drag(crop.cropPoints[2], Point(300, 200))
        drag(crop.cropPoints[3], Point(1, 200))
        click(b.layoutPicsCropBottom.tvCropNext)

        // The crop finishes asynchronously; editMode going back to 0 is the point the test waits
        // for before checking the bitmap.
        waitFor { edit.viewModel.editMode.value == 0 }
        assertEquals(299 to 200, page.cropedBitmap!!.width to page.cropedBitmap!!.height)
        assertEquals(View.VISIBLE, b.layoutPicsBottom.root.visibility)
    }

    @Test
    fun aFilterIsChosenForOnePageOrForAll() {
        val edit = edit("action_provider_doc", picture(), picture())
        val b = edit.mBinding
        click(b.layoutPicsBottom.llFilter)
        // There are three filters. The wait also needs the third holder laid out, because filters
        // are clicked by position.
        waitFor { b.rvFilter.adapter!!.itemCount == 3 && b.rvFilter.findViewHolderForAdapterPosition(2) != null }

        // The black-and-white filter is clicked at the adapter position equal to its id. Only the
        // shown page takes it until the check box applies it to every page.
        click(b.rvFilter.findViewHolderForAdapterPosition(DocPics.ID_BLACK_WHITE)!!.itemView)
        waitFor { edit.viewModel.pages.value!![0].filterId == DocPics.ID_BLACK_WHITE }
        assertEquals(DocPics.ID_ORIGIN, edit.viewModel.pages.value!![1].filterId)
        click(b.layoutPicsFilterBottom.checkBox)
        waitFor { edit.viewModel.pages.value!!.all { it.filterId == DocPics.ID_BLACK_WHITE } }
    }

    @Test
    fun deletingPagesClosesTheScreenWhenNoneIsLeft() {
        val edit = edit("action_provider_doc", picture(), picture())

        click(edit.mBinding.layoutPicsBottom.llDelete)
        // Each delete asks for confirmation. After the first, the pager shows 1/1, and deleting
        // the last page finishes the screen.
        click(confirmDialog())
        assertEquals("1/1", edit.mBinding.tvPage.text)
        click(edit.mBinding.layoutPicsBottom.llDelete)
        click(confirmDialog())
        assertTrue(edit.isFinishing)
    }

    @Test
    fun finishingSavesADocumentWithItsPages() {
        val edit = edit("action_provider_doc", picture(), picture())

        // Finishing saves a type 0 document whose pages are numbered in order from 1.
        click(edit.mBinding.layoutPicsBottom.tvFinish)

        waitFor { edit.isFinishing }
        // finishDocId is read from the view model once the screen is finishing.
        val saved = runBlocking { DocManagerRepository.findById(edit.viewModel.finishDocId.value!!)!! }
        assertEquals(0, saved.doc.type)
        assertEquals(listOf(1, 2), saved.pics.map { it.position })
    }

    @Test
    fun allPagesAreReadIntoATextDocumentThatIsShown() {
        val edit = edit("action_provider_txt", words())

        click(edit.mBinding.layoutPicsBottom.llTextRecognition)
        waitFor { ShadowDialog.getLatestDialog() is TextConvertDialog }
        // tv_text_all reads every page into a new type 1 document, which opens in the text screen.
        // Each page's text ends with a newline.
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_text_all)!!)

        val text = started(edit)
        assertEquals(DocManagerTextActivity::class.java.name, text.component!!.className)
        val doc = runBlocking { DocManagerRepository.findById(text.getIntExtra("key_doc_id", 0))!! }
        assertEquals(1, doc.doc.type)
        assertEquals("HELLO SCANNER\n", doc.pics[0].textContent)
    }

    @Test
    fun thisPageReadsOnlyTheShownPageOfAScan() {
        val edit = edit("action_provider_doc", words(), picture())

        click(edit.mBinding.layoutPicsBottom.llTextRecognition)
        waitFor { ShadowDialog.getLatestDialog() is TextConvertDialog }
        // tv_text_current reads only the shown first page, so the second page keeps a null text.
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_text_current)!!)

        val doc = runBlocking { DocManagerRepository.findById(started(edit).getIntExtra("key_doc_id", 0))!! }
        assertEquals(listOf("HELLO SCANNER\n", null), doc.pics.map { it.textContent })
    }

    @Test
    fun readingShowsItsLoadingOverTheScreenThatReads() {
        val pages = runBlocking { DocManagerRepository.providerDocDatas(mutableListOf(GalleryItemData(words(), true)), 0) {} }
        val first = Robolectric.buildActivity(PicsEditActivity::class.java, Intent(app, PicsEditActivity::class.java)
            .putExtra("key_action", "action_provider_txt").putExtra("key_data", pages)).setup()
        lastClickTime = 0
        first.get().mBinding.layoutPicsBottom.llTextRecognition.performClick()
        first.destroy() // closed before the answer: its loading is never dismissed

        val second = edit("action_provider_txt", words())
        click(second.mBinding.layoutPicsBottom.llTextRecognition)
        // The first screen's loading dialog is still among the shown dialogs. The latest
        // LoadingDialog is therefore taken, and its base context must be the second screen.
        val loading = ShadowDialog.getShownDialogs().filterIsInstance<LoadingDialog>().last()
        assertSame(second, (loading.context as ContextWrapper).baseContext)
    }

    @Test
    fun aPageThatCannotBeEncipheredFailsAndIsNotSentInPlainText() {
        BaseApp.CO_ID = "x" // not a number: the cipher step fails
        try {
            // The call must fail with IOException rather than send the picture. The finally block
            // restores CO_ID, which later tests share.
            assertThrows(IOException::class.java) { runBlocking { DataRepository.scanImageText(words()) } }
        } finally {
            BaseApp.CO_ID = "0"
        }
    }

    @Test
    fun withTheRewardGateOnTheUnlockDialogComesBeforeReading() {
        // The edited data makes reading need unlocking and open a dialog, and adds a reward ad
        // config for it. The global ad switch is also turned on below.
        val data = String(Files.readAllBytes(Paths.get(AppServer.DEFAULT_DATA_FILE)))
            .replace(""""function": "ocr_wjsb", "enableUnlock": 0, "enableOpenDialog": 0""",
                """"function": "ocr_wjsb", "enableUnlock": 1, "enableOpenDialog": 1""")
            .replace(""""adConfigs": {}""", """"adConfigs": {"ocr_wjsb_jlad_code": {"adsCode": "ocr_wjsb_jlad_code",
                "adType": 4, "resource": 2, "commonSwitch": [{"resource": 2, "adsId": "g_reward", "appId": "g_app"}]}}""")
        server.dataFile = Files.createTempFile("server", ".json").also { Files.write(it, data.toByteArray()) }
        SpUtils.putBoolean("ocr_all_ad_switch", true)
        val edit = edit("action_provider_txt", words())

        lastClickTime = 0
        edit.mBinding.layoutPicsBottom.llTextRecognition.performClick()

        // One task at a time: the dialog's beating button animates for as long as it shows.
        var steps = 0
        while (ShadowDialog.getLatestDialog() !is UnlockDialog && steps++ < 1500) {
            // Sleeps while the looper is idle so background replies can arrive, and otherwise runs
            // one task, for at most 1500 steps.
            if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(10) else shadowOf(Looper.getMainLooper()).runOneTask()
        }
        assertTrue(ShadowDialog.getLatestDialog() is UnlockDialog)
        // No scan request has reached the server while the dialog is up.
        assertEquals(null, server.getParams("/ocr/advert_scan"))
    }

    @Test
    fun rebarCountingGoesFromTypeToCameraToEditingToTheResult() {
        val select = Robolectric.buildActivity(CountTypeSelectActivity::class.java).setup().get()
        idle()
        // The first count type starts the camera in steel count mode.
        click((select.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView))
        val cameraIntent = shadowOf(select).nextStartedActivity
        assertEquals("ACTION_ADD_STEEL_COUNT", cameraIntent.getStringExtra("KEY_ACTION"))

        LifecycleCameraController.picture = BitmapFactory.decodeFile(rebars(4))
        val camera = Robolectric.buildActivity(CameraActivity::class.java, cameraIntent).setup().get()
        // A shot of four heads, 450 by 200, goes straight to the single-picture editor.
        click(camera.mBinding.ivTake)
        val singleIntent = started(camera)
        val single = Robolectric.buildActivity(PicsEditSingleActivity::class.java, singleIntent).setup().get()
        waitFor { single.viewModel.currentData.value != null }
        click(single.mBinding.cropBottomBinding.llRight)
        // Turned right, the picture is 200 wide.
        assertEquals(200, single.viewModel.currentData.value!!.originBitmap!!.width)
        // Corners dragged around the first two of the four heads (centred 100 px apart down the turned picture).
        single.mBinding.cropImageView.setCropPoints(arrayOf(Point(0, 0), Point(199, 0), Point(199, 230), Point(0, 230)))
        click(single.mBinding.cropBottomBinding.tvCropNext)

        // Finishing the crop counts the heads and opens the count result. The result is a type 2
        // document whose text holds one location for each head found, two here.
        val result = started(single)
        assertEquals(DocCountDetailActivity::class.java.name, result.component!!.className)
        val doc = runBlocking { DocManagerRepository.findById(result.getIntExtra("key_doc_id", 0))!! }
        assertEquals(2, doc.doc.type)
        assertEquals(2, Regex("\"location\"").findAll(doc.pics[0].textContent!!).count())
        // The result's re-count sends the same crop.
        assertEquals(2, runBlocking { DataRepository.recount(doc.pics[0].cropedFilterPath) }.data!!.results!!.size)
    }

    @Test
    fun countingOfflineSaysSoAndSendsNothing() {
        // A type 2 page is built directly for the single editor, and the active network is then
        // removed.
        val pics = runBlocking { DocManagerRepository.providerDocDatas(mutableListOf(GalleryItemData(rebars(2), true)), 2) {} }
        val single = Robolectric.buildActivity(PicsEditSingleActivity::class.java,
            Intent(app, PicsEditSingleActivity::class.java).putExtra("key_data", pics[0])).setup().get()
        // With no active network info, the app treats the device as offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        click(single.mBinding.cropBottomBinding.tvCropNext)

        // The toast is the app's network warning, and no count request reached the server.
        assertEquals("当前网络状态不佳，请检查网络设置", ShadowToast.getTextOfLatestToast())
        assertEquals(null, server.getParams("/ocr/advert_ed_count"))
    }
}
