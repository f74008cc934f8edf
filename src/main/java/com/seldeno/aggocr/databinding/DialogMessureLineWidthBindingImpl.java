/*
 * Binds the width-measuring dialog by scanning its LinearLayout root into seven slots and
 * forwarding six of them to the superclass. After the casts, the root's tag is cleared, this
 * binding is attached to the root, and all state is marked dirty. Because executeBindings only
 * zeroes the flag, every view keeps whatever the layout or the caller set on it.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldatix.aasmds.R;

public class DialogMessureLineWidthBindingImpl extends DialogMessureLineWidthBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every id here reaches a field: height_ed is slot 1, width_unit_lay 2, width_unit 3,
        // unit_spinner 4, cancle 5 and confirmation 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.height_ed, 1);
        sViewsWithIds.put(R.id.width_unit_lay, 2);
        sViewsWithIds.put(R.id.width_unit, 3);
        sViewsWithIds.put(R.id.unit_spinner, 4);
        sViewsWithIds.put(R.id.cancle, 5);
        sViewsWithIds.put(R.id.confirmation, 6);
    }

    public DialogMessureLineWidthBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogMessureLineWidthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 feeds cancelButton and slot 6 feeds confirmButton, so the cancle and confirmation
        // ids decide which TextView is which. The view in slot 2 must stay a LinearLayout in the
        // layout, or this cast fails.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[6], (EditText) bindings[1],
                (Spinner) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
