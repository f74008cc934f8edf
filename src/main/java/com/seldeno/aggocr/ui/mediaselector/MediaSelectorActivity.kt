/*
 * Shows device images in a grid and lets the user pick one or more, then hands the picks on.
 * initView builds the album scanner, whose listener fills the ViewModel's mediaItems, and an
 * observer pushes that list into the adapter. Item clicks toggle each item's selected flag and
 * rewrite selectedItems, whose observer relabels the next button and, in action 3, presses it at
 * once.
 */
package com.seldeno.aggocr.ui.mediaselector

import androidx.loader.app.LoaderManager
import com.seldeno.aggocr.databinding.ActivityMediaSeletorBinding
import com.seldeno.aggocr.medialoader.AlbumDataScanner
import com.seldeno.aggocr.medialoader.MediaPickerParam
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.setVisibleIf
import com.eldatix.aasmds.R
import app.util.AppLogger

class MediaSelectorActivity : BaseVMBActivity<MediaSelectorViewModel, ActivityMediaSeletorBinding>(
    R.layout.activity_media_seletor
) {

    var action: Int = 0
    private val adapter: MediaSelectorAdapter = MediaSelectorAdapter()
    override fun isTransparentStatusBar() = true

    override fun initView() {
        // A missing extra gives 1; actions 1 and 3 return picks as an Activity result, and any
        // other value posts them on the event bus.
        action = intent.getIntExtra("key_action", 1)
        with(viewModel) {
            val loaderManager = LoaderManager.getInstance(this@MediaSelectorActivity)
            val pickerParam = MediaPickerParam()
            pickerParam.showImage = true
            pickerParam.showVideo = false
            scanner = AlbumDataScanner(BaseApp.getAppContext(), loaderManager, pickerParam)
            scanner?.listener = ScannerResultListener(viewModel)
            mediaItems.observe(this@MediaSelectorActivity) {

                it.forEach { item ->
                    AppLogger.debug("GalleryItemData", item.path)
                }

                adapter.setList(it)
                adapter.notifyDataSetChanged()
            }

            mBinding.recyclerView.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                var data = adapter.getItem(position) as GalleryItemData
                data.selected = !data.selected
                // The first click finds no list and starts one; later clicks edit the same list
                // and reassign it so observers fire.
                val selected = selectedItems.value ?: ArrayList()
                if (data.selected) {
                    selected.add(data)
                } else {
                    // Matches by path and autoCrop through GalleryItemData.equals.
                    selected.remove(data)
                }
                AppLogger.debug("过滤", selected.size.toString())
                selectedItems.value = selected
                // The payload makes the adapter redraw only the checkbox instead of reloading the
                // image.
                adapter.notifyItemChanged(position, "PAYLOAD_SELECTED")
            }
            // Set here because selectedItems has no value yet, so its observer does not run at
            // first.
            mBinding.tvBtnNext.text = getString(R.string.selector_media_next_0)
            selectedItems.observe(this@MediaSelectorActivity) {

                if (it.size <= 0) {
                    mBinding.tvBtnNext.text = getString(R.string.selector_media_next_0)
                } else {
                    mBinding.tvBtnNext.text = getString(R.string.selector_media_next, it.size)
                }

                // Single-pick mode sends the result as soon as one item is chosen. The next
                // button's listener is attached below, but before any click can change
                // selectedItems, so the call reaches it.
                if (action == 3 && it.size == 1) {
                    mBinding.tvBtnNext.callOnClick()
                }
            }

            mBinding.tvBtnNext.setOnClickListener(SelectorClickListener(this@MediaSelectorActivity,0))
            mBinding.flCheck.setOnClickListener(SelectorClickListener(this@MediaSelectorActivity,1))
            mBinding.llMultiSelector.setVisibleIf(action != 3)

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops loading and drops the listener so the scanner no longer holds the
        // ScannerResultListener and its ViewModel.
        viewModel.scanner?.let {
            it.stopLoad()
            it.listener = null
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.scanner?. pauseLoad()
    }

    override fun onResume() {
        super.onResume()
        viewModel.scanner?.resumeLoad()
    }

    companion object {
        val requestCode = 0
    }

}
