/*
 * Binds one feedback message per row, and the time, text, bubble background and avatar all follow
 * whether messageType is 0, the user's own.
 */
package com.seldeno.aggocr.ui.feedback

import android.view.View
import app.model.FeedbackResponse.FeedbackMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One message with its time: the user's own (type 0) on the right, the service's replies on the left.
 */
class FeedbackHistoryAdapter : BaseQuickAdapter<FeedbackMessage, BaseViewHolder>(R.layout.item_feedback_history) {
    override fun convert(holder: BaseViewHolder, item: FeedbackMessage) {
        val mine = item.messageType == 0
        // createTimeStamp is read as milliseconds since the epoch and shown to the minute in the
        // device's locale.
        holder.setText(R.id.chat_time, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(item.createTimeStamp)))
        holder.setText(R.id.content, item.getCommunContent())
        holder.setBackgroundResource(R.id.content, if (mine) R.drawable.bg_feedback_history_right else R.drawable.bg_feedback_history_left)
        holder.setImageResource(R.id.head_image, if (mine) R.mipmap.icon_user_me else R.mipmap.icon_customer_service)
        // Right-to-left direction mirrors the row, putting the user's avatar and bubble on the
        // right without a second layout.
        holder.getView<View>(R.id.content_lay).layoutDirection =
            if (mine) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }
}
