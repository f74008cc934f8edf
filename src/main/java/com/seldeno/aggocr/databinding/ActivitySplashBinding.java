/*
 * Exposes the root FrameLayout as splashLayout, assigned once by the subclass constructor; the 0
 * passed to the base means no observed local fields.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    public ActivitySplashBinding(Object bindingComponent, View root, FrameLayout splashLayout) {
        super(bindingComponent, root, 0);
        this.splashLayout = splashLayout;
    }

    @NonNull
    public final FrameLayout splashLayout;
}
