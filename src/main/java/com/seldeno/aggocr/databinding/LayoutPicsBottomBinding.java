/*
 * Binds a bottom bar for picture editing: rootLayout, the llFilter, llDelete and llCrop layouts,
 * the llTextRecognition ConstraintLayout and a tvFinish text, with a PicsEditViewModel in the
 * @Bindable mViewModel field.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldeno.aggocr.ui.edit.PicsEditViewModel;

public abstract class LayoutPicsBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final ConstraintLayout llTextRecognition;

  @NonNull
  public final TextView tvFinish;

  @Bindable
  protected PicsEditViewModel mViewModel;

  public LayoutPicsBottomBinding(Object _bindingComponent, View _root, LinearLayout rootLayout,
      LinearLayout llFilter, LinearLayout llDelete, LinearLayout llCrop,
      ConstraintLayout llTextRecognition, TextView tvFinish) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.llFilter = llFilter;
    this.llDelete = llDelete;
    this.llCrop = llCrop;
    this.llTextRecognition = llTextRecognition;
    this.tvFinish = tvFinish;
  }

  public abstract void setViewModel(@Nullable PicsEditViewModel viewModel);
}
