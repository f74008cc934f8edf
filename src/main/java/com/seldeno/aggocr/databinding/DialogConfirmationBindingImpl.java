/*
 * Binds a four-view dialog layout with no variables. The constructor maps title_text, cancel_but
 * and confirmation_but into an array by id and hands them to the base in cancel, confirmation,
 * title order. It then clears the root tag and records itself on the root; after that only one
 * dirty bit is set and cleared.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldatix.aasmds.R;

public class DialogConfirmationBindingImpl extends DialogConfirmationBinding {

    public DialogConfirmationBindingImpl(@NonNull View root,
                                         @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 sizes the array: the root at index 0 and the three ids at 1 to 3.
        this(mapBindings(bindingComponent, root, 4, null, sViewsWithIds), root, bindingComponent);
    }

    private DialogConfirmationBindingImpl(Object[] bindings, View root,
                                          androidx.databinding.DataBindingComponent bindingComponent) {
        // Per sViewsWithIds, bindings[2] is cancel_but and bindings[3] is confirmation_but;
        // swapping the two would wire each field to the other view.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Sets mDirtyFlags to 0x1, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.cancel_but, 2);
        sViewsWithIds.put(R.id.confirmation_but, 3);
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
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
