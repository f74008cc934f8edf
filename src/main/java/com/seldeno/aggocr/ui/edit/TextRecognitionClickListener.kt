/*
 * Handles the text-recognition tap, accepting at most one tap per 300 ms through the lastClickTime
 * shared with CountStartClickListener. Each accepted tap is tracked with the activity's action.
 * Edit mode opens the text manager; other actions show a loading indicator and start a reward-ad
 * check.
 */
package com.seldeno.aggocr.ui.edit

import android.view.View
import com.seldeno.aggocr.ui.docmanager.manager.text.DocManagerTextActivity
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.ext.lastClickTime
import com.seldeno.lib_base.ext.showLoading
import app.util.AppLogger

class TextRecognitionClickListener(private val activity:PicsEditActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime: Long = System.currentTimeMillis()
        AppLogger.debug("ViewExt", "setOnSingleClickListener diff time = " + (curClickTime - lastClickTime))
        if (curClickTime - lastClickTime > 300L) {
            UmengEventTracker.trackProviderEvent(4, activity.action)
            if(activity.action == "action_edit_txt"){
                // Edit mode opens the text manager for the first page's document and requires the
                // pages list to be non-null and non-empty.
                DocManagerTextActivity.start(activity, activity.viewModel().pages.value!!.get(0).docPics.docId)
            }else{
                activity.showLoading("加载中...")
                activity.viewModel().run {
                    // Set before checkRewardAd runs, so the view model already holds this position
                    // during the check.
                    adPosition = "ocr_wjsb"
                    checkRewardAd("ocr_wjsb")
                }

            }
            // Only accepted taps move the timestamp, so a tap 200 ms after an accepted one is
            // logged and ignored.
            lastClickTime = curClickTime
        } else {
            AppLogger.w("ViewExt", "点击过快，请稍等")
        }
    }
}
