/*
 * Builds the home screen's binding from its inflated view tree, with one included top bar that has
 * a binding of its own. mapBindings fills 18 slots: the root and an inner ConstraintLayout at 0
 * and 1, the included layout at 2, and fifteen id-mapped views at 3 to 17. From these, the
 * constructor passes the ad view and five cards to the base class. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner act on mDirtyFlags and also pass
 * through to mainTop. onFieldChange sets bit 0x1 for a whole-object change on local field 0.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldatix.aasmds.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include_main_top layout inside the root at slot 0 is bound into slot 2, which the
        // constructor casts to IncludeMainTopBinding.
        includedLayouts.setIncludes(0, 
            new String[] {"include_main_top"},
            new int[] {2},
            new int[] {R.layout.include_main_top});
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.scroll_view, 3);
        sViewIds.put(R.id.auto_load_ad_view, 4);
        sViewIds.put(R.id.v_fun_scan, 5);
        sViewIds.put(com.eldatix.aasmds.R.id.line1, 6);
        sViewIds.put(R.id.tv_fun1_title, 7);
        sViewIds.put(R.id.tv_fun1_title2, 8);
        sViewIds.put(R.id.v_fun_2, 9);
        sViewIds.put(R.id.text_recognition, 10);
        sViewIds.put(R.id.v_fun_3, 11);
        sViewIds.put(R.id.scan_count, 12);
        sViewIds.put(R.id.v_fun_4, 13);
        sViewIds.put(R.id.area_measurement, 14);
        sViewIds.put(R.id.v_fun_5, 15);
        sViewIds.put(R.id.height_distance_measure, 16);
        sViewIds.put(R.id.space1, 17);
    }

    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, sViewIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cards come from slots 9, 11, 13 and 15 for cardFun2 to cardFun5 and from slot 5 for
        // cardScan, matching the v_fun ids in the table above.
        super(bindingComponent, root
                , (com.seldeno.feed.widget.view.ad.AutoLoadAdView) bindings[4]
                , (com.seldeno.aggocr.databinding.IncludeMainTopBinding) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[5]
                );
        setContainedBinding(this.mainTop);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidate replaces a pending field bit 0x1
                // with the single bit 0x2.
                mDirtyFlags = 0x2L;
        }
        mainTop.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainTop.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                // Only field id 0, the whole-object change, marks the binding dirty; other ids on
                // this field, and any other local field, return false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested binding runs after the flags are cleared, so its own pending work is done
        // within this pass.
        executeBindingsOn(mainTop);
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mainTop.setLifecycleOwner(lifecycleOwner);
    }
}
