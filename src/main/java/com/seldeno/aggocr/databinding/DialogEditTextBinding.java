/*
 * Exposes a dialog's title, EditText and two TextView actions as public final fields set once by
 * the subclass constructor. The constructor takes cancel, ok, edit text, title, an order unlike
 * the field order, so callers must follow the parameter list; 0 means no observed local fields.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleText;

  public DialogEditTextBinding(Object _bindingComponent, View _root,
      TextView cancelButton, TextView okButton, EditText editText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.editText = editText;
    this.okButton = okButton;
    this.titleText = titleText;
  }
}
