/*
 * Fills the abstract binding's fields from an inflated layout and keeps three included-layout
 * bindings in step with this one. The static tables tell mapBindings which array slot each view
 * lands in: slot 0 is the root, slots 1 to 3 are the included layouts and slots 4 to 10 are views
 * found by id. After construction, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on every included binding. A long bit set,
 * guarded by this object's lock, records which parts are stale.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDocManagerDetailBindingImpl extends ActivityDocManagerDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total, and only slot 0, the root, hosts includes; the three layouts go
        // to slots 1, 2 and 3 in the order listed, so the first name pairs with slot 1 and the
        // first layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_doc_pics_detail_title_select", "layout_doc_manager_detail_bottom", "layout_doc_manager_detail_check_bottom"},
            new int[] {1, 2, 3},
            new int[] {com.eldatix.aasmds.R.layout.layout_doc_pics_detail_title_select, com.eldatix.aasmds.R.layout.layout_doc_manager_detail_bottom, com.eldatix.aasmds.R.layout.layout_doc_manager_detail_check_bottom});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a resource id to its array slot; for example btn_back lands in slot 6,
        // which the private constructor casts to ImageView and passes as btnBack.
        sViewsWithIds.put(com.eldatix.aasmds.R.id.v_statusbar, 4);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.titleLayout, 5);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.btn_back, 6);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.tv_title, 7);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.edit_icon, 8);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.recycler_view, 9);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.iv_to_text, 10);
    }

    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x8; bits
     * follow the flag table at the end of the class.
     */
    public long mDirtyFlags = -1L;

    public ActivityDocManagerDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDocManagerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (com.seldeno.aggocr.databinding.LayoutDocManagerDetailBottomBinding) bindings[2]
            , (com.seldeno.aggocr.databinding.LayoutDocManagerDetailCheckBottomBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.seldeno.aggocr.databinding.LayoutDocPicsDetailTitleSelectBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registering the included bindings as contained before invalidateAll routes their rebind
        // requests through this binding rather than scheduling them on their own.
        setContainedBinding(this.bottomLayout);
        setContainedBinding(this.checkBottomLayout);
        setContainedBinding(this.titleSelectLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier field bits are dropped and 0x8 alone marks
                // the whole binding dirty.
                mDirtyFlags = 0x8L;
        }
        titleSelectLayout.invalidateAll();
        bottomLayout.invalidateAll();
        checkBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock and the included bindings outside it; any one with
        // work pending is enough to answer true.
        if (titleSelectLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (checkBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleSelectLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        checkBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 set bits 0x1, 0x2 and 0x4, which the flag table pairs with
        // checkBottomLayout, bottomLayout and titleSelectLayout; returning true makes the library
        // schedule a rebind, and any other id or field is ignored.
        switch (localFieldId) {
            case 0 :
                // field id 0 reports a change of the whole included binding
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeBottomLayout(fieldId);
            case 2 :
                return onChangeTitleSelectLayout(fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleSelectLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested work, so a change that arrives meanwhile sets a
            // fresh bit instead of being wiped; the only work is pushing pending bindings into
            // each included layout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleSelectLayout);
        executeBindingsOn(bottomLayout);
        executeBindingsOn(checkBottomLayout);
    }
    /* flag mapping
        flag 0 (0x1L): checkBottomLayout
        flag 1 (0x2L): bottomLayout
        flag 2 (0x4L): titleSelectLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
