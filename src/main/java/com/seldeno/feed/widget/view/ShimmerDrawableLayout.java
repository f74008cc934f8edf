/*
 * A plain FrameLayout: setShimmerPic, setAnimDuration and setRepeatCount accept their arguments
 * and do nothing with them, so the layout draws its children unchanged.
 */
package com.seldeno.feed.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;

public class ShimmerDrawableLayout extends FrameLayout {

    public ShimmerDrawableLayout(Context context) {
        this(context, null);
    }

    public ShimmerDrawableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerDrawableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShimmerPic(@IdRes int drawableId) {
    }

    public void setAnimDuration(int duration) {

    }

    public void setRepeatCount(int count) {

    }
}
