/*
 * Abstract binding for the title bar layout. It holds the bar's views as final fields, set once in
 * the constructor, and a bindable view model variable. TitleLayout inflates it and reaches the
 * views through these fields.
 */
package com.seldeno.lib_base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldeno.lib_base.base.BaseViewModel;

/**
 * Field holders for the title bar that TitleLayout shows.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLeftTitleText;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusbar;

  @Bindable
  public BaseViewModel mViewModel;

  public LayoutTitleBinding(Object _bindingComponent, View _root, ConstraintLayout clTitleBar,
      ImageView ivBack, TextView tvLeftTitleText, TextView tvMenu, TextView tvTitle,
      View vStatusbar) {
    // The 0 is the count of observable local fields that the binding tracks.
    super(_bindingComponent, _root, 0);
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.tvLeftTitleText = tvLeftTitleText;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
    this.vStatusbar = vStatusbar;
  }
}
