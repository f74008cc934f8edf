/*
 * Concrete binding for the doc count detail layout. It maps 20 ids to slots 1 to 20 of a 21-entry
 * array, fills the array in one walk of the inflated tree, and passes 15 of those views, cast to
 * their types, to the ActivityDocCountDetailBinding constructor. The layout has no variables or
 * expressions: a single dirty flag is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports whether it is still set.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldeno.aggocr.widget.FunctionView;
import com.seldeno.aggocr.widget.ImageSteelCountView;
import com.eldatix.aasmds.R;

public class ActivityDocCountDetailBindingImpl extends ActivityDocCountDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each mapped number is the view's index in the bindings array; for example, R.id.iv_count
        // maps to 13, which the constructor casts to ImageSteelCountView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_statusbar, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.edit_icon, 5);
        sViewsWithIds.put(R.id.ll_tab, 6);
        sViewsWithIds.put(R.id.tv_count_result, 7);
        sViewsWithIds.put(R.id.tv_count_origin, 8);
        sViewsWithIds.put(R.id.ll_count_result, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.ll_count_error, 11);
        sViewsWithIds.put(R.id.iv_warning, 12);
        sViewsWithIds.put(R.id.iv_count, 13);
        sViewsWithIds.put(R.id.but_add, 14);
        sViewsWithIds.put(R.id.fv_share_txt, 15);
        sViewsWithIds.put(R.id.fv_re_text, 16);
        sViewsWithIds.put(R.id.btn_ok, 17);
        sViewsWithIds.put(R.id.but_share_delete, 18);
        sViewsWithIds.put(R.id.fv_share_txt2, 19);
        sViewsWithIds.put(R.id.fv_delete, 20);
    }

    public ActivityDocCountDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 21 is the highest slot (20) plus one for the root at slot 0; null means no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityDocCountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3 comes
        // first and slot 4 last. Slots 1, 2, 6, 9 and 12 are located but not passed.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[18]
            , (ImageView) bindings[5]
            , (FunctionView) bindings[20]
            , (FunctionView) bindings[16]
            , (FunctionView) bindings[15]
            , (FunctionView) bindings[19]
            , (ImageSteelCountView) bindings[13]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets the binding be looked up from its view later.
        setRootTag(root);
        // Schedules the first bind pass right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, and any invalidation sets exactly that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll ran and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId yields true, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so outside changes never mark this binding dirty.
        return false;
    }




    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag alone completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
