/*
 * Runs the capture screen on a CameraX LifecycleCameraController, with all screen state in
 * CameraViewModel. Shots saved to time-named files and gallery imports both pass through addPics
 * into the view model's pics list, whose observer updates the badge and thumbnail. next() asks the
 * view model to build pages for the current mode; when editList arrives its observer hides the
 * loading view, opens the matching editor and closes the camera.
 */
package com.seldeno.aggocr.ui.camera

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.util.VibratorHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.databinding.ActivityCameraBinding
import com.seldeno.aggocr.ui.edit.PicsEditActivity
import com.seldeno.aggocr.ui.edit.PicsEditSingleActivity
import com.seldeno.aggocr.ui.mediaselector.GalleryItemData
import com.seldeno.aggocr.ui.mediaselector.MediaSelectorActivity
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.aggocr.widget.dialog.ConfirmDialog
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.dismissLoading
import com.seldeno.lib_base.ext.showLoading
import java.io.File

/**
 * The camera: a mode per tab (scan, text, count; swiped or tapped), torch and auto-crop switches,
 * the shutter, gallery import, and a badge with the last picture that leads on to page editing.
 * Count mode takes one picture and goes straight to single-page editing.
 */
class CameraActivity : BaseVMBActivity<CameraViewModel, ActivityCameraBinding>(R.layout.activity_camera) {

