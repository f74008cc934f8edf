/*
 * Holds a progress dialog's ProgressBar and two TextViews, for percent and title, as final fields
 * set once in the constructor. Passing 0 to super registers no observable fields, so no data
 * change reaches these views through this binding.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView titleText;

  public DialogProgressBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
      TextView percentText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.titleText = titleText;
  }
}
