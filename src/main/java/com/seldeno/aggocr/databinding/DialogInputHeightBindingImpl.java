/*
 * Builds the concrete binding for the height-entry dialog by collecting seven slots from the
 * inflated ConstraintLayout and handing three of those views to the superclass. The constructor
 * chain runs mapBindings first, then stores the casts, clears the root tag, attaches this binding
 * to the root and marks everything dirty. executeBindings later only resets the flag, since there
 * are no data expressions to evaluate.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldatix.aasmds.R;

public class DialogInputHeightBindingImpl extends DialogInputHeightBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow these puts: height_ed is 3, cancel_but 5 and confirmation_but 6.
        // tip, tip_content and tip_red take slots 1, 2 and 4 but are never stored in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip, 1);
        sViewsWithIds.put(R.id.tip_content, 2);
        sViewsWithIds.put(R.id.height_ed, 3);
        sViewsWithIds.put(R.id.tip_red, 4);
        sViewsWithIds.put(R.id.cancel_but, 5);
        sViewsWithIds.put(R.id.confirmation_but, 6);
    }

    public DialogInputHeightBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogInputHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters: slot 5 becomes cancelButton, 6 confirmButton and 3 heightEdit. A
        // wrong index would either throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[6], (EditText) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
