/*
 * Builds the binding for a document list row from its inflated views, binding no data. mapBindings
 * fills ten slots, the root ConstraintLayout at 0 and nine id-mapped views at 1 to 9. The private
 * constructor passes six of them to the base class as a CheckBox, an ImageView and four TextViews.
 * mDirtyFlags is the only state: invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings tests it and executeBindings clears it. setVariable returns true for any id
 * and onFieldChange returns false.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldatix.aasmds.R;

public class ItemDocManagerBindingImpl extends ItemDocManagerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.iv_doc_img, 1);
        sViewIds.put(R.id.tv_doc_name, 2);
        sViewIds.put(R.id.iv_pic_icon, 3);
        sViewIds.put(R.id.tv_pic_count, 4);
        sViewIds.put(R.id.tv_doc_time, 5);
        sViewIds.put(R.id.tv_doc_type, 6);
        sViewIds.put(R.id.tv_doc_type_content, 7);
        sViewIds.put(R.id.fl_check, 8);
        sViewIds.put(R.id.cb_check, 9);
    }

    public long mDirtyFlags = -1L;

    public ItemDocManagerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
    }
    private ItemDocManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four TextViews come from slots 2, 5, 7 and 4 and share a type, so their order must
        // match the base constructor's parameters; a swap compiles but fills the wrong fields.
        super(bindingComponent, root
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
}
