/*
 * Binds the checked-state bottom bar. Two id'd views plus the root are mapped into a three-slot
 * array. They are then cast and passed to the superclass as its root layout and its delete and
 * share buttons. Only mDirtyFlags changes after construction. invalidateAll sets it and schedules
 * a rebind, and executeBindings clears it without touching any view.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldatix.aasmds.R;

public class LayoutDocManagerDetailCheckBottomBindingImpl extends LayoutDocManagerDetailCheckBottomBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two ids take slots 1 and 2. Slot 0 is the root, so mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_share, 1);
        sViewsWithIds.put(R.id.ll_delete, 2);
    }

    public LayoutDocManagerDetailCheckBottomBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutDocManagerDetailCheckBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. ll_delete in slot 2 becomes deleteButton, and
        // ll_share in slot 1 becomes shareButton.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.seldeno.aggocr.widget.FunctionView) bindings[2]
            , (com.seldeno.aggocr.widget.FunctionView) bindings[1]
            );
        this.rootLayout.setTag(null);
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
        // Every id is accepted and nothing is stored, so a value set here never reaches a view.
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
