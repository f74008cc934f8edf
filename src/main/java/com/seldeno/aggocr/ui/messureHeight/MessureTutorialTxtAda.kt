/*
 * Binds one tutorial line as a SpannableString whose span runs from the start through the
 * full-width colon "：", so the head before it is styled apart from the rest.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.text.SpannableString
import android.text.Spanned
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R

/**
 * A tutorial line; its head, up to the "：", is shown in [highlightColor].
 */
class MessureTutorialTxtAda(val highlightColor: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_messure_tutorial_txt) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.content, SpannableString(item).apply {
            // The end index is the colon's index plus 1, so the colon itself is inside the span.
            setSpan(ClickableTextSpan(this@MessureTutorialTxtAda), 0, item.indexOf('：') + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
    }
}
