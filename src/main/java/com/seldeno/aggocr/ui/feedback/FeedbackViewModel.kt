package com.seldeno.aggocr.ui.feedback

import app.model.BaseResponse
import app.model.FeedbackReqData
import app.model.FeedbackResponse
import com.seldeno.aggocr.data.DataRepository
import com.seldeno.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The feedback calls to the app's server: send a message, list the conversation (with the count of
 * unread replies), mark the replies read.
 */
class FeedbackViewModel : BaseViewModel() {
    override fun loadData() {
    }

    /**
     * Nothing is sent until the flow is collected, and each collection sends the feedback again.
     */
    fun addFeedback(content: String, phoneNumber: String): Flow<BaseResponse> = flow {
        emit(DataRepository.service.addUserFeedback(FeedbackReqData(0, content, phoneNumber, 1)))
    }

    /**
     * The list request always goes out with the arguments 1 and 100.
     */
    fun feedbackList(): Flow<FeedbackResponse> = flow { emit(DataRepository.service.listUserFeedback(1, 100)) }

    /**
     * Cold like the others: the replies are marked read only when this flow is collected.
     */
    fun readFeedback() = flow { emit(DataRepository.service.readUserFeedback()) }
}
