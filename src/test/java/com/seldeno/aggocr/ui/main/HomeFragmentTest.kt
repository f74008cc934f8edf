/*
 * Checks the home screen's cards inside a real MainActivity. With camera and storage granted, each
 * of four cards starts its own screen. When permissions are refused, a card shows the camera or
 * the storage dialog, and confirming the storage dialog opens the app's settings. Pictures posted
 * on the import event run through a progress dialog into page editing. answer stands in for the
 * system's reply to a permission request.
 */
package com.seldeno.aggocr.ui.main

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.Settings
import com.eldatix.aasmds.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldeno.aggocr.ui.camera.CameraActivity
import com.seldeno.aggocr.ui.count.CountTypeSelectActivity
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.edit.PicsEditActivity
import com.seldeno.aggocr.ui.mediaselector.GalleryItemData
import com.seldeno.aggocr.ui.messureArea.MessureAreaCameraAc
import com.seldeno.aggocr.ui.messureHeight.MessureHeightAc
import com.seldeno.aggocr.waitUntil
import com.seldeno.aggocr.widget.dialog.PermissionDialog
import com.seldeno.aggocr.widget.dialog.ProgressDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * single() fails unless exactly one HomeFragment was attached.
     */
    private val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    private fun opened() = shadowOf(app).nextStartedActivity

    /** Answers the permission request the card made: [denied] refused, the rest granted. */
    private fun answer(vararg denied: String) {
        // Robolectric records the request without answering it. The reply is built as the platform
        // delivers it, an Intent carrying the names and results, and passed to Activity's
        // non-public dispatchRequestPermissionsResult by reflection. The granted permissions are
        // also granted on the application so later checks see them.
        val request = shadowOf(main).lastRequestedPermission
        val results = request.requestedPermissions.map { if (it in denied) PERMISSION_DENIED else PERMISSION_GRANTED }
        shadowOf(app).grantPermissions(*request.requestedPermissions.filter { it !in denied }.toTypedArray())
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results.toIntArray())
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(main, request.requestCode, data)
        // Runs the callbacks that the result posted, such as showing a dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun withCameraAndStorageGrantedEachCardOpensItsScreen() {
        shadowOf(app).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val b = home.mBinding
        val screens = listOf(b.cardScan, b.cardFun3, b.cardFun4, b.cardFun5).map {
            it.performClick()
            opened().component!!.className
        }
        // The expected screens are listed in the same order as the cards are clicked.
        assertEquals(listOf(CameraActivity::class.java, CountTypeSelectActivity::class.java,
            MessureAreaCameraAc::class.java, MessureHeightAc::class.java).map { it.name }, screens)
    }

    @Test
    fun deniedCameraShowsTheCameraDialogDeniedStorageTheStorageDialogWhoseConfirmOpensSettings() {
        home.mBinding.cardScan.performClick()
        // With everything refused, the camera dialog is the one shown.
        answer(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val camera = ShadowDialog.getLatestDialog() as PermissionDialog
        assertEquals(app.getString(R.string.camera_permission_content), camera.mBinding.contentView.text.toString())
        camera.mBinding.cancelBut.performClick()

        home.mBinding.cardScan.performClick()
        // With the camera now granted and only storage refused, the storage dialog appears
        // instead.
        answer(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val storage = ShadowDialog.getLatestDialog() as PermissionDialog
        assertEquals(app.getString(R.string.sd_permission_content), storage.mBinding.contentView.text.toString())
        storage.mBinding.confirmationBut.performClick()
        val settings = opened()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets this app through a "package:" URI.
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun importedPicturesRunThroughTheProgressDialogIntoPageEditing() {
        val pictures = (1..2).map { n ->
            File(app.cacheDir, "import$n.jpg").apply {
                outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                    .compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        // Posting two 400×300 grey JPEGs on "event_home_import_pic" starts the import. Idling the
        // looper delivers the event and shows the progress dialog.
        LiveEventBus.get("event_home_import_pic", ArrayList::class.java)
            .post(ArrayList(pictures.map { GalleryItemData(it.path, true) }))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        waitUntil { !progress.isShowing }

        val edit = opened()
        assertEquals(PicsEditActivity::class.java.name, edit.component!!.className)
        assertEquals("action_provider_doc", edit.getStringExtra("key_action"))
        @Suppress("DEPRECATION")
        assertEquals(2, (edit.getSerializableExtra("key_data") as ArrayList<DocPics>).size)
    }
}
