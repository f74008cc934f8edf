/*
 * Fills the abstract binding's fields from an inflated layout that has no included layouts and no
 * bound expressions. mapBindings sorts the view tree into 20 slots using the id table, slot 0
 * being the root ConstraintLayout. The private constructor casts chosen slots to their widget
 * types and hands them to the superclass. The remaining methods only track a single dirty bit, so
 * a rebind does no view work.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityDocManagerTextBindingImpl extends ActivityDocManagerTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 19 in table order; for example btn_ok maps to slot 12, which becomes
        // the second constructor argument as a TextView.
        sViewsWithIds.put(com.eldatix.aasmds.R.id.v_statusbar, 1);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.titleLayout, 2);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.btn_back, 3);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.iv_page_pre, 4);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.tv_page_index, 5);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.iv_page_next, 6);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.viewPager, 7);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.but_lay, 8);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.fv_copy, 9);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.fv_share_txt, 10);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.fv_re_text, 11);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.btn_ok, 12);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.scroll_panel, 13);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.scroll_panel_lay, 14);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.v_text_background, 15);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.sv_text, 16);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.tv_page_text, 17);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.tv_page_text_empty, 18);
        sViewsWithIds.put(com.eldatix.aasmds.R.id.touch_scroll, 19);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityDocManagerTextBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The null includes argument means no slot hosts an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityDocManagerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, so slot 3 comes first
        // and slot 7, a ViewPager2, comes last.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.seldeno.aggocr.widget.FunctionView) bindings[9]
            , (com.seldeno.aggocr.widget.FunctionView) bindings[11]
            , (com.seldeno.aggocr.widget.FunctionView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for the whole binding, per the table below.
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
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
