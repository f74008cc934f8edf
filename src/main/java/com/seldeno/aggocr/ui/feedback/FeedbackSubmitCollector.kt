package com.seldeno.aggocr.ui.feedback

import android.widget.Toast
import app.model.BaseResponse
import com.seldeno.lib_base.ext.dismissLoading
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ends a submit: closes the loading dialog; on success thanks the user and closes the form,
 * otherwise shows the server's message.
 */
class FeedbackSubmitCollector<T>(private val activity: FeedbackActivity) : FlowCollector<BaseResponse> {
    override suspend fun emit(value: BaseResponse) {
        // The loading dialog closes first, so it never stays open after either outcome.
        dismissLoading()
        // A null success counts as a failure, so the server's message shows and the form stays
        // open.
        if (value.success == true) {
            Toast.makeText(activity, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show()
            activity.finish()
        } else {
            Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
        }
    }
}
