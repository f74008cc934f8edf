/*
 * Supplies the camera screen's view references from the inflated layout and performs no data
 * binding. The constructor finds views by id, passes five of them to the parent and schedules one
 * rebind. Every later executeBindings call only clears the dirty flags.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldatix.aasmds.R;

public class ActivityMessureAreaCameraBindingImpl extends ActivityMessureAreaCameraBinding  {

    /**
     * Assigns slots 1 to 8 of a 9-slot bindings array, with slot 0 being the root. The ids in
     * slots 1, 3 and 5 are located but not kept in any field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_statusbar, 1);
        sViewsWithIds.put(R.id.iv_take, 2);
        sViewsWithIds.put(R.id.point, 3);
        sViewsWithIds.put(R.id.ll_import_pic, 4);
        sViewsWithIds.put(R.id.measurement_height_distance, 5);
        sViewsWithIds.put(R.id.sv_camera, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_flash, 8);
    }

    public ActivityMessureAreaCameraBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityMessureAreaCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor: slots 7, 8, 2, 4 and 6 become ivBack,
        // ivFlash, ivTake, llImportPic and svCamera.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means rebind everything.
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
        // Returns true for every variableId and stores nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
