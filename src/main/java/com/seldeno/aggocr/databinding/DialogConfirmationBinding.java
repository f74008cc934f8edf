/*
 * Exposes three TextViews of a dialog, a title, a cancel view and a confirmation view, as public
 * final fields assigned once by the subclass constructor; the 0 passed to the base means no
 * observed local fields.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmationButton;

  @NonNull
  public final TextView titleText;

  public DialogConfirmationBinding(Object _bindingComponent, View _root,
      TextView cancelButton, TextView confirmationButton, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmationButton = confirmationButton;
    this.titleText = titleText;
  }
}
