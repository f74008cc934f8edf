/*
 * Exposes the width-measuring dialog's six views as final typed fields: cancel and confirm
 * TextViews, an EditText named heightEdit, a unit Spinner, and a TextView with its LinearLayout
 * container. The constructor assigns each field once, from views its subclass finds in the layout.
 * Passing 0 to super registers no observable fields, so the binding never reacts to data changes.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMessureLineWidthBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText heightEdit;

  @NonNull
  public final Spinner unitSpinner;

  @NonNull
  public final TextView widthUnit;

  @NonNull
  public final LinearLayout widthUnitLayout;

  public DialogMessureLineWidthBinding(Object _bindingComponent, View _root,
      TextView cancelButton, TextView confirmButton, EditText heightEdit, Spinner unitSpinner,
      TextView widthUnit, LinearLayout widthUnitLayout) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.heightEdit = heightEdit;
    this.unitSpinner = unitSpinner;
    this.widthUnit = widthUnit;
    this.widthUnitLayout = widthUnitLayout;
  }
}
