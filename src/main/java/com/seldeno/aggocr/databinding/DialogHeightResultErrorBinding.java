package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Two text views, a message and its "I know" button, with no variables.
 */
public abstract class DialogHeightResultErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView heightResultMessage;

  @NonNull
  public final TextView iKonw;

  /**
   * Message comes before the button, so callers must keep this argument order.
   */
  public DialogHeightResultErrorBinding(Object _bindingComponent, View _root,
      TextView heightResultMessage, TextView iKonw) {
    super(_bindingComponent, _root, 0);
    this.heightResultMessage = heightResultMessage;
    this.iKonw = iKonw;
  }
}
