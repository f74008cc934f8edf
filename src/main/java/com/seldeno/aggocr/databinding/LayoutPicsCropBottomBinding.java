/*
 * Binds a crop bottom bar for picture editing: the llAll, llAuto, llLeft and llRight layouts,
 * rootLayout and a tvCropNext text, with a PicsEditViewModel kept in mViewModel.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldeno.aggocr.ui.edit.PicsEditViewModel;

public abstract class LayoutPicsCropBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvCropNext;

  @Bindable
  protected PicsEditViewModel mViewModel;

  /**
   * rootLayout is the third argument here, after llAll and llAuto, whereas LayoutPicsBottomBinding
   * takes it first.
   */
  public LayoutPicsCropBottomBinding(Object _bindingComponent, View _root, LinearLayout llAll, LinearLayout llAuto, LinearLayout rootLayout, LinearLayout llLeft, LinearLayout llRight, TextView tvCropNext) {
    super(_bindingComponent, _root, 0);
    this.llAll = llAll;
    this.llAuto = llAuto;
    this.rootLayout = rootLayout;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvCropNext = tvCropNext;
  }

  /**
   * Implemented here as a plain assignment to mViewModel, where LayoutPicsBottomBinding leaves it
   * abstract; nothing else runs on the call.
   */
  public void setViewModel(PicsEditViewModel viewModel) {
    mViewModel = viewModel;
  }
}
