// Replacement for infiniteflow's FinitePagerContainer (not served): a frame around a ViewPager2 child,
// which it keeps in mPager once inflated.
package com.saeed.infiniteflow.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class FinitePagerContainer extends FrameLayout {
    public ViewPager2 mPager;

    public FinitePagerContainer(Context context) {
        this(context, null);
    }

    public FinitePagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager2) {
                mPager = (ViewPager2) child;
            }
        }
    }

    public void setPagerTransformer(ViewPager2.PageTransformer transformer) {
        if (mPager != null) {
            mPager.setPageTransformer(transformer);
        }
    }
}
