/*
 * Base for fragments with a view model and a layout bound from a given id. The layout is inflated
 * in onCreateView; the view model is fetched in onViewCreated, so initView can use both, and
 * loadData runs after it. onResume and onPause pass true and false to two empty hooks that
 * subclasses may override. Unlike BaseVMBActivity, it does not set the view model as a layout
 * variable.
 */
package com.seldeno.lib_base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * A fragment with a view model and a data-bound layout: inflates the layout, creates the view model,
 * then calls initView() and the view model's loadData(); tells subclasses when it is shown or hidden.
 */
public abstract class BaseVMBFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {
    public B mBinding;
    public VM mModel;
    private final int layoutId;

    public BaseVMBFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = BaseBindingFragment.inflateBinding(this, inflater, layoutId, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back after a configuration change; its class is type argument 0, VM.
        mModel = new ViewModelProvider(this).get(BaseBindingActivity.typeArgument(getClass(), 0));
        initView();
        // Runs for every new view, so loadData is called again whenever the fragment's view is
        // recreated, for example on return from the back stack.
        mModel.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both hooks always get the same value here.
        onVisibleChanged(true);
        onUserVisibleChanged(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        onVisibleChanged(false);
        onUserVisibleChanged(false);
    }

    public B getBinding() {
        return mBinding;
    }

    public VM getViewModel() {
        return mModel;
    }

    public abstract void initView();

    public void onVisibleChanged(boolean visible) {
    }

    public void onUserVisibleChanged(boolean visible) {
    }
}
