/*
 * Exposes three TextViews of a dialog, a title, a cancel view and an ok view, as public final
 * fields set once by the subclass constructor; 0 means no observed local fields.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleText;

  public DialogConfirmBinding(Object _bindingComponent, View _root,
      TextView cancelButton, TextView okButton, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.titleText = titleText;
  }
}
