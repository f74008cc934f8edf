/*
 * Abstract binding base for the test layout; the 0 passed up means it observes no fields.
 */
package com.seldeno.lib_base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TestLayoutBinding extends ViewDataBinding {

    public TestLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
