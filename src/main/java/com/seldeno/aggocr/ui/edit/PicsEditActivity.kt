/*
 * Edits a list of pages passed in by start before they become a document. initView hands the
 * action, doc id and pages to the view model, and the pager redraws from viewModel.pages whenever
 * editDatas changes. editMode selects the panel: 0 is the main bar, 1 is cropping, and 2 is
 * filters, with the strip loaded for the current page. currentIndex follows the pager and is the
 * page most actions apply to. Text recognition passes the reward gate through onRewardState, and
 * finishDocId closes the screen, opening the text view first when finishType is 1.
 */
package com.seldeno.aggocr.ui.edit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import ad.RewardAdLoader
import app.unlock.UnlockDialog
import com.eldatix.aasmds.R
import com.seldeno.aggocr.data.DataRepository
import com.seldeno.aggocr.databinding.ActivityPicsEditBinding
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import com.seldeno.aggocr.ui.docmanager.manager.text.DocManagerTextActivity
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.aggocr.widget.dialog.ConfirmDialog
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.dismissLoading
import com.seldeno.lib_base.ext.showLoading
import com.seldeno.lib_base.ext.setVisibleIf

/**
 * Page editing: the pages pager with "n/m" and previous/next, cropping (corners, rotation, full
 * image, detected corners), filters for one page or all, deleting a page, OCR behind the reward
 * gate, and finishing into a document. [action] says where the pages came from.
 */
class PicsEditActivity : BaseVMBActivity<PicsEditViewModel, ActivityPicsEditBinding>(R.layout.activity_pics_edit) {

    lateinit var action: String
    /**
     * Kept in step with the pager by onPageSelected. Rotation, crop modes and the all-pages filter
     * read it as the current page.
     */
    @JvmField
    var currentIndex = 0
    @JvmField
    val picsAdapter = PicsEditCropedAdapter()
    val filterAdapter = PicsEditFilterAdapter()

    fun viewModel() = mViewModel

