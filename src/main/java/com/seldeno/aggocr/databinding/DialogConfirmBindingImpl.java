/*
 * Binds a four-view dialog layout with no variables. The constructor maps tv_title, btn_cancel and
 * btn_ok by id into an array and passes them to the base as cancel, ok, title. The bind cycle only
 * sets and clears one dirty bit.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldatix.aasmds.R;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {

    public DialogConfirmBindingImpl(@NonNull View root,
                                    @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 sizes the array: the root at 0 plus the three ids in sViewsWithIds.
        this(mapBindings(bindingComponent, root, 4, null, sViewsWithIds), root, bindingComponent);
    }

    private DialogConfirmBindingImpl(Object[] bindings, View root,
                                     androidx.databinding.DataBindingComponent bindingComponent) {
        // Argument order is cancel (index 2), ok (3), title (1), which follows the base's
        // parameters rather than the array order.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Leaves mDirtyFlags at 0x1 in place of its all-bits-set initial value, so a rebind is
        // pending from the start.
        invalidateAll();
    }

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
