// Replacement for BaseRecyclerViewAdapterHelper 3's BaseDataBindingHolder (not served): a holder whose
// item view is bound to its data binding (none for a view that is not a binding layout, as the empty view).
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private final BD dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        dataBinding = view.getTag() instanceof String ? DataBindingUtil.bind(view) : null;
    }

    public BD getDataBinding() {
        return dataBinding;
    }
}
