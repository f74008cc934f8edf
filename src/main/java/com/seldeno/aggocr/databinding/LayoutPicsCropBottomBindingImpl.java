/*
 * Binds the crop screen's bottom bar. Five id'd views and the root are mapped into a six-slot
 * array, then cast and passed to the superclass. setVariable accepts variable id 1 as a
 * PicsEditViewModel but keeps no reference to it. As a result, executeBindings only clears
 * mDirtyFlags and no view ever depends on the model.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldeno.aggocr.ui.edit.PicsEditViewModel;
import com.eldatix.aasmds.R;

public class LayoutPicsCropBottomBindingImpl extends LayoutPicsCropBottomBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The five ids take slots 1 to 5 and the root takes slot 0, which is why mapBindings is
        // called with 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.ll_right, 2);
        sViewsWithIds.put(R.id.ll_all, 3);
        sViewsWithIds.put(R.id.ll_auto, 4);
        sViewsWithIds.put(R.id.tv_crop_next, 5);
    }

    public LayoutPicsCropBottomBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutPicsCropBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 4, 0, 1, 2 and 5 in that order. That is ll_all,
        // ll_auto, the root, ll_left, ll_right and then tv_crop_next, the only TextView.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses bit 0x2 in this class. hasPendingBindings only checks for
                // nonzero, so any set bit counts as pending work.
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
            // A non-null value of another type throws ClassCastException here. A null value passes
            // the cast.
            PicsEditViewModel viewModel = (PicsEditViewModel) variable;
        }
        else {
            // Any id other than 1 is reported as not handled.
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