    override fun initView() {
        // The action extra is required; a launch without it throws here.
        action = intent.getStringExtra("key_action")!!
        viewModel.action = action
        viewModel.docId = intent.getIntExtra("key_doc_id", 0)
        UmengEventTracker.trackProviderEvent(1, action)
        mBinding.setVariable(1, viewModel)
        mBinding.layoutPicsBottom.setViewModel(viewModel)
        mBinding.viewPager.adapter = picsAdapter
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                updatePageInfo()
            }
        })
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivPagePre.setOnClickListener(PicsEditPrevClickListener(this, mBinding))
        mBinding.ivPageNext.setOnClickListener(PicsEditNextClickListener(this, mBinding))
        mBinding.rvFilter.adapter = filterAdapter
        filterAdapter.setOnItemClickListener { _, _, position ->
            val filterType = filterAdapter.getItem(position).id
            viewModel.setFilter(mBinding.viewPager.currentItem, filterType, false)
            filterAdapter.selectFilter(filterType)
        }
        // Only checking the box acts. Unchecking does not call the view model.
        mBinding.layoutPicsFilterBottom.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.setFilter(currentIndex, filterAdapter.getSelectedId(), true)
        }
        // Next in the filter panel returns to editMode 0, the main bar.
        mBinding.layoutPicsFilterBottom.nextText.setOnClickListener { viewModel.editMode.value = 0 }
        mBinding.layoutPicsCropBottom.run {
            llLeft.setOnClickListener { rotate(-90) }
            llRight.setOnClickListener { rotate(90) }
            // Full image and detected corners switch the crop mode of the current page only.
            llAll.setOnClickListener { picsAdapter.switchCropMode(currentIndex, false) }
            llAuto.setOnClickListener { picsAdapter.switchCropMode(currentIndex, true) }
            tvCropNext.setOnClickListener { viewModel.finishCrop() }
        }
        mBinding.layoutPicsBottom.run {
            llTextRecognition.setOnClickListener(TextRecognitionClickListener(this@PicsEditActivity))
            llDelete.setOnClickListener {
                UmengEventTracker.trackProviderEvent(5, action)
                ConfirmDialog(this@PicsEditActivity).apply {
                    message = getString(R.string.delete_page_tip)
                    setOnConfirmListener(DeleteConfirmListener(this@PicsEditActivity))
                }.show()
            }
            // Pages for text are read on finishing; scanned pages are saved as they are.
            tvFinish.setOnClickListener {
                UmengEventTracker.trackProviderEvent(6, action)
                if (action == "action_provider_txt") llTextRecognition.performClick() else viewModel.goFinish(0)
            }
        }
        viewModel.editDatas.observe(this) { refreshPics() }
        viewModel.editMode.observe(this) {
            // The page controls hide only in filter mode. Crop mode sets the adapter's viewMode to
            // 2 and every other mode sets 0, then all pages are redrawn.
            mBinding.layoutPicsBottom.root.setVisibleIf(it == 0)
            mBinding.llPageControl.setVisibleIf(it != 2)
            mBinding.layoutPicsCropBottom.root.setVisibleIf(it == 1)
            mBinding.layoutPicsFilterBottom.root.setVisibleIf(it == 2)
            mBinding.rvFilter.setVisibleIf(it == 2)
            picsAdapter.viewMode = if (it == 1) 2 else 0
            picsAdapter.notifyDataSetChanged()
            // Filters are loaded each time mode 2 is entered, for the page shown at that moment.
            if (it == 2) viewModel.loadFilters(currentIndex)
        }
        viewModel.filters.observe(this) {
            filterAdapter.setList(it)
            // After each list load, the strip marks the filter the current page already uses.
            filterAdapter.selectFilter(viewModel.pages.value!![currentIndex].filterId)
        }
        viewModel.rewardAdState.observe(this) {
            onRewardState(it, viewModel) {
                TextConvertDialog(this).apply {
                    firstCallback = { scan(-1) }
                    secondCallback = { scan(currentIndex) }
                }.show()
            }
        }
        // Read pages are finished into a text document, which is then shown.
        viewModel.scanProgress.observe(this) {
            // Zero and negative progress are ignored; only a positive value finishes the pages.
            if (it <= 0) return@observe
            if (action == "action_provider_txt" || action == "action_add_pics_txt") {
                PicsEditObserver(this, 1).onChanged(ArrayList(viewModel.pages.value!!.map { page -> page.docPics }))
            } else {
                viewModel.goFinish(1)
            }
        }
        viewModel.exception.observe(this) {
            dismissLoading()
            Toast.makeText(applicationContext, it.message, Toast.LENGTH_LONG).show()
        }
        viewModel.finishDocId.observe(this) {
            dismissLoading()
            // finishType decides whether the text view opens for the new doc id. Either way this
            // screen finishes.
            if (viewModel.finishType == 1) DocManagerTextActivity.start(this, it)
            finish()
        }
        // The pages extra is required and is read last, after all observers exist.
        viewModel.initData(intent.getParcelableArrayListExtra("key_data")!!)
    }

    private fun rotate(degrees: Int) {
        // The angle is stored, not added, so repeated taps do not turn further, e.g. two right
        // taps still leave pendingRotate at 90.
        viewModel.pages.value!![currentIndex].pendingRotate = degrees
        picsAdapter.notifyItemChanged(currentIndex)
    }

    private fun scan(position: Int) {
        showLoading(getString(R.string.loading))
        viewModel.scanText(position)
    }

    fun refreshPics() {
        picsAdapter.setList(viewModel.pages.value)
        // After a new list, the pager returns to currentIndex without animation, so edits keep the
        // user on the same page.
        mBinding.viewPager.setCurrentItem(currentIndex, false)
        updatePageInfo()
    }

    fun updatePageInfo() {
        // The total is the adapter's list size, e.g. the second of five pages shows "2/5".
        mBinding.tvPage.text = "${currentIndex + 1}/${picsAdapter.data.size}"
    }

    companion object {
        fun start(activity: Activity, action: String, list: ArrayList<DocPics>, docId: Int = 0) {
            activity.startActivity(
                Intent(activity, PicsEditActivity::class.java).putExtra("key_action", action).putExtra("key_data", list)
                    .putExtra("key_doc_id", docId)
            )
        }
    }
}

/** Acts on the reward gate's answer: 0 goes on, 1 says no, 2 asks first, 3 plays the reward ad. */
internal fun BaseVMBActivity<*, *>.onRewardState(state: Int, viewModel: PicsEditViewModel, onUnlocked: () -> Unit) {
    // The loading is closed first in every state. States other than 0 to 3 do nothing else.
    dismissLoading()
    when (state) {
        0 -> onUnlocked()
        1 -> Toast.makeText(applicationContext, "网络异常，请重试", Toast.LENGTH_LONG).show()
        2 -> UnlockDialog(this) { loadRewardAd(viewModel, onUnlocked) }.show()
        3 -> loadRewardAd(viewModel, onUnlocked)
    }
}

/** Close codes: 0 watched, 1 not watched, 2 go on only when the function is open. */
private fun BaseVMBActivity<*, *>.loadRewardAd(viewModel: PicsEditViewModel, onUnlocked: () -> Unit) {
    // Code 2 goes on only when DataRepository reports the view model's adPosition enabled;
    // otherwise a network message shows. Codes other than 0 to 2 are ignored.
    val started = RewardAdLoader.load(viewModel.rewardAdInfo, this) {
        when (it) {
            0 -> onUnlocked()
            1 -> Toast.makeText(applicationContext, "请观看激励视频以解锁功能", Toast.LENGTH_LONG).show()
            2 -> if (DataRepository.isFeatureEnabled(viewModel.adPosition)) onUnlocked()
            else Toast.makeText(applicationContext, "网络异常，请重试", Toast.LENGTH_LONG).show()
        }
    }
    // If the ad cannot start, a server message is shown and onUnlocked does not run for this
    // attempt.
    if (!started) Toast.makeText(applicationContext, "服务器异常", Toast.LENGTH_LONG).show()
}
