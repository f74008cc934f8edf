/*
 * Maps an inflated layout into 6 slots and hands four of them, cast to their widget types, to the
 * abstract binding. The root in slot 0 is a LinearLayout, unlike the ConstraintLayout roots of the
 * sibling bindings. Besides construction, the class only keeps a single dirty bit.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityFeedbackHistoryBindingImpl extends ActivityFeedbackHistoryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example send_but maps to slot 5, cast to TextView and passed as sendButton, and
        // history_rv maps to slot 3, passed as historyRecyclerView.
        sViewsWithIds.put(com.eldatix.aasmds.R.id.iv_back, 1);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.tv_leftTitleText, 2);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.history_rv, 3);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.send_content, 4);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.send_but, 5);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityFeedbackHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityFeedbackHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag and marks the whole binding stale.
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
        // Only the flag is reset, leaving hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
