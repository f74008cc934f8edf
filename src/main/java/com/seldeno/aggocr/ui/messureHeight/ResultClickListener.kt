package com.seldeno.aggocr.ui.messureHeight

import android.view.View
import com.seldeno.lib_base.ext.showLoading

/**
 * The hidden height is asked for through the reward check; rewardState's observer reveals it.
 */
class ResultClickListener(private val activity: HeightResultAc) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Once the result is shown, taps neither show the loading view nor start another check.
        if (!activity.resultShown) {
            activity.showLoading("加载中...")
            activity.viewModel.checkRewardAd("ocr_cgcjckjg")
        }
    }
}
