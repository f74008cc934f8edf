/*
 * Concrete binding for the camera layout. It maps 15 slots, with slot 1 holding the binding of the
 * included view_camera_title layout, and passes the typed views and that child binding to the base
 * class. Dirty state is one flag word: bit 0x1 records changes reported by the title binding, and
 * bit 0x4 marks a full invalidation. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to the title binding, so the included layout rebinds together with
 * its parent.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.seldeno.aggocr.ui.camera.CameraViewModel;
import com.seldeno.aggocr.widget.BadgeView;
import com.seldeno.aggocr.widget.SwipeGestureView;
import com.eldatix.aasmds.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count. setIncludes on slot 0 declares that the root contains
        // view_camera_title, bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_camera_title"},
            new int[] {1},
            new int[] {R.layout.view_camera_title});
        // Slot 1 is reserved for the include, so mapped ids start at 2 and run to 14; slots 3 and
        // 14 are located but not passed on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_take, 2);
        sViewsWithIds.put(R.id.pager_container, 3);
        sViewsWithIds.put(R.id.camera_tab, 4);
        sViewsWithIds.put(R.id.scroll_last, 5);
        sViewsWithIds.put(R.id.scroll_next, 6);
        sViewsWithIds.put(R.id.sv_camera, 7);
        sViewsWithIds.put(R.id.swipe_gesture, 8);
        sViewsWithIds.put(R.id.iv_anim, 9);
        sViewsWithIds.put(R.id.ll_import_pic, 10);
        sViewsWithIds.put(R.id.rl_pics, 11);
        sViewsWithIds.put(R.id.iv_last_pic, 12);
        sViewsWithIds.put(R.id.badgeView, 13);
        sViewsWithIds.put(R.id.tv_next, 14);
    }

    public ActivityCameraBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings place a ViewCameraTitleBinding, not a plain View, in
        // slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BadgeView) bindings[13]
            , (ViewPager2) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (View) bindings[5]
            , (View) bindings[6]
            , (PreviewView) bindings[7]
            , (SwipeGestureView) bindings[8]
            , (ViewCameraTitleBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the title as a child, so its rebind requests go through this parent.
        setContainedBinding(this.cameraTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; onChangeCameraTitle sets the title's bit 0x1
                // separately.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated before the rebind is scheduled, so the included layout is
        // rebound in the same pass.
        cameraTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, even when this binding's own flags are
        // clear.
        if (cameraTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is claimed and cast to CameraViewModel, so a value of another type throws
        // ClassCastException; every other id returns false.
        if (1 == variableId) {
            CameraViewModel viewModel = (CameraViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes LiveData with the same owner as its parent.
        cameraTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraTitle((ViewCameraTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraTitle(ViewCameraTitleBinding binding, int fieldId) {
        // fieldId 0 stands for a change to the whole object: it sets bit 0x1 and returns true,
        // which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }




    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change reported during the child's
            // pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included title's pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(cameraTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
