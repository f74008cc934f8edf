/*
 * Prepares one page for counting. Observing currentData puts the loaded picture into the crop view
 * with its saved corners, and every drag writes the corners back into that data. The bottom bar
 * rotates the page, resets the crop to the full picture or sets detected corners. rewardAdState
 * then gates the count, and its callback copies the corners and calls count(). An error or the new
 * document's id closes the loading dialog, and the id opens the count detail in place of this
 * screen.
 */
package com.seldeno.aggocr.ui.edit

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.eldatix.aasmds.R
import com.seldeno.aggcv.BitmapUtil
import com.seldeno.aggocr.databinding.ActivityPicsEditSingleBinding
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.manager.detail.DocCountDetailActivity
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.dismissLoading
import com.seldeno.lib_base.ext.showLoading

/**
 * The picture to count: corners to drag, rotation, full image or detected corners; "start" sends
 * the cropped picture for counting (behind the reward gate) and opens the count result.
 */
class PicsEditSingleActivity :
    BaseVMBActivity<PicsEditViewModel, ActivityPicsEditSingleBinding>(R.layout.activity_pics_edit_single) {

    fun viewModel() = mViewModel

    override fun initView() {
        viewModel.currentData.observe(this) {
            mBinding.cropImageView.setImageBitmap(it.originBitmap)
            // A page saved without corners parses to an empty array, so it starts with the whole
            // picture selected.
            if (it.pointList.isNotEmpty()) mBinding.cropImageView.setCropPoints(it.pointList) else mBinding.cropImageView.setFullImgCrop()
        }
        // The safe call means drags made before the page has loaded change nothing.
        mBinding.cropImageView.setOnPointChangeListener { viewModel.currentData.value?.pointList = it }
        mBinding.cropBottomBinding.run {
            llLeft.setOnClickListener(RotateButtonListener(mBinding, this@PicsEditSingleActivity, 0))
            llRight.setOnClickListener(RotateButtonListener(mBinding, this@PicsEditSingleActivity, 1))
            llAll.setOnClickListener { mBinding.cropImageView.setFullImgCrop() }
            llAuto.setOnClickListener {
                // Needs the page loaded; the detected corners replace the current ones.
                mBinding.cropImageView.setCropPoints(BitmapUtil.instance.cropToPoints(viewModel.currentData.value!!.originBitmap))
            }
            tvCropNext.setOnClickListener(CountStartClickListener(this@PicsEditSingleActivity))
        }
        viewModel.rewardAdState.observe(this) {
            onRewardState(it, viewModel) {
                showLoading(getString(R.string.loading))
                // count() crops with pointList, so the view's latest corners are copied in just
                // before it runs.
                viewModel.currentData.value!!.pointList = mBinding.cropImageView.cropPoints
                viewModel.count()
            }
        }
        viewModel.exception.observe(this) {
            dismissLoading()
            Toast.makeText(applicationContext, it.message, Toast.LENGTH_LONG).show()
        }
        viewModel.finishDocId.observe(this) {
            dismissLoading()
            startActivity(Intent(this, DocCountDetailActivity::class.java).putExtra("key_doc_id", it))
            finish()
        }
        // The page must come under "key_data", as start() puts it; without it this line throws.
        viewModel.initSingle(intent.getParcelableExtra("key_data")!!)
    }

    companion object {
        fun start(activity: Activity, docPics: DocPics) {
            activity.startActivity(Intent(activity, PicsEditSingleActivity::class.java).putExtra("key_data", docPics))
        }
    }
}
