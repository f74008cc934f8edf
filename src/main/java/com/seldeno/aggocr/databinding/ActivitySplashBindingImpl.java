/*
 * Binds a layout with a single view, the root FrameLayout, and no variables or expressions.
 * Construction maps that view, clears its tag, records the binding on the root and marks it dirty;
 * executeBindings then just clears the flag.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    public ActivitySplashBindingImpl(@NonNull View root,
                                     @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 1 is the binding array size: only the root, at index 0, with no includes and no id map.
        this(mapBindings(bindingComponent, root, 1, null, null), root, bindingComponent);
    }

    private ActivitySplashBindingImpl(Object[] bindings, View root,
                                      androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        this.splashLayout.setTag(null);
        this.setRootTag(root);
        // Runs after the field initializers, so the all-bits-set start value of mDirtyFlags is
        // already 0x1 when construction ends.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // batch finished
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; any id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
