/*
 * Maps the inflated views into an array, adopts the included bottom-layout binding as a child, and
 * tracks pending work in a dirty-flag word. invalidateAll, hasPendingBindings and executeBindings
 * each act on this binding first and then pass on to the included one. A change the included
 * binding reports on local field 0 sets a flag here. Because there are no variables,
 * executeBindings only clears the flags and runs the included binding's own bindings.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldeno.lib_base.widget.TitleLayout;
import com.eldatix.aasmds.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public class ActivityPicsEditSingleBindingImpl extends ActivityPicsEditSingleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 4 is the size of the binding array; index 0, the root, includes layout_pics_crop_bottom,
        // whose binding lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_pics_crop_bottom"}, new int[]{1},
                new int[]{R.layout.layout_pics_crop_bottom});
        // Ids without expressions: titleLayout maps to index 2 and iv_oringin to index 3, matching
        // the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.iv_oringin, 3);
    }
    /**
     * All bits are set at first, until the constructor's invalidateAll replaces the value with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityPicsEditSingleBindingImpl(@NonNull View root,
                                               @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds), root, bindingComponent);
    }

    private ActivityPicsEditSingleBindingImpl(Object[] bindings, View root,
                                                androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (LayoutPicsCropBottomBinding) bindings[1], (CropImageView) bindings[3]);
        TitleLayout titleLayout = (com.seldeno.lib_base.widget.TitleLayout) bindings[2];
        // Registers the included binding as a child so that its rebinds run as part of this
        // binding's cycle.
        this.setContainedBinding(cropBottomBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cropBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, and bit 0x1 is set only by a change on the included
            // binding; invalidateAll followed by such a change leaves 0x3 until executeBindings
            // zeroes it.
            mDirtyFlags = 0x2L;
        }
        cropBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cropBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(cropBottomBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCropBottomBinding((com.seldeno.aggocr.databinding.LayoutPicsCropBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCropBottomBinding(com.seldeno.aggocr.databinding.LayoutPicsCropBottomBinding CropBottomBinding, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
