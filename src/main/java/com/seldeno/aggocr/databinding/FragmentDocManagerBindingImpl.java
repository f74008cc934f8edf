/*
 * Builds the document manager screen's binding from its inflated view tree, including two nested
 * layouts that have bindings of their own. mapBindings fills seven slots: the two LinearLayouts at
 * 0 and 1, the included layouts at 2 and 3, and three id-mapped views at 4 to 6. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner act on mDirtyFlags and also pass
 * through to mainTop and titleSelect. onFieldChange turns notices from local fields 0 and 1 into
 * the dirty bits 0x1 and 0x2.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldatix.aasmds.R;

public class FragmentDocManagerBindingImpl extends FragmentDocManagerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The first argument is the parent slot, here the root LinearLayout; include_main_top
        // inside it is bound into slot 2. The next call binds the title select layout, held by the
        // LinearLayout in slot 1, into slot 3.
        includedLayouts.setIncludes(0, 
            new String[] {"include_main_top"},
            new int[] {2},
            new int[] {R.layout.include_main_top});
        includedLayouts.setIncludes(1, 
            new String[] {"layout_doc_pics_detail_title_select"},
            new int[] {3},
            new int[] {R.layout.layout_doc_pics_detail_title_select});
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.tv_doc_count, 4);
        sViewIds.put(R.id.auto_load_ad_view, 5);
        sViewIds.put(R.id.recycler_view, 6);
    }

    public long mDirtyFlags = -1L;

    public FragmentDocManagerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewIds));
    }
    private FragmentDocManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.seldeno.feed.widget.view.ad.AutoLoadAdView) bindings[5]
                , (com.seldeno.aggocr.databinding.LayoutDocPicsDetailTitleSelectBinding) bindings[3]
                , (com.seldeno.aggocr.databinding.IncludeMainTopBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[4]
                );
        // Registering each nested binding routes its rebind requests through this parent.
        setContainedBinding(this.titleSelect);
        setContainedBinding(this.mainTop);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final boolean onChangeTitleSelect(int fieldId) {
        // Field id 0 is the one data binding sends when the whole object changed; any other id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending field bits are replaced by the single
                // full-refresh bit 0x4 above them.
                mDirtyFlags = 0x4L;
        }
        // Nested bindings are invalidated before requestRebind so the coming pass refreshes them
        // too.
        mainTop.invalidateAll();
        titleSelect.invalidateAll();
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
        if (titleSelect.hasPendingBindings()) {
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
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeTitleSelect(fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested bindings run, so a change that
            // arrives while they execute marks this binding dirty again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainTop);
        executeBindingsOn(titleSelect);
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mainTop.setLifecycleOwner(lifecycleOwner);
        this.titleSelect.setLifecycleOwner(lifecycleOwner);
    }
}
