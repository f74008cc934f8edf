/*
 * Runs the camera step of area measurement. A CameraX LifecycleCameraController is tied to this
 * activity's lifecycle and drives the preview view. The shutter button writes a JPEG into
 * AppConst.tempDir and, once it is saved, passes its path to toNext with type 1. The flash button
 * and the import row share MessureAreaClickListener, told apart by 0 and 1. toNext hands the path
 * and type to MessureAreaCutAc as extras.
 */
package com.seldeno.aggocr.ui.messureArea

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.databinding.ActivityMessureAreaCameraBinding
import com.seldeno.aggocr.ui.messureHeight.HeightResultVM
import com.seldeno.lib_base.base.BaseVMBActivity
import com.eldatix.aasmds.R
import java.io.File

/**
 * 面积测量 camera: take a picture of the surface, or import one; either goes on to the cut screen.
 */
class MessureAreaCameraAc : BaseVMBActivity<HeightResultVM, ActivityMessureAreaCameraBinding>(R.layout.activity_messure_area_camera) {

    /**
     * A single entry point, so callers need not build the intent themselves.
     */
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, MessureAreaCameraAc::class.java))
    }

    /**
     * Only records the flash state; the click listeners read and write it.
     */
    var isFlashOn = false
    /**
     * Lazy, so the controller is built on first use in initView, after the activity exists as a
     * lifecycle owner.
     */
    private val controller by lazy { LifecycleCameraController(this) }
    /**
     * A getter, so each read asks the controller again instead of keeping a value that may not
     * exist yet.
     */
    val cameraControl get() = controller.cameraControl
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; results go to CropResultCallback.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CropResultCallback(this))

    override fun initView() {
        // Binding to this activity opens and closes the camera along with it, so no manual release
        // is needed.
        controller.bindToLifecycle(this)
        mBinding.svCamera.setController(controller)
        mBinding.ivBack.setOnClickListener(CameraBackClickListener(this))
        mBinding.ivFlash.setOnClickListener(MessureAreaClickListener(this, 0))
        mBinding.llImportPic.setOnClickListener(MessureAreaClickListener(this, 1))
        mBinding.ivTake.setOnClickListener {
            // Naming the file by the current milliseconds keeps one shot from overwriting an
            // earlier one.
            val file = File(AppConst.tempDir, "${System.currentTimeMillis()}.jpg")
            // The main executor runs both callbacks on the UI thread, where toNext starts an
            // activity and onError shows a toast.
            controller.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(this),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(results: ImageCapture.OutputFileResults) = toNext(file.path, 1)

                    override fun onError(exception: ImageCaptureException) =
                        Toast.makeText(applicationContext, exception.message, Toast.LENGTH_SHORT).show()
                })
        }
    }

    /**
     * [type] 1 a picture taken here, 2 one imported.
     */
    fun toNext(path: String, type: Int) {
        // MessureAreaCutAc reads KEY_PATH to decode the picture.
        startActivity(Intent(this, MessureAreaCutAc::class.java).putExtra("KEY_PATH", path).putExtra("KEY_TYPE", type))
    }
}
