/*
 * Holds final references to a text view, a check box, a frame, a linear layout and a RecyclerView,
 * plus a view model field marked @Bindable. The concrete subclass supplies the views, and this
 * constructor only stores them.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.aggocr.ui.mediaselector.MediaSelectorViewModel;

public abstract class ActivityMediaSeletorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final AppCompatCheckBox cbAuto;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final LinearLayout llMultiSelector;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not final, unlike the view fields, so it can be replaced after construction.
   */
  @Bindable
  public MediaSelectorViewModel mViewModel;

  public ActivityMediaSeletorBinding(Object _bindingComponent, View _root,
      TextView tvBtnNext, AppCompatCheckBox cbAuto, FrameLayout flCheck,
      LinearLayout llMultiSelector, RecyclerView recyclerView) {
    // The 1 reserves one local observable field slot for change tracking.
    super(_bindingComponent, _root, 1);
    this.tvBtnNext = tvBtnNext;
    this.cbAuto = cbAuto;
    this.flCheck = flCheck;
    this.llMultiSelector = llMultiSelector;
    this.recyclerView = recyclerView;
  }
}
