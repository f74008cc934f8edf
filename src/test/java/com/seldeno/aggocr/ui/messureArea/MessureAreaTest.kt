/*
 * Drives area measurement from start to end. A 400 × 300 JPEG is imported on the camera screen
 * through the media picker, cropped whole, and then measured by tapping the cut screen's image
 * view. The first two taps draw a reference line whose real length is typed into a dialog, and the
 * next five taps trace and close a rectangle. Saving starts the result screen, which converts the
 * pixel area into the line's unit. Every test runs against AppServer and starts with the area
 * tutorial marked as shown, unless the test clears that flag.
 */
package com.seldeno.aggocr.ui.messureArea

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.eldatix.aasmds.R
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.aggocr.ui.mediaselector.GalleryItemData
import com.seldeno.aggocr.widget.SelectRectView
import com.seldeno.aggocr.widget.dialog.InputDialog
import kotlinx.coroutines.runBlocking
import com.seldeno.lib_base.ext.lastClickTime
import com.seldeno.lib_base.http.RetrofitManager
import com.seldeno.lib_base.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.AppServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessureAreaTest {
    private val app = RuntimeEnvironment.getApplication()

    private val server = AppServer()

    @Before
    fun setUp() {
        // The server is started before its baseUrl is handed to RetrofitManager; tearDown undoes
        // the two steps in reverse order.
        server.start()
        RetrofitManager.serverUrl = server.baseUrl
        // Marked as shown so the tutorial dialog does not cover the cut screen; only the tutorial
        // test turns it back off.
        SpUtils.putBoolean(AppConst.KEY_AREA_DIALOG_SHOWN, true)
    }

    @After
    fun tearDown() {
        RetrofitManager.serverUrl = null
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        // lastClickTime is zeroed before every click, so the time since the previous click never
        // depends on how fast the test runs.
        lastClickTime = 0
        view.performClick()
        idle()
    }

    /** A tap on the picture's pixel ([x], [y]). */
    private fun tap(view: SelectRectView, x: Int, y: Int) {
        // mapPoints turns picture pixels into view coordinates. For example, a matrix that scales
        // by 2 and shifts by 40 sends pixel (50, 50) to (140, 140), which is where the touch
        // lands.
        val p = floatArrayOf(x.toFloat(), y.toFloat()).also { view.imageMatrix.mapPoints(it) }
        // Down and then up at the same point with zero times, so the view receives a tap, not a
        // drag.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p[0], p[1], 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p[0], p[1], 0))
        idle()
    }

    /** Imports a 400 × 300 picture on the camera screen and crops it whole. */
    private fun cutScreen(): MessureAreaCutAc {
        val file = File(app.cacheDir, "surface.jpg")
        file.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val camera = Robolectric.buildActivity(MessureAreaCameraAc::class.java).setup().get()
        click(camera.mBinding.llImportPic)
        // The camera's import asks the picker for action 3, the single-pick mode, and the test
        // answers with the file as the only pick.
        val picker = shadowOf(camera).nextStartedActivityForResult.intent
        assertEquals(3, picker.getIntExtra("key_action", 0))
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("key_result", arrayListOf(GalleryItemData(file.path, false))))
        // The cut screen is built from the intent that the camera started after it received the
        // pick.
        val cut = Robolectric.buildActivity(MessureAreaCutAc::class.java, shadowOf(camera).nextStartedActivity).setup().get()
        click(cut.mBinding.tvCropNext)
        return cut
    }

    /** A 200 px reference line, then the 200 × 100 px rectangle below it, closed on its first corner. */
    private fun draw(cut: MessureAreaCutAc, width: String?) {
        val view = cut.mBinding.areaImg
        // The line from (50, 50) to (250, 50) is 200 px long; the second point opens
        // MessureLineWidthDialog.
        tap(view, 50, 50)
        tap(view, 250, 50)
        val dialog = ShadowDialog.getLatestDialog() as MessureLineWidthDialog
        // Passing null cancels the dialog, which leaves the line without a width.
        if (width == null) click(dialog.mBinding.cancelButton) else {
            dialog.mBinding.heightEdit.setText(width)
            click(dialog.mBinding.confirmButton)
        }
        // Corners at x 50 and 250 and y 100 and 200 give 200 × 100 = 20000 px²; the fifth tap, on
        // the first corner, closes the outline.
        listOf(50 to 100, 250 to 100, 250 to 200, 50 to 200, 50 to 100).forEach { tap(view, it.first, it.second) }
    }

    /** Validates the drawing; the cut screen opens the result it saved. */
    private fun save(cut: MessureAreaCutAc): Intent {
        click(cut.mBinding.tvSave)
        // Waits up to 50 × 20 ms for the cut screen to finish, then returns the intent it started,
        // or null if it started none.
        repeat(50) { if (!cut.isFinishing) Thread.sleep(20).also { idle() } }
        return shadowOf(cut).nextStartedActivity
    }

    private fun open(intent: Intent): AreaResultAc {
        // The result's pulse restarts itself; frames then run only as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        val result = Robolectric.buildActivity(AreaResultAc::class.java, intent).setup().get()
        // While isLoading is true, the clock moves on 20 ms at a time, and that is what lets the
        // paused frames run.
        repeat(50) { if (result.isLoading) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        return result
    }

    private fun reveal(result: AreaResultAc): String {
        click(result.mBinding.areaResultTextLay)
        // Waits up to 100 × 20 ms for resultShown after the result area is tapped.
        repeat(100) { if (!result.resultShown) Thread.sleep(20).also { idle() } }
        return result.mBinding.areaResultText.text.toString()
    }

    @Test
    fun importedPictureCroppedAndDrawnGivesTheAreaInTheLinesUnit() {
        val cut = cutScreen()
        draw(cut, "20")
        val result = open(save(cut))
        // 20 cm over 200 px: the 20000 px² rectangle is 200 cm².
        assertEquals("200.00", reveal(result))
        assertEquals("cm²", result.mBinding.messureAreaUnit.text.toString())
    }

    @Test
    fun theResultChangesUnitIsRenamedAndIsKeptAsAnAreaDocument() {
        val cut = cutScreen()
        draw(cut, "20")
        val result = open(save(cut))
        reveal(result)
        // Each tap on the unit moves to the next unit: 200 cm² becomes 20000 mm² (× 100), and then
        // 0.02 m² (÷ 10000).
        click(result.mBinding.messureAreaUnit)
        assertEquals("20000.00 mm²", "${result.mBinding.areaResultText.text} ${result.mBinding.messureAreaUnit.text}")
        click(result.mBinding.messureAreaUnit)
        assertEquals("0.02 m²", "${result.mBinding.areaResultText.text} ${result.mBinding.messureAreaUnit.text}")
        // editIcon opens InputDialog, and the title is then polled until the new name shows.
        click(result.mBinding.editIcon)
        val input = ShadowDialog.getLatestDialog() as InputDialog
        input.mBinding.editText.setText("客厅")
        click(input.mBinding.okButton)
        repeat(50) { if (result.mBinding.tvTitle.text != "客厅") Thread.sleep(20).also { idle() } }
        val doc = runBlocking { DocManagerRepository.findById(result.doc!!.id) }!!
        // The repository holds the saved area as a document of type 3 under the new name.
        assertEquals(3 to "客厅", doc.doc.type to doc.doc.name)
        // The Docs tab opens an area document with these extras.
        val again = open(Intent(app, AreaResultAc::class.java).putExtra("KEY_ID", doc.doc.id).putExtra("key_action", "action_edit"))
        // When reopened with the edit action, the screen shows the share-and-delete bar and reads
        // the name and the 200.00 value back from the stored document.
        assertEquals(View.VISIBLE, again.mBinding.butShareDelete.visibility)
        assertEquals("客厅 200.00", "${again.mBinding.tvTitle.text} ${reveal(again)}")
        for (share in listOf(result.mBinding.fvShare, again.mBinding.fvShareTxt2)) {
            // Clearing first means the peek below sees only the intent started by this share
            // click, and that intent is expected to be a chooser.
            shadowOf(app).clearNextStartedActivities()
            click(share)
            repeat(50) { if (shadowOf(app).peekNextStartedActivity() == null) Thread.sleep(20).also { idle() } }
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
        }
    }

    @Test
    fun theAreaTutorialShowsOnceAtItsFirstPage() {
        // With the flag cleared, the next cut screen shows its tutorial, opened at page 0.
        SpUtils.putBoolean(AppConst.KEY_AREA_DIALOG_SHOWN, false)
        val tutorial = cutScreen().tutorialDialog
        assertEquals(true to 0, tutorial.isShowing to tutorial.mBinding.viewPager.currentItem)
        tutorial.dismiss()
        idle()
        // Dismissing the tutorial sets the flag back to true, so a second cut screen adds no shown
        // dialog.
        assertEquals(true, SpUtils.getBoolean(AppConst.KEY_AREA_DIALOG_SHOWN))
        val dialogs = ShadowDialog.getShownDialogs().size
        cutScreen()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun anOpenAreaOrAMissingWidthIsRefused() {
        val cut = cutScreen()
        // A single point makes an open outline, so saving is refused with the closed-polygon
        // toast.
        tap(cut.mBinding.areaImg, 50, 50)
        click(cut.mBinding.tvSave)
        assertEquals(app.getString(R.string.messure_area_closed_polygon_tip), ShadowToast.getTextOfLatestToast())
        // llRedraw starts over. draw then closes the rectangle but cancels the width, so saving is
        // refused with the width toast and the screen stays open.
        click(cut.mBinding.llRedraw)
        draw(cut, null)
        click(cut.mBinding.tvSave)
        assertEquals(app.getString(R.string.messure_area_line_width_tip), ShadowToast.getTextOfLatestToast())
        assertEquals(false, cut.isFinishing)
    }
}
