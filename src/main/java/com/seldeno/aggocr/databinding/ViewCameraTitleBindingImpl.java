/*
 * Binds the camera title bar. Five ids take slots 1 to 5 and the LinearLayout root takes slot 0.
 * Four slots become superclass fields, and the ConstraintLayout title row is only cast.
 * setVariable accepts a CameraViewModel under id 1 without storing it, so executeBindings only
 * clears mDirtyFlags.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldeno.aggocr.ui.camera.CameraViewModel;
import com.eldatix.aasmds.R;

public class ViewCameraTitleBindingImpl extends ViewCameraTitleBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cl_titleBar takes slot 2 even though it gets no field. The three buttons follow in slots
        // 3 to 5, giving the total of 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_statusbar, 1);
        sViewsWithIds.put(R.id.cl_titleBar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_flash, 4);
        sViewsWithIds.put(R.id.iv_crop, 5);
    }

    public ViewCameraTitleBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewCameraTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 5, 4, 1: iv_back, iv_crop, iv_flash and then
        // v_statusbar. This matches the back, crop, flash and status-bar parameters.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The view with id cl_titleBar must be a ConstraintLayout or construction throws
        // ClassCastException. The root is cast to LinearLayout and its tag is cleared directly,
        // because no field refers to it.
        ConstraintLayout titleBarLayout = (ConstraintLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind as pending. hasPendingBindings treats any nonzero
                // value as pending.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the view model; it is only type-checked, not stored
        if (1 == variableId) {
            // A non-null value that is not a CameraViewModel throws ClassCastException, while null
            // passes the cast. Either way the reference is dropped once this block ends.
            CameraViewModel viewModel = (CameraViewModel) variable;
        }
        else {
            variableSet = false;
        }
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
}
