/*
 * Binds a share dialog whose LinearLayout root contains a close ImageView, two selectable
 * share-type rows and three target layouts. mapBindings scans thirteen slots, and every named view
 * is cast and passed to the superclass. The constructor then clears the root tag, attaches this
 * binding to the root and marks it dirty. No expressions are bound, so executeBindings only resets
 * the flag, and any listener or checked state has to be applied to the fields directly.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldatix.aasmds.R;

public class DialogShareFileBindingImpl extends DialogShareFileBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each share-type row uses four consecutive slots in the order layout, image, text,
        // checkbox: row 1 is slots 2 to 5 and row 2 is slots 6 to 9. wechat_lay, qq_lay and
        // more_lay take slots 10 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_but, 1);
        sViewsWithIds.put(R.id.share_type_lay1, 2);
        sViewsWithIds.put(R.id.share_type_img1, 3);
        sViewsWithIds.put(R.id.share_type_text1, 4);
        sViewsWithIds.put(R.id.share_type_check1, 5);
        sViewsWithIds.put(R.id.share_type_lay2, 6);
        sViewsWithIds.put(R.id.share_type_img2, 7);
        sViewsWithIds.put(R.id.share_type_text2, 8);
        sViewsWithIds.put(R.id.share_type_check2, 9);
        sViewsWithIds.put(R.id.wechat_lay, 10);
        sViewsWithIds.put(R.id.qq_lay, 11);
        sViewsWithIds.put(R.id.more_lay, 12);
    }

    public DialogShareFileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogShareFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots in the order 1, 12, 11, 5, 9, 3, 7, 2, 6, 4, 8, 10. Several
        // LinearLayouts of the same type sit next to each other, so swapping 12 and 11 would mix
        // up the targets without any cast failure.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[12],
                (LinearLayout) bindings[11], (AppCompatCheckBox) bindings[5], (AppCompatCheckBox) bindings[9],
                (ImageView) bindings[3], (ImageView) bindings[7], (LinearLayout) bindings[2],
                (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[8],
                (LinearLayout) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
