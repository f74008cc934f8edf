/*
 * Models a feedback message list response, where code, success and message wrap data holding an
 * unread count, a phone string and the messages. Each message can derive its display text.
 */
package app.model

import android.text.TextUtils

/**
 * 反馈消息列表响应
 */
class FeedbackResponse {
    var code: String? = null
    var success: Boolean? = null
    var message: String? = null
    var data: FeedbackData? = null

    class FeedbackData {
        var unreadCount: Int? = null
        var servicePhone: String? = null
        var feedbackList: List<FeedbackMessage>? = null
    }

    class FeedbackMessage {
        var id: Long? = null
        var messageType: Int? = null
        var content: String? = null
        var richTexts: List<RichText>? = null
        var functionType: String? = null
        var status: Int? = null
        var createTime: String? = null
        var createTimeStamp: Long = 0

        /**
         * Type 0 returns content unchanged. A null or other type returns content unless it is null
         * or empty, then the first rich text's content, else null. For example, type 1 with empty
         * content and richTexts [a] gives a.content.
         */
        fun getCommunContent(): String? {
            if (messageType == null || messageType != 0) {
                return if (!TextUtils.isEmpty(content)) {
                    content
                } else {
                    if (!richTexts.isNullOrEmpty()) {
                        richTexts!![0].content
                    } else {
                        null
                    }
                }
            } else {
                return content
            }
        }
    }

    class RichText {
        var content: String? = null
        var isLink: Boolean? = null
    }
}
