package com.seldeno.aggocr.ui.feedback

import com.eldatix.aasmds.R
import com.seldeno.aggocr.databinding.ActivityFeedbackHistoryBinding
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.collectWithLifecycle
import com.seldeno.lib_base.ext.flowOnIo

/**
 * The feedback conversation as the server lists it, oldest first with the newest in view; once it
 * has loaded, the replies are marked read. A message sent here is appended without a reload.
 */
class FeedbackHistoryActivity :
    BaseVMBActivity<FeedbackViewModel, ActivityFeedbackHistoryBinding>(R.layout.activity_feedback_history) {
    val adapter = FeedbackHistoryAdapter()

    override fun initView() {
        mBinding.historyRecyclerView.adapter = adapter
        mBinding.backIcon.setOnClickListener(FeedbackBackClickListener(this))
        mBinding.sendButton.setOnClickListener(FeedbackHistorySendClickListener(this))
        collectWithLifecycle(flowOnIo(mViewModel.feedbackList()), this) {
            adapter.setList(it.data?.feedbackList ?: emptyList())
            // Even a zero delay posts the scroll, so it runs after the new list is laid out.
            scrollToLatest(0L)
            // Replies are marked read only after the list has loaded.
            collectWithLifecycle(flowOnIo(mViewModel.readFeedback()), this) {}
        }
    }

    fun scrollToLatest(delay: Long) {
        mBinding.historyRecyclerView.postDelayed({
            // An empty list scrolls nowhere.
            if (adapter.itemCount > 0) mBinding.historyRecyclerView.scrollToPosition(adapter.itemCount - 1)
        }, delay)
    }
}
