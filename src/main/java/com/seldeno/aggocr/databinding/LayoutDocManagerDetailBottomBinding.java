package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the bottom bar (add, edit, share) of the document detail screen.
 */
public abstract class LayoutDocManagerDetailBottomBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAddPic;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llEditPic;
    @NonNull
    public final LinearLayout llShare;

    public LayoutDocManagerDetailBottomBinding(Object _bindingComponent, View _root, LinearLayout llAddPic, LinearLayout rootLayout, LinearLayout llEditPic, LinearLayout llShare) {
        // No observed fields or variables; the four layouts are only held as plain view
        // references.
        super(_bindingComponent, _root, 0);
        // The fields follow the constructor order, which the generated subclass fills from
        // its slots.
        this.llAddPic = llAddPic;
        this.rootLayout = rootLayout;
        this.llEditPic = llEditPic;
        this.llShare = llShare;
    }
}
