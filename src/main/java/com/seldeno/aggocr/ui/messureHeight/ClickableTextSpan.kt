/*
 * A text span that paints its text in the adapter's highlight color with no underline; clicking it
 * does nothing.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableTextSpan(private val adapter: MessureTutorialTxtAda) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = adapter.highlightColor
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {

    }
}
