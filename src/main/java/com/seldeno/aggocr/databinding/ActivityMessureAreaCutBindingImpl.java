/*
 * Fills the area measuring screen's view references from its inflated layout without binding any
 * values. The constructor maps 23 ids to slots, passes 19 of the found views to the parent in the
 * parent's parameter order and schedules one rebind. After that, executeBindings only clears the
 * flags.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldatix.aasmds.R;

public class ActivityMessureAreaCutBindingImpl extends ActivityMessureAreaCutBinding  {

    /**
     * Slots 1 to 23 of a 24-slot array come from this table, with slot 0 being the root. The ids
     * in slots 2, 6, 12 and 20 are found but kept in no field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_lay, 1);
        sViewsWithIds.put(R.id.v_statusbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.crop_lay, 4);
        sViewsWithIds.put(R.id.cropImg, 5);
        sViewsWithIds.put(R.id.bottom_crop, 6);
        sViewsWithIds.put(R.id.ll_left, 7);
        sViewsWithIds.put(R.id.ll_right, 8);
        sViewsWithIds.put(R.id.ll_all, 9);
        sViewsWithIds.put(R.id.tv_crop_next, 10);
        sViewsWithIds.put(R.id.area_lay, 11);
        sViewsWithIds.put(R.id.area_bot_lay, 12);
        sViewsWithIds.put(R.id.ll_undo, 13);
        sViewsWithIds.put(R.id.ll_undo_icon, 14);
        sViewsWithIds.put(R.id.ll_undo_text, 15);
        sViewsWithIds.put(R.id.ll_redraw, 16);
        sViewsWithIds.put(R.id.ll_redraw_icon, 17);
        sViewsWithIds.put(R.id.ll_redraw_text, 18);
        sViewsWithIds.put(R.id.save, 19);
        sViewsWithIds.put(R.id.step_lay, 20);
        sViewsWithIds.put(R.id.messure_tip, 21);
        sViewsWithIds.put(R.id.messure_posi, 22);
        sViewsWithIds.put(R.id.area_img, 23);
    }

    public ActivityMessureAreaCutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivityMessureAreaCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id got above. For example, areaImg comes from slot 23
        // (area_img) and tvSave from slot 19 (save), while ivUndoIcon and tvUndoText come from the
        // ll_undo_icon and ll_undo_text ids. Reordering either list without the other would hand
        // views to the wrong fields or make a cast throw.
        super(bindingComponent, root
            , (com.seldeno.aggocr.widget.SelectRectView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (me.pqpo.smartcropperlib.view.CropImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only flag bit 0x1 exists. Setting it marks the binding as pending until
                // executeBindings clears it.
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
        // Every variableId is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings return false again.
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
