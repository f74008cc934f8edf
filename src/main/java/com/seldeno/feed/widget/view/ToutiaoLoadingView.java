/*
 * Loading placeholder that draws a resource bitmap scaled to the view, then a skewed light-gray
 * band that shows only over the bitmap's pixels, placed according to progress. updateListener
 * copies an animator's value into progress and redraws, and cancelAnimator stops and detaches that
 * animator. bounds is created in onSizeChanged and read in onDraw, so drawing depends on a size
 * having been set first.
 */
package com.seldeno.feed.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.feed.R;

public class ToutiaoLoadingView extends View {

    public Bitmap bitmap;
    public final Paint paint = new Paint();
    public RectF bounds;

    public final RectF skewRect = new RectF();
    public float progress;

    public final float shimmerWidth = 50f;

    public ValueAnimator animator;

    public PorterDuffXfermode xfermode;
    public final PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;

    public String channel;

    public ToutiaoLoadingView(@NonNull Context context) {
        super(context);
        initResources();
    }

    public ToutiaoLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public ToutiaoLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    public final void initResources(){


        xfermode = new PorterDuffXfermode(mode);

        bitmap = BitmapFactory.decodeResource(getResources(),  R.mipmap.clean_loading_text_bg_main);

    }

    public final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            Log.v("ToutiaoLoadingView", " ToutiaoLoadingView ==== 如果一直在运行说明有可能内存泄漏，onAnimationUpdate = channel = "+ channel);
            // The cast requires the animator to produce float values, such as one made with
            // ValueAnimator.ofFloat.
            progress = (float) animation.getAnimatedValue();
            invalidate();
        }
    };



    public final void cancelAnimator(){

        if (animator != null) {
            animator.cancel();
            // Removing the listener and clearing the field stop further redraws; calling this
            // without an animator does nothing.
            animator.removeUpdateListener(updateListener);
            animator = null;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // The offscreen layer limits SRC_IN to the bitmap drawn into it, so the band appears only
        // over the bitmap and not over what lies under the view.
        int saved = canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);

        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        canvas.drawBitmap(bitmap, null, bounds, paint);

        paint.setXfermode(xfermode);
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.FILL);

        // The band travels width + height pixels: with width 200 and height 40, progress 0 gives
        // left -40, 0.5 gives 80 to 130, and 1 gives 200.
        float left = (progress * (getWidth() + getHeight())) - getHeight();
        float right = (progress * (getWidth() + getHeight())) - getHeight() + shimmerWidth;
        float bottom = getHeight();
        skewRect.set(left, 0, right, bottom);

        float psi = 0.5f;
        // Each point shifts right by half its y, so at the bottom of a 40px view the band sits
        // 20px further right than at the top.
        canvas.skew(psi, 0);
        canvas.drawRect(skewRect, paint);
        paint.setXfermode(null);

        canvas.restoreToCount(saved);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int mode1 = MeasureSpec.getMode(widthMeasureSpec);
        int size1 = MeasureSpec.getSize(widthMeasureSpec);

        int mode2 = MeasureSpec.getMode(heightMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);

        int width, height;
        // UNSPECIFIED and EXACTLY both take the spec size, which for UNSPECIFIED may be 0; with a
        // 300x60 bitmap and AT_MOST 200x100 the view measures 200x60.
        switch (mode1) {
            case MeasureSpec.AT_MOST:
                // AT_MOST uses the bitmap's size, up to the size limit.
                width = Math.min(this.bitmap.getWidth(), size1);
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.EXACTLY:
            default:
                width = size1;
        }

        switch (mode2) {
            case MeasureSpec.AT_MOST:
                height = Math.min(this.bitmap.getHeight(), size2);
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.EXACTLY:
            default:
                height = size2;
        }
        setMeasuredDimension(width, height);

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Rebuilt at each size change, so the bitmap is always scaled to the full current size.
        bounds = new RectF(0, 0, getWidth(), getHeight());
    }
    public void setChannel(String channel) {
        this.channel = channel;
    }

}
