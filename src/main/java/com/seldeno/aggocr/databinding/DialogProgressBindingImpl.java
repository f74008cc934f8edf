/*
 * Binds the progress dialog by scanning its ConstraintLayout root into four slots and passing the
 * ProgressBar and two TextViews to the superclass. The constructor order is fixed: the slots must
 * exist before the casts. Then the root tag is cleared, the binding is attached to the root, and
 * invalidateAll marks a pass that only clears the dirty flag.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldatix.aasmds.R;

public class DialogProgressBindingImpl extends DialogProgressBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tv_title is slot 1, progress_horizontal 2 and tv_percent 3. progress_horizontal is
        // looked up through the fully qualified R class, which names the same class as the
        // imported R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.progress_horizontal, 2);
        sViewsWithIds.put(R.id.tv_percent, 3);
    }

    public DialogProgressBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes progressBar, 3 percentText and 1 titleText, following the superclass
        // parameter order rather than slot order.
        super(bindingComponent, root, (ProgressBar) bindings[2], (TextView) bindings[3], (TextView) bindings[1]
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
