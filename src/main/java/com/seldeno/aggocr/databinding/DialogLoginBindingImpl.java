/*
 * Creates the login dialog binding from an inflated ConstraintLayout root, collecting eight slots
 * and passing five views to the superclass. Construction order matters: mapBindings must fill the
 * slot array before the casts. The root tag is then cleared and replaced with this binding, and
 * invalidateAll schedules a pass that only clears the dirty flag.
 */
package com.seldeno.aggocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldatix.aasmds.R;

public class DialogLoginBindingImpl extends DialogLoginBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // close_but takes slot 1 and check_box slot 6. login_title and login_content occupy slots
        // 2 and 3; they are found but not kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_but, 1);
        sViewsWithIds.put(R.id.login_title, 2);
        sViewsWithIds.put(R.id.login_content, 3);
        sViewsWithIds.put(R.id.wechat_login, 4);
        sViewsWithIds.put(R.id.check_box_lay, 5);
        sViewsWithIds.put(R.id.check_box, 6);
        sViewsWithIds.put(R.id.privacy_content, 7);
    }

    public DialogLoginBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in slot order: 6 is checkBox, 5
        // checkBoxLayout, 1 closeButton, 7 privacyContent and 4 wechatLogin.
        super(bindingComponent, root, (AppCompatCheckBox) bindings[6], (FrameLayout) bindings[5],
                (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a rebind as pending. hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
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
