/*
 * Shows the recognised text of a document one page at a time. The view model loads the pages into
 * docPicsData, the pager holds their pictures, and showPage copies the current page's number and
 * text into the views. Re-recognition goes through the reward gate: its state in rewardAdState
 * leads to chooseScan, and scanProgress closes the loading. Every back action runs through one
 * callback, which asks whether to store changed text before finishing. Copying takes the current
 * page only; sharing and Word export join the text of every page.
 */
package com.seldeno.aggocr.ui.docmanager.manager.text

import ad.RewardAdLoader
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.unlock.UnlockDialog
import com.eldatix.aasmds.R
import com.seldeno.aggocr.data.DataRepository
import com.seldeno.aggocr.databinding.ActivityDocManagerTextBinding
import com.seldeno.aggocr.ui.docmanager.manager.shareFile
import com.seldeno.aggocr.ui.edit.TextConvertDialog
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.aggocr.widget.dialog.ConfirmDialog
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.dismissLoading
import com.seldeno.lib_base.ext.setVisibleIf
import com.seldeno.lib_base.ext.showLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The recognised text of a document page by page (previous/next), to copy, share, export as a Word
 * file or recognise again behind the reward gate; changed text is stored on leaving if wished.
 */
class DocManagerTextActivity :
    BaseVMBActivity<DocManagerTextViewModel, ActivityDocManagerTextBinding>(R.layout.activity_doc_manager_text) {

    private val adapter = DocTextPicsAdapter()

    override fun initView() {
        viewModel.docId = intent.getIntExtra("key_doc_id", 0)
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPage()
        })
        viewModel.docPicsData.observe(this) {
            adapter.setList(it)
            // showPage runs here too, so the text shown follows a reloaded list and not only page
            // changes.
            showPage()
        }
        viewModel.scanProgress.observe(this) {
            dismissLoading()
            // A progress of 0 means failure, and a positive value redraws the current page with
            // its new text. Negative values only close the loading.
            if (it == 0) toast(R.string.recognise_failed) else if (it > 0) showPage()
        }
        viewModel.rewardAdState.observe(this) {
            when (it) {
                0 -> chooseScan()
                1 -> toast(R.string.function_locked)
                2 -> UnlockDialog(this) { playRewardAd() }.show()
                3 -> playRewardAd()
            }
        }

        // Back goes through the dispatcher, so the unsaved-text check below also runs for this
        // button.
        mBinding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mBinding.ivPagePre.setOnClickListener {
            // Previous stops at page 0 and next at the last page, so neither moves outside the
            // adapter's range.
            mBinding.viewPager.let { if (it.currentItem > 0) it.setCurrentItem(it.currentItem - 1, true) }
        }
        mBinding.ivPageNext.setOnClickListener {
            mBinding.viewPager.let { if (it.currentItem < adapter.itemCount - 1) it.setCurrentItem(it.currentItem + 1, true) }
        }
        mBinding.fvCopy.setOnClickListener {
            UmengEventTracker.trackResultEvent(1)
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies only the page shown, not the whole document.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", mBinding.tvPageText.text))
            toast(R.string.copied)
        }
        mBinding.fvShareTxt.setOnClickListener {
            UmengEventTracker.trackResultEvent(2)
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, allText())
            startActivity(Intent.createChooser(send, null))
        }
        mBinding.fvReText.setOnClickListener(DocManagerTextRewardClickListener(this))
        mBinding.btnOk.setOnClickListener {
            lifecycleScope.launch {
                // The Word file is built on the IO dispatcher and named with the current time in
                // milliseconds, so each export gets a new name. An empty path means failure.
                val path = viewModel.txtToDocx(allText(), "text_${System.currentTimeMillis()}").flowOn(Dispatchers.IO).first()
                if (path.isEmpty()) toast(R.string.export_failed)
                else shareFile(path, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
            }
        }
        onBackPressedDispatcher.addCallback(this) {
            // Unchanged text finishes at once. Otherwise a dialog asks, and both answers finish,
            // but only confirm stores the pages first.
            if (!viewModel.isTextModified()) {
                finish()
                return@addCallback
            }
            ConfirmDialog(this@DocManagerTextActivity).apply {
                message = getString(R.string.save_text_tip)
                setOnConfirmListener(object : ConfirmDialog.ConfirmListener {
                    override fun onCancel() = finish()
                    override fun onConfirm() {
                        viewModel.updatePics()
                        finish()
                    }
                })
            }.show()
        }
        viewModel.initData()
    }

    private fun showPage() {
        val pages = viewModel.docPicsData.value ?: return
        val index = mBinding.viewPager.currentItem
        mBinding.tvPageIndex.text = "${index + 1}/${pages.size}"
        // getOrNull guards an index past the list, e.g. the pager at 3 with two pages, which shows
        // no text and the empty hint.
        val text = pages.getOrNull(index)?.pics?.textContent
        mBinding.tvPageText.text = text
        mBinding.tvPageTextEmpty.setVisibleIf(text.isNullOrEmpty())
    }

    /**
     * Pages are joined with a newline, and a page with no text adds an empty string, e.g. "a",
     * null, "b" gives "a\n\nb".
     */
    private fun allText() = viewModel.docPicsData.value.orEmpty().joinToString("\n") { it.pics.textContent.orEmpty() }

    /** All pages (the first five) or only the page shown. */
    private fun chooseScan() {
        TextConvertDialog(this).apply {
            title = getString(R.string.re_identify)
            firstCallback = {
                showLoading(getString(R.string.loading))
                viewModel.scanAllImageTextAccurate()
            }
            secondCallback = {
                showLoading(getString(R.string.loading))
                viewModel.scanSingleImageTextAccurate(this@DocManagerTextActivity.mBinding.viewPager.currentItem)
            }
        }.show()
    }

    /** Watched to the end goes on; closed early says so; an error falls back to the function switch. */
    private fun playRewardAd() {
        // Close code 0 reopens the scan choice and 1 reports that the ad was not watched. Any
        // other code asks the view model to update the state of "ocr_wjsb" instead.
        val started = RewardAdLoader.load(viewModel.adConfig, this) {
            when (it) {
                0 -> chooseScan()
                1 -> toast(R.string.reward_not_watched)
                else -> viewModel.updateFunctionState("ocr_wjsb")
            }
        }
        // If the ad cannot be started, the user is told that recognition failed.
        if (!started) toast(R.string.recognise_failed)
    }

    private fun toast(text: Int) = Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()

    companion object {
        fun start(context: Context, docId: Int) {
            context.startActivity(Intent(context, DocManagerTextActivity::class.java).putExtra("key_doc_id", docId))
        }
    }
}
