/*
 * Binds a privacy dialog whose LinearLayout root holds a title, a content TextView and two button
 * rows, each with an agree and a reject TextView. mapBindings collects nine slots, and all eight
 * named views go to the superclass. The constructor then clears the root tag, attaches this
 * binding and requests a rebind that only resets the dirty flag.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldatix.aasmds.R;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each row's views get consecutive slots: but_layout1 is 3 with tv_reject1 at 4 and
        // tv_agree1 at 5; but_layout2 is 6 with tv_agree2 at 7 and tv_reject2 at 8. Note that
        // agree and reject swap order between the two rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_title, 1);
        sViewsWithIds.put(R.id.privacy_content, 2);
        sViewsWithIds.put(R.id.but_layout1, 3);
        sViewsWithIds.put(R.id.tv_reject1, 4);
        sViewsWithIds.put(R.id.tv_agree1, 5);
        sViewsWithIds.put(R.id.but_layout2, 6);
        sViewsWithIds.put(R.id.tv_agree2, 7);
        sViewsWithIds.put(R.id.tv_reject2, 8);
    }

    public DialogPrivacyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two LinearLayouts go first, then the TextViews in slot order 2, 1, 5, 7, 4, 8, so
        // both agree views come before both reject views.
        super(bindingComponent, root, (LinearLayout) bindings[3], (LinearLayout) bindings[6],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[8]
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
