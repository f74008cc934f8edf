/*
 * Shows one stored count document. initView reads the doc id, observes the view model's LiveData,
 * wires the buttons, then starts loading the data and the ad. The picture view draws the result
 * boxes over the bitmap, and the result and original tabs toggle whether those boxes are hidden.
 * Re-counting goes through checkRewardAd, whose answer arrives in rewardCheckResult and may lead
 * to a reward ad before reCount runs. Sharing passes the view's share bitmap to the view model,
 * and the path it posts to shareImagePath is offered as a JPEG.
 */
package com.seldeno.aggocr.ui.docmanager.manager.detail

import ad.RewardAdLoader
import android.widget.TextView
import android.widget.Toast
import app.splash.ad.AdDisplayHelper
import app.unlock.UnlockDialog
import com.eldatix.aasmds.R
import com.seldeno.aggocr.databinding.ActivityDocCountDetailBinding
import com.seldeno.aggocr.ui.docmanager.manager.shareFile
import com.seldeno.aggocr.widget.dialog.ConfirmDialog
import com.seldeno.aggocr.widget.dialog.InputDialog
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.launchActivityDefault
import com.seldeno.lib_base.ext.setVisibleIf

/**
 * A rebar count result: the counted boxes drawn on the picture with their number, or the original
 * picture; share, re-count behind the reward gate, rename, and (opened from the documents) delete.
 */
class DocCountDetailActivity :
    BaseVMBActivity<DocCountDetailViewModel, ActivityDocCountDetailBinding>(R.layout.activity_doc_count_detail) {

    /**
     * Lazy, so the dialog is built only when rename is first tapped. The confirmed text goes to
     * updateDocName inside a block passed to launchActivityDefault.
     */
    private val inputDialog by lazy {
        InputDialog(this).apply { onConfirm = { launchActivityDefault { viewModel.updateDocName(it) } } }
    }

    override fun initView() {
        viewModel.docId = intent.getIntExtra("key_doc_id", 0)
        // Only the "action_edit" action counts as opened from the documents: it hides the add
        // button and shows share and delete. Any other or missing action does the opposite.
        val fromDocs = intent.getStringExtra("key_action") == "action_edit"
        mBinding.butAdd.setVisibleIf(!fromDocs)
        mBinding.butShareDelete.setVisibleIf(fromDocs)

        viewModel.picsCountBean.observe(this) {
            mBinding.tvTitle.text = it.doc.name
            // The count shown is the number of result boxes, e.g. 42 boxes shows "42".
            mBinding.tvCount.text = "${it.results.size}"
            mBinding.ivCount.setImageBitmap(it.bitmap)
            mBinding.ivCount.setCountData(it.results)
        }
        viewModel.shareImagePath.observe(this) { shareFile(it, "image/jpeg") }
        viewModel.recountState.observe(this) {
            // States 0 and 2 both report a failed re-count. Any other value is ignored here.
            if (it == 0 || it == 2) toast(R.string.recount_failed)
        }
        viewModel.rewardCheckResult.observe(this) {
            when (it) {
                0 -> launchActivityDefault { viewModel.reCount() }
                1 -> toast(R.string.function_locked)
                2 -> UnlockDialog(this) { playRewardAd() }.show()
                3 -> playRewardAd()
            }
        }
        viewModel.adConfigInfo.observe(this) { AdDisplayHelper.show(it, this) }

        mBinding.tvCountResult.setOnClickListener { showCounts(true) }
        mBinding.tvCountOrigin.setOnClickListener { showCounts(false) }
        mBinding.btnBack.setOnClickListener { finish() }
        mBinding.btnOk.setOnClickListener { finish() }
        mBinding.editIcon.setOnClickListener {
            inputDialog.text = mBinding.tvTitle.text.toString()
            inputDialog.show()
        }
        val share = { launchActivityDefault { viewModel.providerShareImage(mBinding.ivCount.getShareBitmap()) } }
        mBinding.fvShareTxt.setOnClickListener { share() }
        mBinding.fvShareTxt2.setOnClickListener { share() }
        // The reward gate is checked for the FUNCTION key. rewardCheckResult then decides whether
        // reCount runs at once, after an ad, or not at all.
        mBinding.fvReText.setOnClickListener { launchActivityDefault { viewModel.checkRewardAd(FUNCTION) } }
        mBinding.fvDelete.setOnClickListener {
            ConfirmDialog(this).apply {
                message = getString(R.string.delete_doc_tip)
                setOnConfirmListener(object : ConfirmDialog.ConfirmListener {
                    override fun onCancel() {}
                    // The screen closes only after deleteDoc returns inside the launched block.
                    // The trailing let turns the result into Unit so it fits onConfirm.
                    override fun onConfirm() = launchActivityDefault {
                        viewModel.deleteDoc()
                        finish()
                    }.let {}
                })
            }.show()
        }
        launchActivityDefault {
            viewModel.initData(viewModel.docId)
            viewModel.requestAd()
        }
    }

    /** The result tab draws the counted boxes; the original tab shows the picture alone. */
    private fun showCounts(show: Boolean) {
        mBinding.ivCount.setHideCount(!show)
        tab(mBinding.tvCountResult, show)
        tab(mBinding.tvCountOrigin, !show)
    }

    private fun tab(view: TextView, selected: Boolean) {
        view.setBackgroundResource(if (selected) R.drawable.bg_tab_selected else 0)
        view.setTextColor(getColor(if (selected) R.color.main_color else R.color.color_333333))
    }

    /** Watched to the end re-counts; closed early says so; an error falls back to the function switch. */
    private fun playRewardAd() {
        val started = RewardAdLoader.load(viewModel.rewardAdInfo, this) {
            when (it) {
                0 -> launchActivityDefault { viewModel.reCount() }
                1 -> toast(R.string.reward_not_watched)
                else -> launchActivityDefault { viewModel.checkRewardAdFallback(FUNCTION) }
            }
        }
        // When the ad could not be started, reCountError is called instead of waiting for a close
        // code.
        if (!started) launchActivityDefault { viewModel.reCountError() }
    }

    private fun toast(text: Int) = Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()

    companion object {
        const val FUNCTION = "ocr_smjs"
    }
}
