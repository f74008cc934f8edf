/*
 * Fills the height measuring screen's view references from its inflated layout and binds no
 * values. The constructor maps 15 ids to slots, passes 10 of the found views to the parent and
 * schedules one rebind. After that, executeBindings only clears the flags.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldatix.aasmds.R;

public class ActivityMessureHeightBindingImpl extends ActivityMessureHeightBinding  {

    /**
     * Assigns slots 1 to 15 of a 16-slot array, with slot 0 being the root. The ids in slots 2, 4,
     * 7, 10 and 13 are found but kept in no field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_lay, 1);
        sViewsWithIds.put(R.id.v_statusbar, 2);
        sViewsWithIds.put(R.id.iv_take, 3);
        sViewsWithIds.put(R.id.point, 4);
        sViewsWithIds.put(R.id.height_lay, 5);
        sViewsWithIds.put(R.id.height_text, 6);
        sViewsWithIds.put(R.id.measurement_height_distance, 7);
        sViewsWithIds.put(R.id.sv_camera, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.aim, 10);
        sViewsWithIds.put(R.id.messure_tip, 11);
        sViewsWithIds.put(R.id.messure_posi, 12);
        sViewsWithIds.put(R.id.messure_type_lay, 13);
        sViewsWithIds.put(R.id.falling_object, 14);
        sViewsWithIds.put(R.id.non_landing_objects, 15);
    }

    public ActivityMessureHeightBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityMessureHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent's parameter order: tvFallingObject is slot 14
        // (falling_object), tvHeight is slot 6 (height_text) and tvNonLandingObjects is slot 15
        // (non_landing_objects).
        super(bindingComponent, root
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.camera.view.PreviewView) bindings[8]
            , (android.view.View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind.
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
        // Accepts any variableId without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The whole pass is clearing the flags, which makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
