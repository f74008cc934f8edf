/*
 * Declares typed handles for a height-entry dialog: two TextView buttons and an EditText, each
 * assigned once in the constructor and final afterwards. The 0 passed to super means no observable
 * fields are tracked.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputHeightBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText heightEdit;

  public DialogInputHeightBinding(Object _bindingComponent, View _root, TextView cancelButton,
      TextView confirmButton, EditText heightEdit) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.heightEdit = heightEdit;
  }
}
