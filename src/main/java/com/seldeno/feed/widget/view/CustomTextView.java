/*
 * Text view that gives each line set through setCustomText a height equal to the text size, and
 * moves the drawn text down by a fraction of the font's built-in padding. onMeasure finds that
 * padding by measuring a throwaway TextView at the same size, and onDraw shifts by one eighth of
 * it.
 */
package com.seldeno.feed.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.LineHeightSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    public float additionalPadding;

    public CustomTextView(Context context) {
        super(context);
        // Font padding is off in every constructor, so the span's metrics alone decide the line
        // box.
        setIncludeFontPadding(false);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float fontSize = getTextSize();

        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        // A measure spec of 0 is UNSPECIFIED, so the probe reports its natural single-line height;
        // a 40px font measuring 53px gives an additionalPadding of 13.
        textView.measure(0, 0);
        float targetSize = textView.getMeasuredHeight();
        additionalPadding = targetSize - fontSize;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The shift is cut to whole pixels: 13 / 8 = 1.625 moves the text down by 1px.
        canvas.translate(0, (int) (additionalPadding / 8));
        super.onDraw(canvas);
    }

    public void setCustomText(CharSequence text) {
        if (null == text) {
            return;
        }
        int lineHeight = (int) getTextSize();
        Log.v("CustomTextView", "lineHeight = " + lineHeight + ", " +
                "additionalPadding = " + additionalPadding);
        // A SpannableStringBuilder argument is changed in place and keeps the span afterwards; any
        // other text is copied into a new builder first.
        if (text instanceof SpannableStringBuilder) {
            SpannableStringBuilder ssb = (SpannableStringBuilder) text;
            ssb.setSpan(new CustomTextLineHeightSpan(lineHeight), 0, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = ssb;
        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ssb.setSpan(new CustomTextLineHeightSpan(lineHeight), 0, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = ssb;
        }
        setText(text);
    }

    public final class CustomTextLineHeightSpan implements LineHeightSpan {
        public final int lineHeight;

        public CustomTextLineHeightSpan(int lineHeight) {
            this.lineHeight = lineHeight;
        }

        @Override
        public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
            int hei = fm.descent - fm.ascent;
            // A zero or negative font height leaves the metrics untouched, which also avoids
            // dividing by zero.
            if (hei <= 0) {
                return;
            }
            int need = this.lineHeight;

            // Scale the descent so that ascent..descent spans exactly the requested height
            final int descentGap = Math.round(fm.descent * (need * 1.0f / hei));
            fm.descent = descentGap;
            // With ascent -37, descent 10 and need 40, hei is 47, the descent becomes round(10 *
            // 40 / 47) = 9 and the ascent becomes -31.
            fm.ascent = fm.descent - need;
        }
    }
}
