/*
 * Base for fragments with a data-bound layout and no view model, which find their layout by name
 * at run time instead of taking an id. onCreateView derives the name from the binding class, looks
 * up its id, inflates it and keeps the binding; onViewCreated then calls initView. inflateBinding
 * is shared with BaseVMBFragment.
 */
package com.seldeno.lib_base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A fragment with a data-bound layout and no view model. Its layout is the one its binding class is
 * named after (FragmentUserAnanBinding: fragment_user_anan); initView() runs once it is inflated.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment {
    public B mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Type argument 0 is the binding class B; only a trailing "Binding" is removed from its
        // simple name.
        String name = BaseBindingActivity.typeArgument(getClass(), 0).getSimpleName().replaceAll("Binding$", "");
        // An underscore goes between a lowercase letter or digit and the capital after it, then
        // all is lowercased: Home2Page becomes home2_page, but a run of capitals is not split, so
        // ABTest becomes abtest.
        String layout = name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        // getIdentifier returns 0 when the package has no layout of that name.
        int layoutId = getResources().getIdentifier(layout, "layout", requireContext().getPackageName());
        mBinding = inflateBinding(this, inflater, layoutId, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public B getBinding() {
        return mBinding;
    }

    public abstract void initView();

    static <B extends ViewDataBinding> B inflateBinding(Fragment fragment, LayoutInflater inflater, int layoutId,
                                                        ViewGroup container) {
        B binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // The view's lifecycle owner, not the fragment's, so binding observers stop when the view
        // is destroyed even if the fragment lives on.
        binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
        return binding;
    }
}
