/*
 * Binds a permission dialog laid out in a ConstraintLayout with four TextViews identified as
 * title_view, content_view, cancel_but and confirmation_but. The public constructor scans the tree
 * into five slots. The private constructor hands the four TextViews to the superclass and attaches
 * this binding to the root. The dirty-flag methods only record whether executeBindings has run
 * since the last invalidation.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldatix.aasmds.R;

public class DialogPermissionBindingImpl extends DialogPermissionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // title_view, content_view, cancel_but and confirmation_but take slots 1 to 4 in that
        // order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.cancel_but, 3);
        sViewsWithIds.put(R.id.confirmation_but, 4);
    }

    public DialogPermissionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots in the order 3, 4, 2, 1, so cancel_but comes first and
        // title_view last. Reordering here would swap which field holds which TextView without any
        // cast error, since all four are TextViews.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[1]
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
