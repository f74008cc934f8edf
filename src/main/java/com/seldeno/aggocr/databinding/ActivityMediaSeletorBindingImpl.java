/*
 * Binds the media selector screen's views and keeps its next button enabled only while the view
 * model's selectedItems LiveData holds a non-empty list. Setting the view model through
 * setVariable, or a change in that LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-registers the
 * LiveData observer and recomputes the button state. The other mapped views are exposed as fields
 * and have no bound values.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.seldeno.aggocr.ui.mediaselector.MediaSelectorViewModel;
import com.eldatix.aasmds.R;

import java.util.ArrayList;

public class ActivityMediaSeletorBindingImpl extends ActivityMediaSeletorBinding  {

    /**
     * Maps layout ids to slots 2 to 6 of the bindings array. Slot 0 (the root) and slot 1
     * (tvBtnNext) are located without this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.ll_multi_selector, 4);
        sViewsWithIds.put(R.id.fl_check, 5);
        sViewsWithIds.put(R.id.cb_auto, 6);
    }

    public ActivityMediaSeletorBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 7 is the slot count, indexes 0 to 6. The private constructor's casts must read the
        // same slots that this table and the layout tags assign.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMediaSeletorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.tvBtnNext.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first
        // executeBindings, so the button state is set even if no view model is ever supplied; in
        // that case the button is disabled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id returns false so the caller knows the
        // variable was not accepted.
        if (1 == variableId) {
            this.mViewModel = (MediaSelectorViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectedItems LiveData registered in executeBindings. Its
                // value changes arrive with fieldId 0, and returning true asks for a rebind with
                // bit 0x1 set.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets new bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<?> viewModelSelectedItems = null;
        int viewModelSelectedItemsGetValueSizeInt0 = 0;
        boolean tvBtnNextInt0ViewModelSelectedItemsGetValueSizeInt0Int = false;
        MediaSelectorViewModel viewModel = mViewModel;
        ArrayList<?> viewModelSelectedItemsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedItems
                    viewModelSelectedItems = viewModel.selectedItems;
                }
                // Observes the current LiveData at local field 0 and replaces any earlier one.
                // With no view model, null is passed and nothing is observed.
                updateLiveDataRegistration(0, viewModelSelectedItems);


                if (viewModelSelectedItems != null) {
                    // read viewModel.selectedItems.getValue()
                    viewModelSelectedItemsGetValue = (ArrayList<?>) viewModelSelectedItems.getValue();
                }


                if (viewModelSelectedItemsGetValue != null) {
                    // read viewModel.selectedItems.getValue().size()
                    viewModelSelectedItemsGetValueSizeInt0 = viewModelSelectedItemsGetValue.size();
                }


                // read viewModel.selectedItems.getValue().size() > 0
                tvBtnNextInt0ViewModelSelectedItemsGetValueSizeInt0Int = (viewModelSelectedItemsGetValueSizeInt0) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvBtnNext.setEnabled(tvBtnNextInt0ViewModelSelectedItemsGetValueSizeInt0Int);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