    val controller by lazy { LifecycleCameraController(this) }
    /**
     * A mode's position in this list is both its tab page and the doc type next() passes to
     * providerDocDatas, so reordering entries changes both.
     */
    private val modes = listOf(
        "ACTION_ADD_DOC" to R.string.document_scan,
        "ACTION_ADD_TEXT" to R.string.text_recognition,
        "ACTION_ADD_STEEL_COUNT" to R.string.scan_count
    )
    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires; a cancelled picker or a result without a key_result list adds nothing.
     */
    private val importLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getParcelableArrayListExtra<GalleryItemData>("key_result")?.let { list -> addPics(list, true) }
    }

    override fun isFullScreen() = true

    override fun initView() {
        // Missing extras keep the current action (ACTION_ADD_DOC at first) and give doc id 0.
        viewModel.action = intent.getStringExtra("KEY_ACTION") ?: viewModel.action
        viewModel.docId = intent.getIntExtra("KEY_DOC_ID", 0)
        UmengEventTracker.trackAddEvent(1, viewModel.action)
        controller.bindToLifecycle(this)
        mBinding.svCamera.setController(controller)
        mBinding.cameraTitle.backButton.setOnClickListener { onBackPressed() }
        mBinding.cameraTitle.flashButton.setOnClickListener {
            viewModel.isFlashOn = !viewModel.isFlashOn
            controller.cameraControl.enableTorch(viewModel.isFlashOn)
            mBinding.cameraTitle.flashButton.setImageResource(
                if (viewModel.isFlashOn) R.mipmap.icon_flash_on else R.mipmap.icon_flash_off
            )
        }
        mBinding.cameraTitle.cropButton.setOnClickListener {
            viewModel.autoCrop = !viewModel.autoCrop
            it.alpha = if (viewModel.autoCrop) 1f else 0.5f
        }
        val tabAdapter = object : BaseQuickAdapter<Pair<String, Int>, BaseViewHolder>(R.layout.item_camera_tab, modes.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: Pair<String, Int>) {
                holder.setText(R.id.tv_name, item.second)
            }
        }
        tabAdapter.setOnItemClickListener { _, _, position -> mBinding.cameraTab.currentItem = position }
        mBinding.cameraTab.adapter = tabAdapter
        // An unknown action gives -1 from indexOfFirst, which coerceAtLeast turns into the first
        // tab; the page callback is registered after this jump, so it does not run for it.
        mBinding.cameraTab.setCurrentItem(modes.indexOfFirst { it.first == viewModel.action }.coerceAtLeast(0), false)
        mBinding.cameraTab.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.action = modes[position].first
            }
        })
        // ViewPager2 keeps the item within its pages, so a step past either end stays put.
        mBinding.swipeGesture.onSwipe = { mBinding.cameraTab.currentItem += it }
        mBinding.scrollLast.setOnClickListener { mBinding.cameraTab.currentItem -= 1 }
        mBinding.scrollNext.setOnClickListener { mBinding.cameraTab.currentItem += 1 }
        mBinding.ivTake.setOnClickListener { takePicture() }
        mBinding.llImportPic.setOnClickListener {
            UmengEventTracker.trackAddEvent(3, viewModel.action)
            // 3 picks one picture for counting, 1 picks several.
            importLauncher.launch(
                Intent(this, MediaSelectorActivity::class.java).putExtra("key_action", if (isCountMode()) 3 else 1)
            )
        }
        mBinding.rlPics.setOnClickListener {
            UmengEventTracker.trackAddEvent(4, viewModel.action)
            next()
        }
        // INVISIBLE rather than GONE keeps the thumbnail's space while there are no pictures;
        // otherwise the badge shows the count and the last picture added becomes the thumbnail.
        viewModel.pics.observe(this) {
            mBinding.rlPics.visibility = if (it.isEmpty()) View.INVISIBLE else View.VISIBLE
            mBinding.badgeView.text = it.size.toString()
            mBinding.badgeView.invalidate()
            if (it.isNotEmpty()) Glide.with(this).load(it.last().path).into(mBinding.ivLastPic)
        }
        viewModel.editList.observe(this) {
            dismissLoading()
            // Loading is dismissed first because next() showed it; an empty list, which the view
            // model sets when page building fails, leaves the camera open with its pictures.
            if (it.isEmpty()) return@observe
            if (isCountMode()) {
                PicsEditSingleActivity.start(this, it[0])
            } else {
                // Pages for a text document already there are read and added to it.
                val action = when {
                    // For example, a scan gives action_provider_doc, text with docId 0 gives
                    // action_provider_txt, and text with docId 5 gives action_add_pics_txt.
                    viewModel.action != "ACTION_ADD_TEXT" -> "action_provider_doc"
                    viewModel.docId == 0 -> "action_provider_txt"
                    else -> "action_add_pics_txt"
                }
                PicsEditActivity.start(this, action, it, viewModel.docId)
            }
            // Reached for both editors, so the camera closes once either has been started.
            finish()
        }
    }

    private fun isCountMode() = viewModel.action == "ACTION_ADD_STEEL_COUNT"

    private fun takePicture() {
        UmengEventTracker.trackAddEvent(2, viewModel.action)
        VibratorHelper.getVibrator(this).vibrate(50)
        // Named by the current time in milliseconds, so each shot gets its own file in the temp
        // folder.
        val file = File(AppConst.tempDir, "${System.currentTimeMillis()}.jpg")
        // Callbacks run on the main executor, which lets onImageSaved call addPics and set
        // LiveData values directly.
        controller.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(results: ImageCapture.OutputFileResults) {
                    // The auto-crop switch is read at save time and kept with the picture.
                    addPics(listOf(GalleryItemData(file.absolutePath, viewModel.autoCrop)), false)
                }

                override fun onError(exception: ImageCaptureException) {
                    Toast.makeText(this@CameraActivity, exception.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /** Count mode works on the one new picture and goes on at once; imports go on at once too. */
    private fun addPics(list: List<GalleryItemData>, goNext: Boolean) {
        // The clear changes the list in place without notifying; viewModel.addPics then sets the
        // same list again, so observers see only the new pictures, once.
        if (isCountMode()) viewModel.pics.value!!.clear()
        viewModel.addPics(list)
        // In scan or text mode a camera shot only adds to the list; the user goes on through the
        // thumbnail.
        if (goNext || isCountMode()) next()
    }

    private fun next() {
        // With no pictures there is nothing to build, and no loading view is shown that editList
        // would have to dismiss.
        if (viewModel.pics.value!!.isEmpty()) return
        showLoading(getString(R.string.loading))
        viewModel.providerDocDatas(modes.indexOfFirst { it.first == viewModel.action })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Also reached from the title bar's back button; with pictures, cancelling the dialog
        // keeps everything and confirming closes the screen without building pages.
        if (viewModel.pics.value!!.isEmpty()) {
            super.onBackPressed()
            return
        }
        ConfirmDialog(this).apply {
            message = getString(R.string.discard_captured_pages)
            setOnConfirmListener(object : ConfirmDialog.ConfirmListener {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    finish()
                }
            })
        }.show()
    }

    /**
     * A named object rather than a companion, so callers write CameraActivity.Starter.start; both
     * extras are read back in initView.
     */
    object Starter {
        fun start(activity: Activity, docId: Int, action: String) {
            activity.startActivity(
                Intent(activity, CameraActivity::class.java).putExtra("KEY_DOC_ID", docId).putExtra("KEY_ACTION", action)
            )
        }
    }
}
