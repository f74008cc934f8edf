/*
 * Handles the selector's two buttons: type 0 finishes with the picks, and any other type flips the
 * auto-crop checkbox.
 */
package com.seldeno.aggocr.ui.mediaselector

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus

class SelectorClickListener(private val activity: MediaSelectorActivity, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                //保存选择的媒体资源

                activity.viewModel.selectedItems.value?.let {
                    for (galleryItemData in it) {
                        // Every pick takes the checkbox state, so one setting applies to the whole
                        // batch.
                        galleryItemData.autoCrop = activity.mBinding.cbAuto.isChecked
                    }
                    //如果是常规选择，则返回结果
                    if (activity.action == 1 || activity.action == 3 ) {
                        val intent = Intent()
                        intent.putExtra("key_result", it)
                        activity.setResult(Activity.RESULT_OK, intent)
                    } else {
                        LiveEventBus.get("event_home_import_pic", ArrayList::class.java).post(it)
                    }
                    activity.finish()
                }
            }
            else -> {
                activity.mBinding.cbAuto.isChecked = !activity.mBinding.cbAuto.isChecked
            }
        }
    }

}
