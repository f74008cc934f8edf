/*
 * Builds a user screen's binding, which binds no data. mapBindings fills six slots, the root
 * ConstraintLayout at 0 and five id-mapped views at 1 to 5. The constructor keeps slots 4 and 5 as
 * the version TextView and the settings RecyclerView. mDirtyFlags is the only state: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldatix.aasmds.R;

public class FragmentUserAnanBindingImpl extends FragmentUserAnanBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.user_title, 1);
        sViewIds.put(R.id.app_icon, 2);
        sViewIds.put(R.id.app_name, 3);
        sViewIds.put(R.id.app_version, 4);
        sViewIds.put(R.id.setting_rv, 5);
    }

    /**
     * All bits are set at construction, so the binding reads as pending until invalidateAll
     * narrows the flags to 0x1 and executeBindings clears them.
     */
    public long mDirtyFlags = -1L;

    public FragmentUserAnanBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private FragmentUserAnanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root view lets it be looked up again from that view.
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
}
