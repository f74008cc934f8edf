/*
 * Binds a dialog layout whose LinearLayout root holds two TextViews, and exposes them as typed
 * fields with no variable or observable bindings. The public constructor walks the inflated view
 * tree once into a slot array. The private constructor casts those slots into the superclass
 * fields. The dirty-flag methods only track whether a rebind is pending, because executeBindings
 * writes nothing to the views.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldatix.aasmds.R;

public class DialogHeightResultErrorBindingImpl extends DialogHeightResultErrorBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is reserved
        // for the root, so content lands in slot 1 and i_konw in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.i_konw, 2);
    }

    public DialogHeightResultErrorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 3 is the slot count: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogHeightResultErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]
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
