/*
 * Binds a three-view layout: the root, a TitleLayout and a WebView. The constructor maps them by
 * id, passes the two child views to the base, clears the root tag, records itself on the root and
 * marks itself dirty; executeBindings only clears that mark.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldeno.lib_base.widget.TitleLayout;
import com.eldatix.aasmds.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    public ActivityWebBindingImpl(@NonNull View root,
                                  @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 3 sizes the array: the root at 0, titleLayout at 1 and web_view at 2.
        this(mapBindings(bindingComponent, root, 3, null, sViewsWithIds), root, bindingComponent);
    }

    private ActivityWebBindingImpl(Object[] bindings, View root,
                                   androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (TitleLayout) bindings[1], (WebView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Runs after the field initializers, so mDirtyFlags goes from all bits set to 0x1 before
        // construction ends.
        invalidateAll();
    }

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.web_view, 2);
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
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
