/*
 * Measures an area in two stages on one screen. In state 1 the crop view edits the corners, which
 * are kept in cropPoints. cropImg writes those corners back, puts the cropped bitmap into the
 * drawing view and switches to state 0. In state 0 every point change calls setCutState: the first
 * two points are the reference line, and a second point with no width yet opens the width dialog,
 * which fills lineWidth. save writes the bitmap and a type-3 Doc with its DocPics, then follows
 * the id the view model emits.
 */
package com.seldeno.aggocr.ui.messureArea

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.databinding.ActivityMessureAreaCutBinding
import com.seldeno.aggocr.ui.docmanager.db.Doc
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.messureHeight.HeightResultVM
import com.seldeno.aggocr.ui.messureHeight.MessurePosiAda
import com.seldeno.aggocr.ui.messureHeight.MessureTutorialDia
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.setVisibleIf
import com.seldeno.lib_base.utils.FileUtil
import com.seldeno.lib_base.utils.SpUtils
import com.eldatix.aasmds.R
import kotlinx.coroutines.launch

/**
 * Crops the picture to the measured surface, then takes a reference line of known width and the
 * area on it; a valid measurement is saved as a document of type 3 and shown in the result.
 */
class MessureAreaCutAc : BaseVMBActivity<HeightResultVM, ActivityMessureAreaCutBinding>(R.layout.activity_messure_area_cut) {

    /**
     * Copy of the crop corners: it is seeded from the view, replaced by the rotate callbacks, and
     * written back to the view in cropImg.
     */
    var cropPoints: Array<Point> = emptyArray()
    /**
     * Set only by the width dialog; setCutState clears it whenever the reference line disappears.
     */
    var lineWidth: Pair<Double, Int>? = null
    /**
     * Null until at least two points exist, otherwise just the first two; for example, with 5
     * points it is points 0 and 1.
     */
    val referenceLine get() = mBinding.areaImg.points.takeIf { it.size >= 2 }?.take(2)
    private val path by lazy { intent.getStringExtra("KEY_PATH").orEmpty() }
    private val posiAda = MessurePosiAda()

    /**
     * Tutorial type 1 gives the single area page of MessureTutorialDataListProvider.
     */
    val tutorialDialog by lazy { MessureTutorialDia(this, 1).apply { setOnDismissListener(AreaDismissPreferenceListener()) } }
    /**
     * Lazy, so the dialog and its callback are built once, on the first second point.
     */
    private val lineWidthDialog by lazy { MessureLineWidthDialog(this).apply { onWidthSelected = { lineWidth = it } } }

    override fun initView() {
        mBinding.cropImg.setImageBitmap(BitmapFactory.decodeFile(path))
        // Starts from the corners the crop view picked for the freshly loaded bitmap.
        cropPoints = mBinding.cropImg.cropPoints
        mBinding.cropImg.setOnPointChangeListener(CropResultCallback(this))
        mBinding.ivBack.setOnClickListener(CutBackClickListener(this))
        mBinding.llLeft.setOnClickListener(CutRotateLeftClickListener(this))
        mBinding.llRight.setOnClickListener(CutRotateRightClickListener(this))
        mBinding.llAll.setOnClickListener(FullCropClickListener(this))
        mBinding.tvCropNext.setOnClickListener(CropClickListener(this))
        mBinding.llUndo.setOnClickListener(UndoPointClickListener(this))
        mBinding.llRedraw.setOnClickListener(CutClearClickListener(this))
        mBinding.tvSave.setOnClickListener(ValidateClickListener(this))
        mBinding.tutorialLay.setOnClickListener(TutorialClickListener(this))
        mBinding.messurePosi.adapter = posiAda
        // The second point ends the reference line, whose real width is asked for.
        mBinding.areaImg.onPointsChanged = {
            setCutState(0)
            if (it.size == 2 && lineWidth == null) lineWidthDialog.show()
        }
        // Opens in the crop stage.
        setCutState(1)
    }

    fun cropImg() {
        // The rotate callbacks may have replaced cropPoints, so they are pushed back before crop()
        // reads the view.
        mBinding.cropImg.cropPoints = cropPoints
        mBinding.areaImg.setImageBitmap(mBinding.cropImg.crop())
        setCutState(0)
        // The tutorial opens on its first page only while KEY_AREA_DIALOG_SHOWN is not set.
        if (!SpUtils.getBoolean(AppConst.KEY_AREA_DIALOG_SHOWN)) {
            tutorialDialog.currentPage = 0
            tutorialDialog.show()
        }
    }

    /**
     * [state] 1 while cropping, 0 while drawing the line and the area.
     */
    fun setCutState(state: Int) {
        mBinding.cropLay.setVisibleIf(state == 1)
        mBinding.areaLay.setVisibleIf(state == 0)
        // Undo and redraw stay disabled until at least one point is drawn.
        val drawn = mBinding.areaImg.points.isNotEmpty()
        listOf(mBinding.llUndo, mBinding.ivUndoIcon, mBinding.tvUndoText, mBinding.llRedraw, mBinding.ivRedrawIcon, mBinding.tvRedrawText)
            .forEach { it.isEnabled = drawn }
        // Step 0 means the reference line is still being drawn, and step 1 means the area is.
        val step = if (referenceLine == null) 0 else 1
        // Losing the line, for example by undoing from two points to one, drops the width, so the
        // next second point asks again.
        if (step == 0) lineWidth = null
        mBinding.messureTip.setText(if (step == 0) R.string.messure_area_tip_text_1 else R.string.messure_area_tip_text_2)
        // Two markers; with posiAda's rule, step 0 marks the first and step 1 marks both.
        posiAda.show(2, step)
    }

    /**
     * Saves the cut picture with the points and the reference width, then opens the result.
     */
    fun save() {
        val time = System.currentTimeMillis()
        val file = AppConst.imageDir.value + time + "_area.jpg"
        // The cast relies on cropImg having put a bitmap into areaImg.
        FileUtil.saveBitmap((mBinding.areaImg.drawable as BitmapDrawable).bitmap, file)
        val doc = Doc(0, getString(R.string.area_measurement), 3, time)
        // Gson writes a null lineWidth as the text "null"; the points are stored as JSON too, so
        // the result screen can rebuild the drawing.
        val pics = DocPics(0, 0, path, file, file, Gson().toJson(lineWidth), 0, time, Gson().toJson(mBinding.areaImg.points))
        lifecycleScope.launch {
            // Every emitted id is handled: null shows the error toast and keeps the editor open.
            viewModel.save(doc, pics).collect { id ->
                if (id == null) {
                    Toast.makeText(applicationContext, R.string.save_data_error, Toast.LENGTH_SHORT).show()
                } else {
                    startActivity(Intent(this@MessureAreaCutAc, AreaResultAc::class.java).putExtra("KEY_ID", id))
                    // Finishing keeps Back on the result from returning to an already saved edit.
                    finish()
                }
            }
        }
    }
}
