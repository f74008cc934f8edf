/*
 * Text span that, when tapped, passes its stored string to the optional callback and draws the
 * link in linkColor without an underline.
 */
package com.seldeno.aggocr.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(
    private val clickAction: Pair<String, ((String) -> Unit)?>,
    private val linkColor: Int
) : ClickableSpan() {

    override fun onClick(view: View) {
        clickAction.apply {
            second?.invoke(first)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super sets the default link style first, so the color and underline set next override
        // it.
        super.updateDrawState(ds)
        ds.apply {
            color = linkColor
            isUnderlineText = false
        }
    }
}
