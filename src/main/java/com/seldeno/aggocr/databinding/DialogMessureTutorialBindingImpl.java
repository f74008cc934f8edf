/*
 * Binds the tutorial dialog. Its root view is itself the FinitePagerContainer, so slot 0 is stored
 * as a field rather than only having its tag cleared. mapBindings fills two slots, the constructor
 * casts them, attaches this binding to the root and marks it dirty, and executeBindings just
 * resets the flag.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.saeed.infiniteflow.lib.FinitePagerContainer;
import com.eldatix.aasmds.R;

public class DialogMessureTutorialBindingImpl extends DialogMessureTutorialBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
    }

    public DialogMessureTutorialBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 2 means two slots: slot 0 for the root container and slot 1 for view_pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DialogMessureTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FinitePagerContainer) bindings[0], (ViewPager2) bindings[1]
            );
        // Clearing the tag through the field works because the field and slot 0 are the same root
        // view.
        this.viewPagerContainer.setTag(null);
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
        // Nothing is written to the views here. The pass only clears the dirty state, so
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
