/*
 * Binds the to-text bottom sheet. Five ids map to slots 1 to 5 and the ConstraintLayout root sits
 * in slot 0. Four slots become superclass fields, while the title row and the root are only cast.
 * There are no variables or observed fields, so the dirty flag is the only state: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldatix.aasmds.R;

public class LayoutPicsEditToTextBottomSheetBindingImpl extends LayoutPicsEditToTextBottomSheetBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings is called with 6 because slot 0 holds the root alongside these five ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_text_all, 4);
        sViewsWithIds.put(R.id.tv_text_current, 5);
    }

    public LayoutPicsEditToTextBottomSheetBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutPicsEditToTextBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (iv_close), slot 4 (tv_text_all), slot 5 (tv_text_current) and slot 2 (tv_title)
        // are passed in the order the superclass parameters expect.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The view with id ll_title must be a LinearLayout or construction throws
        // ClassCastException, even though no field keeps it. The next step casts the root to
        // ConstraintLayout and clears its tag directly, because no field holds the root.
        LinearLayout titleLayout = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
