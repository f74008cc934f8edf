/*
 * Base for activities with a data-bound layout but no view model, plus three static helpers that
 * the other base classes in this package reuse: window styling, binding the content view, and
 * finding a generic type argument by reflection. onCreate keeps a fixed order: window flags first,
 * then the layout is set and bound, so the subclass's initView always sees a ready mBinding.
 */
package com.seldeno.lib_base.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * An activity with a data-bound layout and no view model: inflates the layout, then calls initView().
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    public B mBinding;
    private final int layoutId;

    public BaseBindingActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before the content view is set; this activity never asks for a transparent
        // status bar.
        applyWindowStyle(this, isFullScreen(), false);
        mBinding = setContentBinding(this, layoutId);
        initView();
    }

    public B getBinding() {
        return mBinding;
    }

    public abstract void initView();

    public boolean isFullScreen() {
        return false;
    }

    static void applyWindowStyle(Activity activity, boolean fullScreen, boolean transparentStatusBar) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (transparentStatusBar) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    static <B extends ViewDataBinding> B setContentBinding(AppCompatActivity activity, int layoutId) {
        B binding = DataBindingUtil.setContentView(activity, layoutId);
        // With the activity as lifecycle owner, LiveData used in the layout's expressions updates
        // the views while the activity is active.
        binding.setLifecycleOwner(activity);
        return binding;
    }

    /** The class given as type argument {@code index} of the nearest generic superclass. */
    @SuppressWarnings("unchecked")
    static <T> Class<T> typeArgument(Class<?> cls, int index) {
        Type type = cls.getGenericSuperclass();
        // Walks up the class chain until a superclass is generic, so for Foo extends Bar and Bar
        // extends BaseBindingActivity<X>, a call on Foo still finds X.
        while (!(type instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
        // A type argument that is itself generic, such as List<String>, is reduced to its raw
        // class List.
        return (Class<T>) (argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument);
    }
}
