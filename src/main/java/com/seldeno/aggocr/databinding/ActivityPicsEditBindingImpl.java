/*
 * Binds the picture editing screen and coordinates three included bottom layouts, each with its
 * own child binding. The parent holds the PicsEditViewModel set through setVariable. When the view
 * model or a full rebind is flagged, it passes the view model to the crop bottom layout only.
 * Invalidation, pending checks, the lifecycle owner and every binding pass are passed down to all
 * three children. Flag bits 0x1 to 0x4 record changes reported for the children, 0x8 marks the
 * view model and 0x10 a full rebind.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldeno.aggocr.ui.edit.PicsEditViewModel;
import com.eldatix.aasmds.R;

public class ActivityPicsEditBindingImpl extends ActivityPicsEditBinding  {

    /**
     * Declares that the root (slot 0) includes the three bottom layouts, whose bindings take slots
     * 1, 2 and 3 of the 14-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pics_bottom", "layout_pics_filter_bottom", "layout_pics_crop_bottom"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_pics_bottom,
                R.layout.layout_pics_filter_bottom,
                R.layout.layout_pics_crop_bottom});
        // Ordinary views take slots 4 to 13. The ids in slots 5 and 7 are found but kept in no
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_statusbar, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.pager_container, 7);
        sViewsWithIds.put(R.id.viewPager_croped, 8);
        sViewsWithIds.put(R.id.ll_page_control, 9);
        sViewsWithIds.put(R.id.iv_page_pre, 10);
        sViewsWithIds.put(R.id.tv_page, 11);
        sViewsWithIds.put(R.id.iv_page_next, 12);
        sViewsWithIds.put(R.id.rv_filter, 13);
    }

    public ActivityPicsEditBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPicsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.seldeno.aggocr.databinding.LayoutPicsCropBottomBinding) bindings[3]
            , (com.seldeno.aggocr.databinding.LayoutPicsFilterBottomBinding) bindings[2]
            , (com.seldeno.aggocr.databinding.LayoutPicsBottomBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Registers each child as contained in this binding, so a rebind that a child requests is
        // scheduled through this binding.
        setContainedBinding(this.layoutPicsBottom);
        setContainedBinding(this.layoutPicsFilterBottom);
        setContainedBinding(this.layoutPicsCropBottom);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Besides setting bit 0x10, this invalidates each child so that a full rebind also
        // recomputes their bindings.
        layoutPicsCropBottom.invalidateAll();
        layoutPicsFilterBottom.invalidateAll();
        layoutPicsBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work also counts, even when this binding's flags are clear.
        if (layoutPicsCropBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutPicsFilterBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutPicsBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (PicsEditViewModel) variable;
            synchronized(this) {
                // Bit 0x8 marks the view model. Together with 0x10, it is what makes
                // executeBindings pass the view model on.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same lifecycle owner, which their LiveData-based bindings need in order
        // to observe values.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPicsCropBottom.setLifecycleOwner(lifecycleOwner);
        layoutPicsFilterBottom.setLifecycleOwner(lifecycleOwner);
        layoutPicsBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1, and fields 1 and 2 set 0x2 and 0x4 through the helpers
        // below. Only fieldId 0 counts; any other field or id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeLayoutPicsCropBottom(fieldId);
            case 2 :
                return onChangeLayoutPicsFilterBottom(fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutPicsCropBottom(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutPicsFilterBottom(int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes that arrive during this pass set
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldeno.aggocr.ui.edit.PicsEditViewModel viewModel = mViewModel;
        // 0x18 is 0x8 | 0x10. For example, flags of 0x8 after setVariable give a nonzero result
        // and pass the view model on. Flags of 0x2 alone give 0 and skip the call.
        if ((dirtyFlags & 0x18L) != 0) {

            layoutPicsCropBottom.setViewModel(viewModel);
        }
        // Children run their own pending bindings on every pass, whatever this binding's flags
        // were.
        executeBindingsOn(layoutPicsCropBottom);
        executeBindingsOn(layoutPicsFilterBottom);
        executeBindingsOn(layoutPicsBottom);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPicsBottom
        flag 1 (0x2L): layoutPicsCropBottom
        flag 2 (0x4L): layoutPicsFilterBottom
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
