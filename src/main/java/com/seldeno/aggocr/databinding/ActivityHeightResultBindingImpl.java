/*
 * Maps an inflated layout into 8 slots, casts six of them to TextView or LinearLayout, and passes
 * them to the abstract binding in its parameter order. Slot 0 is the root ConstraintLayout, and
 * the id table fills slots 1 to 7. The remaining methods track one dirty bit and do no view work
 * on rebind.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityHeightResultBindingImpl extends ActivityHeightResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example close maps to slot 7, which becomes the first constructor argument, and
        // error_lay maps to slot 2, the only LinearLayout.
        sViewsWithIds.put(com.eldatix.aasmds.R.id.titleLayout, 1);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.error_lay, 2);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.result_height, 3);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.user_height, 4);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.horizontel_dis, 5);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.remessure_height, 6);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.close, 7);
    }

    /**
     * All bits are set until the constructor's invalidateAll assigns 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityHeightResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityHeightResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One flag, covering the whole binding.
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
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so each change report is refused.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag completes a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
