/*
 * Camera screen for measuring height. The preview controller follows the lifecycle, and the
 * accelerometer listener is registered in onResume and removed in onPause. setMode holds the
 * state: mode is 1 or 2, step counts the shots, and angles stores sensorY once per shot. The
 * result opens when step reaches mode + 1. The user's height is kept in SpUtils twice, as typed
 * text and as whole centimetres, and showHeight displays the text.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.Toast
import androidx.camera.view.LifecycleCameraController
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.databinding.ActivityMessureHeightBinding
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.utils.SpUtils
import com.eldatix.aasmds.R

/**
 * 测高测距: mode 1 an object on the ground (two shots), mode 2 an object off the ground (three shots).
 * Each shot keeps the phone's tilt; the last one opens the result.
 */
class MessureHeightAc : BaseVMBActivity<HeightResultVM, ActivityMessureHeightBinding>(R.layout.activity_messure_height) {

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, MessureHeightAc::class.java))
    }

    @JvmField
    var mode = 1
    var step = 0
    var sensorY = 0f
    /**
     * setMode rebuilds it with mode + 1 slots: 2 for mode 1 and 3 for mode 2.
     */
    private var angles = FloatArray(2)
    private val sensorListener = SensorListener(this)
    private val sensorManager by lazy { getSystemService(SENSOR_SERVICE) as SensorManager }
    private val posiAda = MessurePosiAda()
    /**
     * Indexed as [mode - 1][step]; each mode has as many tips as shots.
     */
    private val tips = arrayOf(
        intArrayOf(R.string.falling_object_tip_1, R.string.falling_object_tip_2),
        intArrayOf(R.string.non_landing_objects_tip_1, R.string.non_landing_objects_tip_2, R.string.non_landing_objects_tip_3)
    )

    /**
     * A Lazy object, not a delegate, so callers reach the dialog through .value.
     */
    val heightInputDialog = lazy {
        HeightInputDialog(this).apply {
            // Inside apply the nearest receiver is the dialog, so mBinding here is the dialog's
            // binding with its heightEdit.
            onConfirm = {
                val text = mBinding.heightEdit.text.toString()
                val height = text.toFloatOrNull() ?: 0f
                if (height < 50 || height > 250) {
                    // The dialog stays open so the user can correct the value.
                    Toast.makeText(applicationContext, R.string.input_height_tip_error, Toast.LENGTH_SHORT).show()
                } else {
                    // The height is kept as typed and as whole centimetres, the two forms its readers use.
                    SpUtils.put(AppConst.KEY_HEIGHT, text)
                    SpUtils.put(AppConst.KEY_USER_HEIGHT, height.toInt())
                    showHeight()
                    dismiss()
                }
            }
        }
    }

    val tutorialDialog = lazy {
        // Tutorial type 0 gives the two height pages.
        MessureTutorialDia(this, 0).apply { setOnDismissListener(TutorialDismissListener(this@MessureHeightAc)) }
    }

    override fun initView() {
        LifecycleCameraController(this).also {
            it.bindToLifecycle(this)
            mBinding.svCamera.setController(it)
        }
        mBinding.ivBack.setOnClickListener(HeightBackClickListener(this))
        mBinding.tvFallingObject.setOnClickListener(ModeOneClickListener(this))
        mBinding.tvNonLandingObjects.setOnClickListener(ModeTwoClickListener(this))
        mBinding.ivTake.setOnClickListener(StepClickListener(this))
        mBinding.tutorialLay.setOnClickListener(TutorialClickListener(this))
        mBinding.heightLay.setOnClickListener(ModifyHeightClickListener(this))
        mBinding.messurePosi.adapter = posiAda
        // The height label must be filled before any dialog can change it.
        showHeight()
        // Starts in mode 1 at step 0, which also sizes angles.
        setMode(1, 0)
        // The tutorial appears only while KEY_TUTORIAL_SHOWN is not set, opening on its first
        // page.
        if (!SpUtils.getBoolean(AppConst.KEY_TUTORIAL_SHOWN)) {
            tutorialDialog.value.apply { currentPage = 0 }.show()
        }
    }

    /**
     * After the first tutorial the user is asked for a height if none is stored yet.
     */
    fun onTutorialFirstDismissed() {
        // A stored centimetre value of 0 or less counts as no height.
        if (SpUtils.getInt(AppConst.KEY_USER_HEIGHT) <= 0) {
            // Pre-fills the field with the last typed text.
            heightInputDialog.value.apply { result = SpUtils.getString(AppConst.KEY_HEIGHT) }.show()
        }
    }

    private fun showHeight() {
        val height = SpUtils.getString(AppConst.KEY_HEIGHT)
        mBinding.tvHeight.text = if (height.isEmpty()) getString(R.string.input_height_tip) else getString(R.string.user_height, height)
    }

    /**
     * Step n (from 1) keeps the tilt of the shot just taken; once every shot of the mode is taken the
     * result opens.
     */
    fun setMode(mode: Int, step: Int) {
        // Step 0 starts a new array; step n stores the current tilt in slot n - 1. For mode 2:
        // steps 1, 2 and 3 fill slots 0, 1 and 2.
        if (step == 0) angles = FloatArray(mode + 1) else angles[step - 1] = sensorY
        // Returning here is needed, because tips[mode - 1] has only mode + 1 entries, so index
        // mode + 1 would be out of range.
        if (step == mode + 1) {
            startActivity(Intent(this, HeightResultAc::class.java).putExtra("KEY_MESSURE_TYPE", mode).putExtra("KEY_ANGLES", angles))
            finish()
            return
        }
        this.mode = mode
        this.step = step
        // A background resource of 0 clears the background of the mode not chosen.
        mBinding.tvFallingObject.setBackgroundResource(if (mode == 1) R.drawable.bg_messure_height_type else 0)
        mBinding.tvNonLandingObjects.setBackgroundResource(if (mode == 2) R.drawable.bg_messure_height_type else 0)
        mBinding.messureTip.setText(tips[mode - 1][step])
        // Shows one marker per shot, with the current one marked.
        posiAda.show(mode + 1, step)
    }

    override fun onResume() {
        super.onResume()
        // SENSOR_DELAY_UI keeps the rate modest; the listener is paired with onPause, so no
        // readings arrive while the screen is hidden.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(sensorListener)
    }
}
