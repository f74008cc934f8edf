/*
 * Binds the filter bottom bar. Three ids plus the root fill a four-slot array, which is cast into
 * the superclass fields. setVariable accepts a PicsEditViewModel under id 1 but does not keep it.
 * The dirty flag, set by invalidateAll and cleared by executeBindings, is the only state that
 * changes.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.aggocr.ui.edit.PicsEditViewModel;
import com.eldatix.aasmds.R;

public class LayoutPicsFilterBottomBindingImpl extends LayoutPicsFilterBottomBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The FrameLayout takes slot 1 and the CheckBox inside it takes slot 2. These are separate
        // entries, so both views must carry ids in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_filter_all, 1);
        sViewsWithIds.put(R.id.cb_filter_all, 2);
        sViewsWithIds.put(R.id.tv_filter_next, 3);
    }

    public LayoutPicsFilterBottomBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutPicsFilterBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (cb_filter_all) goes first as the CheckBox, then slot 1 as the FrameLayout, slot
        // 0 as the root and slot 3 as the next text.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. Any nonzero value keeps hasPendingBindings true until
                // executeBindings resets the flag to 0.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the view model; it is only type-checked, not stored
        if (1 == variableId) {
            // A non-null object that is not a PicsEditViewModel makes this cast throw
            // ClassCastException. A null value passes the cast.
            PicsEditViewModel viewModel = (PicsEditViewModel) variable;
        }
        else {
            // The false return tells the caller that this binding does not handle the given id.
            variableSet = false;
        }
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
