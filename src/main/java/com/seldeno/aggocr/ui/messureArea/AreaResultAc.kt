/*
 * Shows an area measurement saved as a document. queryDoc's result goes to AreaDataCollector, and
 * loadData reads the reference line and the polygon, draws the cut picture and posts
 * CalculateAreaTask. calculateArea fills area in the reference line's unit squared, and changeUnit
 * converts it to the shown unit. The number appears only once resultShown is set, which showResult
 * does when rewardState is 0 or a reward ad ends well. points, lineWidth, area and unit are shared
 * by these steps.
 */
package com.seldeno.aggocr.ui.messureArea

import android.graphics.BitmapFactory
import android.graphics.Point
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.data.DataRepository
import com.seldeno.aggocr.databinding.ActivityAreaResultBinding
import com.seldeno.aggocr.ui.docmanager.db.Doc
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocWithPics
import com.seldeno.aggocr.ui.docmanager.manager.shareFile
import com.seldeno.aggocr.ui.messureHeight.ErrorNoteDialog
import com.seldeno.aggocr.ui.messureHeight.HeightResultVM
import com.seldeno.aggocr.ui.messureHeight.ResultObserver
import com.seldeno.aggocr.widget.dialog.ConfirmDialog
import com.seldeno.aggocr.widget.dialog.InputDialog
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.dismissLoading
import com.seldeno.lib_base.ext.setVisibleIf
import com.seldeno.lib_base.utils.FileUtil
import com.eldatix.aasmds.R
import ad.RewardAdLoader
import app.unlock.UnlockDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.hypot

/**
 * 面积测量结果 of the document under "KEY_ID": the area the polygon gives against the reference line,
 * shown once the reward check allows; "key_action" "action_edit" when opened from the documents.
 */
class AreaResultAc : BaseVMBActivity<HeightResultVM, ActivityAreaResultBinding>(R.layout.activity_area_result) {

    companion object {
        /** 厘米, 毫米, 米 (units 1..3) in centimetres. */
        private val UNIT_CM = doubleArrayOf(1.0, 0.1, 100.0)
        /**
         * Indexed by unit - 1 like UNIT_CM, so the two arrays must stay in the same order.
         */
        private val UNIT_NAMES = intArrayOf(R.string.input_area_width_unit_4, R.string.input_area_width_unit_5, R.string.input_area_width_unit_6)
    }

    @JvmField
    var doc: Doc? = null

    /**
     * showImage does nothing while this is null.
     */
    @JvmField
    var docPics: DocPics? = null

    /**
     * Set only by showResult; before that, changeUnit updates the unit label but not the number.
     */
    @JvmField
    var resultShown = false

    /** Until the area is worked out its result is not asked for. */
    var isLoading = true
    /**
     * The reference line's real width and its unit (1..3), read from the page's textContent.
     */
    private var lineWidth = Pair(1.0, 1)
    /**
     * Indices 0 and 1 are the reference line's ends; the polygon's corners start at index 2.
     */
    private var points = listOf<Point>()
    /**
     * Kept in lineWidth's unit squared, whatever unit is shown.
     */
    private var area = 0.0
    private var unit = 1

    @JvmField
    val errorDialog = lazy { ErrorNoteDialog(this, 2) }

    @JvmField
    val confirmDialog = lazy {
        ConfirmDialog(this).apply {
            message = "删除后无法恢复，确认删除该文件吗?"
            setOnConfirmListener(object : ConfirmDialog.ConfirmListener {
                override fun onCancel() {}

                // With no document loaded, confirming only closes the screen.
                override fun onConfirm() {
                    doc?.let { viewModel.deleteDoc(it.id) }
                    finish()
                }
            })
        }
    }

    @JvmField
    val inputDialog = lazy {
        InputDialog(this).apply {
            onConfirm = { name ->
                doc?.let { lifecycleScope.launch { viewModel.updateDocName(it, name).collect { this@AreaResultAc.mBinding.tvTitle.text = it.name } } }
            }
        }
    }

    override fun initView() {
        val edit = intent.getStringExtra("key_action") == "action_edit"
        mBinding.shareFinishLay.setVisibleIf(!edit)
        mBinding.butShareDelete.setVisibleIf(edit)
        mBinding.areaImage.isEnabled = false
        mBinding.btnBack.setOnClickListener(AreaBackClickListener(this))
        mBinding.editIcon.setOnClickListener(AreaNameEditClickListener(this))
        mBinding.errorLay.setOnClickListener(AreaErrorClickListener(this))
        mBinding.fvDelete.setOnClickListener(AreaDeleteClickListener(this))
        mBinding.messureAreaUnit.setOnClickListener(AreaUnitClickListener(this))
        mBinding.areaResultTextLay.setOnClickListener(MessureAreaClickListener(this, 2))
        mBinding.overBut.setOnClickListener(AreaInvokeClickListener { finish() })
        mBinding.areaResult.setOnClickListener(AreaCallbackClickListener { showImage(false) })
        mBinding.originalImage.setOnClickListener(AreaCallbackClickListener { showImage(true) })
        // Both share buttons offer the picture as shown, measurement drawn, as the count result does.
        val share = View.OnClickListener {
            // Captured on the main thread before the coroutine starts, so the file holds the
            // outline as drawn; only the write runs on IO.
            val bitmap = mBinding.areaImage.drawToBitmap()
            lifecycleScope.launch {
                val path = AppConst.imageDir.value + System.currentTimeMillis() + "_share.jpg"
                withContext(Dispatchers.IO) { FileUtil.saveBitmap(bitmap, path) }
                shareFile(path, "image/jpeg")
            }
        }
        mBinding.fvShare.setOnClickListener(share)
        mBinding.fvShareTxt2.setOnClickListener(share)
        viewModel.rewardState.observe(this, ResultObserver(1) {
            dismissLoading()
            // 0 shows the number, 1 reports a network error, 2 asks in UnlockDialog before the
            // reward ad, and 3 goes straight to the ad.
            when (it) {
                0 -> showResult()
                1 -> Toast.makeText(applicationContext, "网络异常，请重试", Toast.LENGTH_LONG).show()
                2 -> UnlockDialog(this) { loadRewardAd() }.show()
                3 -> loadRewardAd()
            }
        })
        lifecycleScope.launch {
            viewModel.queryDoc(intent.getIntExtra("KEY_ID", 0)).collect(AreaDataCollector<DocWithPics?>(this@AreaResultAc))
        }
        val animation = AnimationUtils.loadAnimation(this, R.anim.heartbeat_animation)
        animation.setAnimationListener(AreaResultLoopListener(this, animation))
        // The heartbeat on the result row runs until showResult clears it.
        mBinding.areaResultTextLay.startAnimation(animation)
    }

