/*
 * Holds a final reference to the top bar's root LinearLayout, set once by the constructor; the 0
 * passed to the base class means no observable fields are tracked.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeMainTopBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public IncludeMainTopBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
