/*
 * Holds an unlock dialog's TextView and ImageView as final fields, assigned once in the
 * constructor; the 0 passed to super means no observable fields are tracked.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUnlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  public DialogUnlockBinding(Object _bindingComponent, View _root, TextView textView,
      ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.imageView = imageView;
  }
}