    /**
     * Shows the cut picture with the measurement on it, whose points and reference width the
     * document keeps.
     */
    fun loadData(pics: DocPics) = lifecycleScope.launch {
        mBinding.tvTitle.text = doc?.name
        // textContent must hold a JSON pair with first as the width and second as the unit, as
        // Gson writes Kotlin's Pair.
        lineWidth = Gson().fromJson<Pair<Double, Int>>(pics.textContent, object : TypeToken<Pair<Double, Int>>() {}.type)
        unit = lineWidth.second
        points = Gson().fromJson(pics.pointsJson, Array<Point>::class.java).toList()
        // join waits until the picture and points are in the view, so the area task is posted
        // after them.
        showImage(false).join()
        mBinding.areaImage.post(CalculateAreaTask(this@AreaResultAc))
    }

    /**
     * The cut picture with the measurement on it, or the picture as it was taken.
     */
    private fun showImage(original: Boolean) = lifecycleScope.launch {
        val pics = docPics ?: return@launch
        val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(if (original) pics.originPath else pics.cropedPath) }
        mBinding.areaResult.setBackgroundResource(if (original) 0 else R.drawable.bg_tab_selected)
        mBinding.originalImage.setBackgroundResource(if (original) R.drawable.bg_tab_selected else 0)
        mBinding.areaImage.setImageBitmap(bitmap)
        // The original view drops the outline; only the cut picture carries it.
        mBinding.areaImage.points.clear()
        if (!original) mBinding.areaImage.points.addAll(points)
    }

    /**
     * Shoelace area of the polygon in picture pixels, scaled by the reference line to its unit.
     */
    fun calculateArea() {
        val p = points
        var twice = 0.0
        // Sums the cross products of consecutive points from index 2, leaving out the reference
        // line's two points; with fewer than two points, p[1] below throws.
        for (i in 2 until p.size - 1) twice += p[i].x.toDouble() * p[i + 1].y - p[i + 1].x.toDouble() * p[i].y
        // Real length per pixel: a line from (0,0) to (300,400) is 500 pixels, so a width of 2.0
        // gives 0.004, and the pixel area is multiplied by 0.000016.
        val scale = lineWidth.first / hypot((p[1].x - p[0].x).toDouble(), (p[1].y - p[0].y).toDouble())
        area = abs(twice) / 2 * scale * scale
        isLoading = false
        // Step 0 keeps the unit but refreshes the label and, if the result is shown, the number.
        changeUnit(0)
    }

    /**
     * Moves the shown unit on by [step] (厘米 → 毫米 → 米 → 厘米).
     */
    fun changeUnit(step: Int) {
        // Cycles 1→2→3→1: unit 3 with step 1 gives (2 + 1) % 3 + 1 = 1, and step 0 keeps the unit.
        unit = (unit - 1 + step) % 3 + 1
        mBinding.messureAreaUnit.text = getString(UNIT_NAMES[unit - 1]) + "²"
        if (resultShown) {
            // Converts from the measured unit to the shown one, squared: measured in 米 (100) and
            // shown in 厘米 (1) gives a ratio of 100, so 1 m² shows as 10000.00.
            val ratio = UNIT_CM[lineWidth.second - 1] / UNIT_CM[unit - 1]
            mBinding.areaResultText.text = String.format("%.2f", area * ratio * ratio)
        }
    }

    private fun showResult() {
        resultShown = true
        // Stops the heartbeat once the number is shown.
        mBinding.areaResultTextLay.clearAnimation()
        changeUnit(0)
    }

    private fun loadRewardAd() {
        if (!RewardAdLoader.load(viewModel.rewardAdInfo, this) {
                // && binds tighter than ||, so code 0 always shows the result and code 2 shows it
                // only while ocr_clmjckjg is enabled; any other code asks the user to watch the
                // video.
                if (it == 0 || it == 2 && DataRepository.isFeatureEnabled("ocr_clmjckjg")) showResult()
                else Toast.makeText(applicationContext, "请观看激励视频以解锁功能", Toast.LENGTH_LONG).show()
            }) {
            // A false return from load shows the server-error toast instead.
            Toast.makeText(applicationContext, "服务器异常", Toast.LENGTH_LONG).show()
        }
    }
}
