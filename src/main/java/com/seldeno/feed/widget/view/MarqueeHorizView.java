/*
 * Horizontal marquee that shows one line of text, slides it left one pixel at a time, then returns
 * it to the start and repeats. The text is measured in onSizeChanged, which setText also calls,
 * and the TextView is widened to that width. ScrollHandler drives the motion by reposting message
 * 0 to itself until the view is detached. Touches are consumed, so the user cannot scroll it by
 * hand.
 */
package com.seldeno.feed.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.feed.R;

public class MarqueeHorizView extends HorizontalScrollView {

    public final TextView textView;

    public float textWidth;
    public String text;
    /**
     * Current translation in pixels, zero or negative, carried from one handler tick to the next.
     */
    public float scrollOffset;
    public boolean detached;

    /**
     * Made with the no-argument Handler constructor, so it runs on the looper of the thread that
     * builds the view.
     */
    public final ScrollHandler handler = new ScrollHandler(this);



    public MarqueeHorizView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeHorizView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_marquee_horiz, this);
        textView = findViewById(R.id.tv_target);

        setOnTouchListener(new ConsumeTouchListener());
    }

    @Override
    public final void onAttachedToWindow() {
        detached = false;
        if (!TextUtils.isEmpty(text)) {
            // The first tick is queued 1.5 s after attach; pending ticks are cleared first only
            // when text is set.
            handler.removeCallbacksAndMessages(null);
        }
        handler.sendEmptyMessageDelayed(0, 1500);
        super.onAttachedToWindow();
    }

    @Override public final void onDetachedFromWindow() {
        detached = true;
        // Clearing the queue and setting detached together end the loop, because a tick that is
        // already running will not repost.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);


    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (TextUtils.isEmpty(text)) {
            return;
        }
        textView.setText(text);

        // Width and scrolling are set on each size change and each setText.
        textWidth = (int) textView.getPaint().measureText(text);

        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = (int) textWidth;
        textView.setLayoutParams(layoutParams);
        textView.setWidth((int) textWidth);
        handler.removeCallbacksAndMessages(null);
        // Restarting after 2 s gives the new text a pause before it starts moving.
        handler.sendEmptyMessageDelayed(0, 2000);
    }


    public final class ScrollHandler extends Handler {
        private final MarqueeHorizView owner;

        ScrollHandler(MarqueeHorizView owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                boolean continue0 = true;
                // A pass ends once the overflow has been scrolled past: with textWidth 500 and
                // width 300 that is when the offset reaches -201, about 6 s at 30 ms per pixel.
                // Text no wider than the view always takes this branch and never moves.
                if (Math.abs(owner.scrollOffset) > textWidth - owner.getWidth()) {
                    owner.scrollOffset = 0;
                    continue0 = false;
                }
                // The delay is chosen before the decrement. After a reset the text stays at its
                // last position for 1.5 s, then jumps to -1 and waits another 1.5 s before
                // scrolling at 30 ms per step.
                long delay = owner.scrollOffset == 0 ? 1500L : 30L;
                if (continue0) {
                    owner.scrollOffset --;
                    owner.textView.setTranslationX(owner.scrollOffset);
                }
                if (!detached) {
                    sendEmptyMessageDelayed(0, delay);
                }
            }
            super.handleMessage(msg);
        }
    }

    public void setText(String text) {
        this.text = text;
        // Pushes the new text to textView and measures it at the current size.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    }

    public void setTextColor(@ColorInt int color) {
        textView.setTextColor(color);
    }

    public String getText() {
        return this.text;
    }

    public static final class ConsumeTouchListener implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    }
}
