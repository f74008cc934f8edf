/*
 * Concrete binding for the area result layout. It maps each view id to a slot in a 23-entry array,
 * walks the inflated tree once to fill that array, and passes the typed views to the base class.
 * All binding state is one dirty-flag word: invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it because the layout binds no expressions. setVariable ignores its
 * input and reports true, and onFieldChange never reports a change.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldeno.aggocr.widget.FunctionView;
import com.seldeno.aggocr.widget.SelectRectView;
import com.eldatix.aasmds.R;

public class ActivityAreaResultBindingImpl extends ActivityAreaResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each mapped number is an index into the bindings array, and slot 0 is the root, so ids
        // start at 1; for example, R.id.area_img maps to 22, which the private constructor casts
        // to SelectRectView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_statusbar, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.edit_icon, 5);
        sViewsWithIds.put(R.id.result_type_lay, 6);
        sViewsWithIds.put(R.id.area_result, 7);
        sViewsWithIds.put(R.id.original_image, 8);
        sViewsWithIds.put(R.id.messure_area_title, 9);
        sViewsWithIds.put(R.id.messure_area_unit, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.area_result_text_lay, 12);
        sViewsWithIds.put(R.id.area_result_text, 13);
        sViewsWithIds.put(R.id.error_lay, 14);
        sViewsWithIds.put(R.id.bot_lay, 15);
        sViewsWithIds.put(R.id.share_finish_lay, 16);
        sViewsWithIds.put(R.id.fv_share, 17);
        sViewsWithIds.put(R.id.over_but, 18);
        sViewsWithIds.put(R.id.but_share_delete, 19);
        sViewsWithIds.put(R.id.fv_share_txt2, 20);
        sViewsWithIds.put(R.id.fv_delete, 21);
        sViewsWithIds.put(R.id.area_img, 22);
    }

    public ActivityAreaResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 23 is the highest slot (22) plus one for the root; null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type declared at that slot, or construction fails with
     * ClassCastException. Slots 1, 2, 6, 9, 11 and 15 are located but not passed on.
     */
    private ActivityAreaResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SelectRectView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[14]
            , (FunctionView) bindings[21]
            , (FunctionView) bindings[17]
            , (FunctionView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view so this binding can be retrieved from it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writes to mDirtyFlags happen under the instance lock, matching the locked reads in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // 0x1L is the only flag, as the mapping note at the end of the class shows.
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind for later instead of binding immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind pass is still owed; there are no included bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is never stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }




    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
