/*
 * Binds a five-view dialog layout with no variables. The constructor maps tv_title, et_text,
 * btn_cancel and btn_ok by id into an array and passes them to the base. It then clears the root
 * tag, records itself on the root and marks itself dirty; executeBindings only clears that mark.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldatix.aasmds.R;

public class DialogEditTextBindingImpl extends DialogEditTextBinding {

    public DialogEditTextBindingImpl(@NonNull View root,
                                     @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 sizes the array: the root at 0 plus four ids at 1 to 4.
        this(mapBindings(bindingComponent, root, 5, null, sViewsWithIds), root, bindingComponent);
    }

    private DialogEditTextBindingImpl(Object[] bindings, View root,
                                      androidx.databinding.DataBindingComponent bindingComponent) {
        // Order follows the base's parameters: btn_cancel (3), btn_ok (4), et_text (2), tv_title
        // (1); the EditText cast holds only while et_text stays at index 2.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4], (EditText) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_text, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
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
        // No observable fields are registered, so no change is ever accepted.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
