/*
 * Maps an inflated layout into 11 slots and passes seven of them, cast to their widget types, to
 * the abstract binding. Slot 0 is the root ConstraintLayout, and the id table fills slots 1 to 10.
 * With no variables or observed fields, the rest of the class only sets and clears one dirty bit.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: submit_feedback_but maps to slot 4, which the private constructor casts to
        // TextView and supplies as submitButton.
        sViewsWithIds.put(com.eldatix.aasmds.R.id.title_layout, 1);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.content, 2);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.phone_number, 3);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.submit_feedback_but, 4);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.feedback_history_layout, 5);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.icon_feedback_history, 6);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.space, 7);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.new_message_red_point, 8);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.feedback_history_text, 9);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.new_message_text, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll assigns 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: contentEditText comes from slot 2 and
        // titleLayout from slot 1.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.seldeno.lib_base.widget.TitleLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single flag meaning the whole binding needs a rebind.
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
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Rebinding only resets the flag, as there is no view work to do.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
