/*
 * Binds a layout of seven views with no variables. The constructor maps views by id into an array,
 * passes five of them to the base, clears the root tag and marks the binding dirty. The bind cycle
 * only sets and clears a flag, because there are no expressions to evaluate.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldeno.lib_base.widget.TitleLayout;
import com.eldatix.aasmds.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    public ActivityUserInfoBindingImpl(@NonNull View root,
                                       @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 sizes the binding array: the root at index 0 plus the six ids listed in sViewsWithIds.
        this(mapBindings(bindingComponent, root, 7, null, sViewsWithIds), root, bindingComponent);
    }

    private ActivityUserInfoBindingImpl(Object[] bindings, View root,
                                        androidx.databinding.DataBindingComponent bindingComponent) {
        // Indices come from sViewsWithIds, for example cancellation_account at 5 and logout at 6;
        // the base takes them in its own parameter order, not in index order.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[6], (TitleLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[4]);
        TextView userNameTitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Static map from view id to array index, built when the class loads and so before any
        // constructor reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.user_head_image, 2);
        sViewsWithIds.put(R.id.user_name_title, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.cancellation_account, 5);
        sViewsWithIds.put(R.id.logout, 6);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing else to track; hasPendingBindings reports
            // true until executeBindings zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // batch finished
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
