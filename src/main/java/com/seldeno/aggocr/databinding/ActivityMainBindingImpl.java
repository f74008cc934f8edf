/*
 * Maps an inflated layout into 5 slots and passes slots 1 to 4, cast to their widget types, to the
 * abstract binding. Slot 0 is the root ConstraintLayout, and the id table fills the rest. Beyond
 * that, the class only keeps a single dirty bit for rebinds.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example viewPager maps to slot 2, cast to NonSwipeableViewPager and passed as
        // viewPager, while v_statusbar goes to slot 1 and is passed as statusBarView.
        sViewsWithIds.put(com.eldatix.aasmds.R.id.v_statusbar, 1);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.viewPager, 2);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.bottomNavigation, 3);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.bottomDelete, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so slot 4 comes first.
        super(bindingComponent, root
            , (com.seldeno.aggocr.widget.MainBottomDelete) bindings[4]
            , (com.seldeno.aggocr.widget.MainBottomNavigation) bindings[3]
            , (android.view.View) bindings[1]
            , (com.seldeno.aggocr.widget.NonSwipeableViewPager) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Accepts any id and stores nothing.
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
            // Resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
