/*
 * Builds the user screen's binding. mapBindings fills fifteen slots, the root ConstraintLayout at
 * 0 and fourteen id-mapped views at 1 to 14, and the private constructor passes eleven of them to
 * the base class as typed fields. setVariable accepts only variable id 1, expecting a
 * UserFragViewModel. Dirty tracking uses mDirtyFlags alone: invalidateAll sets bit 0x2 and
 * requests a rebind, hasPendingBindings reports any nonzero value, and executeBindings clears it.
 * onFieldChange always returns false.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.aggocr.ui.user.UserFragViewModel;
import com.eldatix.aasmds.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.user_title, 1);
        sViewIds.put(R.id.user_info_layout, 2);
        sViewIds.put(R.id.user_head_image, 3);
        sViewIds.put(R.id.user_vip_scale, 4);
        sViewIds.put(R.id.user_login_register, 5);
        sViewIds.put(R.id.user_login_register_arrow, 6);
        sViewIds.put(R.id.user_name, 7);
        sViewIds.put(R.id.user_vip_date, 8);
        sViewIds.put(R.id.vip_banner_layout, 9);
        sViewIds.put(R.id.vip_banner_title, 10);
        sViewIds.put(R.id.vip_purchase, 11);
        sViewIds.put(R.id.setting_rv, 12);
        sViewIds.put(R.id.copyright_text, 13);
        sViewIds.put(R.id.version_name, 14);
    }

    public long mDirtyFlags = -1L;

    public FragmentUserBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Fifteen slots: the fourteen ids in the table plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several parameters share a type, such as the ImageViews from slots 3, 6 and 4 and the
        // TextViews from slots 5, 7, 8, 14 and 11. Their order must match the base constructor's
        // parameters exactly, because a swap still compiles.
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if the value is not a UserFragViewModel, while
            // null passes through.
            UserFragViewModel viewModel = (UserFragViewModel) variable;
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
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
}
