/*
 * Handles the result of sending a feedback message. On a success response it appends the sent text
 * as a local message of type 0, stamped with the current time, and scrolls to the newest entry.
 */
package com.seldeno.aggocr.ui.feedback;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.model.BaseResponse;
import app.model.FeedbackResponse;

public final class FeedbackHistoryAddCollector<T> implements FlowCollector {
    public final FeedbackHistoryActivity activity;
    public final String content;

    public FeedbackHistoryAddCollector(FeedbackHistoryActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Boolean.TRUE.equals treats a null success as failure, and a failure leaves the list as
        // it was. The cast throws ClassCastException if the flow emits anything other than a
        // BaseResponse.
        if (Boolean.TRUE.equals(((BaseResponse) obj).getSuccess())) {
            FeedbackHistoryAdapter adapter = activity.getAdapter();
            FeedbackResponse.FeedbackMessage feedbackMessage = new FeedbackResponse.FeedbackMessage();
            feedbackMessage.setMessageType(new Integer(0));
            feedbackMessage.setContent(content);
            feedbackMessage.setCreateTimeStamp(System.currentTimeMillis());
            // The position passed is the new item's index.
            adapter.data.add(feedbackMessage);
            adapter.notifyItemInserted(adapter.data.size() - 1);
            // Example: the first message added to an empty history gives size 1, so the whole list
            // is redrawn as well.
            if (adapter.data.size() == 1) {
                adapter.notifyDataSetChanged();
            }
            activity.scrollToLatest(0L);
        }
        return kotlin.Unit.INSTANCE;
    }
}
