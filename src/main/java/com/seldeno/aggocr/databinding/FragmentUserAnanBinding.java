/*
 * Holds final references to a user screen's app version TextView and settings RecyclerView, set
 * once by the constructor; the 0 given to the base class means no observable fields are tracked.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserAnanBinding extends ViewDataBinding {

    @NonNull
    public final TextView appVersion;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingRv;

    public FragmentUserAnanBinding(Object _bindingComponent, View _root, TextView appVersion, androidx.recyclerview.widget.RecyclerView settingRv) {
        super(_bindingComponent, _root, 0);
        this.appVersion = appVersion;
        this.settingRv = settingRv;
    }
}
