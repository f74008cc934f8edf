/*
 * Binds the test layout, whose only mapped view is the root FrameLayout. Construction clears the
 * root's layout tag, tags the root with this binding and schedules a rebind, and the dirty flag
 * tracks whether that rebind has run. executeBindings only resets the flag, and setVariable
 * accepts only id 1 after a cast to BaseViewModel.
 */
package com.seldeno.lib_base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldeno.lib_base.base.BaseViewModel;

public class TestLayoutBindingImpl extends TestLayoutBinding  {

    public TestLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot holds just the root, since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TestLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks work as pending until executeBindings sets the flag to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // A non-BaseViewModel value throws ClassCastException; any other id reports false.
            if (1 == variableId) {
                // the viewModel variable is only checked for its type here
                BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
