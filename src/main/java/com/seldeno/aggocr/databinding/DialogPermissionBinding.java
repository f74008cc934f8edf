/*
 * Holds the four text views of a permission dialog, title, content, cancel and confirm, each
 * stored once in a final field after ViewDataBinding receives the root with no observable local
 * fields.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmationBut;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  public DialogPermissionBinding(Object _bindingComponent, View _root, TextView cancelBut, TextView confirmationBut, TextView contentView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.cancelBut = cancelBut;
    this.confirmationBut = confirmationBut;
    this.contentView = contentView;
    this.titleView = titleView;
  }
}
