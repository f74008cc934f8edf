package com.seldeno.aggocr.ui.feedback

import android.content.Intent
import app.model.FeedbackResponse
import com.eldatix.aasmds.R
import com.seldeno.aggocr.databinding.ActivityFeedbackBinding
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.collectWithLifecycle
import com.seldeno.lib_base.ext.flowOnIo
import com.seldeno.lib_base.ext.setVisibleIf

/**
 * The feedback form: submit sends the content and phone number; the history row opens the
 * conversation and carries a new-message mark while the server has unread replies.
 */
class FeedbackActivity : BaseVMBActivity<FeedbackViewModel, ActivityFeedbackBinding>(R.layout.activity_feedback) {
    override fun initView() {
        mBinding.submitButton.setOnClickListener(FeedbackSubmitClickListener(this))
        mBinding.feedbackHistoryLayout.setOnClickListener {
            startActivity(Intent(this, FeedbackHistoryActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Collected on every resume, so the mark updates after returning from the history screen,
        // which marks replies read.
        collectWithLifecycle(flowOnIo(mViewModel.feedbackList()), this, FeedbackUnreadCountCollector<FeedbackResponse>(this))
    }

    /**
     * The red dot and its text are always shown or hidden together.
     */
    fun setNewMessageVisible(visible: Boolean) {
        mBinding.newMessageRedPoint.setVisibleIf(visible)
        mBinding.newMessageText.setVisibleIf(visible)
    }
}
