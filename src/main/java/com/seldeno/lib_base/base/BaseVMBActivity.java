package com.seldeno.lib_base.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * An activity with a view model and a data-bound layout: inflates the layout, creates the view model,
 * then calls initView() and the view model's loadData().
 */
public abstract class BaseVMBActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    public B mBinding;
    public VM mViewModel;
    private final int layoutId;

    public BaseVMBActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window style is applied before the layout is set. isFullScreen and
        // isTransparentStatusBar are read only here, once.
        BaseBindingActivity.applyWindowStyle(this, isFullScreen(), isTransparentStatusBar());
        mBinding = BaseBindingActivity.setContentBinding(this, layoutId);
        // The class is read from the subclass's first type argument, so VM must be a concrete type
        // there. The provider gives back the same model after a configuration change.
        mViewModel = new ViewModelProvider(this).get(BaseBindingActivity.typeArgument(getClass(), 0));
        // 1 is BR.viewModel, the layouts' only variable; bindings without it ignore the call.
        mBinding.setVariable(1, mViewModel);
        // initView sees a ready binding and view model, and runs before the first loadData.
        initView();
        mViewModel.loadData();
    }

    public B getBinding() {
        return mBinding;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    public abstract void initView();

    public boolean isFullScreen() {
        return false;
    }

    public boolean isTransparentStatusBar() {
        return false;
    }
}
