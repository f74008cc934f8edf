/*
 * Turns the unread count in a feedback response into the visibility of the new-message marker on
 * the feedback screen.
 */
package com.seldeno.aggocr.ui.feedback;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.model.FeedbackResponse;

public final class FeedbackUnreadCountCollector<T> implements FlowCollector {
    public final FeedbackActivity activity;

    public FeedbackUnreadCountCollector(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Integer unreadCount;
        FeedbackResponse.FeedbackData data = ((FeedbackResponse) obj).getData();
        boolean hasUnread = false;
        // Null data or a null count both count as 0. Only a value above 0 shows the marker, so 3
        // shows it and 0 hides it.
        int intValue = (data == null || (unreadCount = data.getUnreadCount()) == null) ? 0 : unreadCount.intValue();
        if (intValue > 0) {
            hasUnread = true;
        }
        activity.setNewMessageVisible(hasUnread);
        return kotlin.Unit.INSTANCE;
    }
}
