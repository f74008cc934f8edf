/*
 * Concrete binding for the count type select layout. It maps three ids to slots 1 to 3 of a
 * four-entry array, fills the array in one walk of the view tree, and passes slots 2 and 3 to the
 * base class as the ad view and the RecyclerView. The layout binds no expressions, so its dirty
 * flag only records that an invalidation is pending until executeBindings clears it.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.feed.widget.view.ad.AutoLoadAdView;
import com.eldatix.aasmds.R;

public class ActivityCountTypeSelectBindingImpl extends ActivityCountTypeSelectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (titleLayout) is located but has no field in the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.auto_load_ad_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ActivityCountTypeSelectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 4 covers the root at slot 0 plus slots 1 to 3; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityCountTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AutoLoadAdView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag defined for this binding.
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
            // Returns true for every variableId without storing the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
