/*
 * Text view whose setCustomText attaches a span that sets each line's ascent-to-descent height to
 * the current text size, keeping the font's share of descent. Font padding and drawing are left as
 * the base class does them.
 */
package com.seldeno.feed.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.LineHeightSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ETextView extends AppCompatTextView {

    public ETextView(Context context) {
        super(context);
    }

    public ETextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ETextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setCustomText(CharSequence text) {
        if (null == text) {
            return;
        }
        // The height is read when the text is set, so after a text size change setCustomText has
        // to be called again.
        int lineHeight = (int) getTextSize();
        // A SpannableStringBuilder gets the span in place, and other text is copied first; null
        // text is ignored and the current text stays.
        if (text instanceof SpannableStringBuilder) {
            SpannableStringBuilder ssb = (SpannableStringBuilder) text;
            ssb.setSpan(new ETextLineHeightSpan(lineHeight), 0, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = ssb;
        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ssb.setSpan(new ETextLineHeightSpan(lineHeight), 0, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = ssb;
        }
        setText(text);
    }

    public final class ETextLineHeightSpan implements LineHeightSpan {
        public final int lineHeight;

        public ETextLineHeightSpan(int lineHeight) {
            this.lineHeight = lineHeight;
        }

        @Override
        public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
            int hei = fm.descent - fm.ascent;
            if (hei <= 0) {
                return;
            }
            int need = this.lineHeight;
            // The descent is scaled by need / hei and the ascent takes the rest: descent 12,
            // ascent -44 and need 28 give a descent of 6 and an ascent of -22.
            final int descentGap = Math.round(fm.descent * (need * 1.0f / hei));
            fm.descent = descentGap;
            fm.ascent = fm.descent - need;
        }
    }
}
