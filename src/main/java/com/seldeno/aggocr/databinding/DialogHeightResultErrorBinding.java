package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Two text views, a message and a title, with no variables.
 */
public abstract class DialogHeightResultErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView heightResultMessage;

  @NonNull
  public final TextView heightResultTitle;

  /**
   * Message comes before title, so callers must keep this argument order.
   */
  public DialogHeightResultErrorBinding(Object _bindingComponent, View _root,
      TextView heightResultMessage, TextView heightResultTitle) {
    super(_bindingComponent, _root, 0);
    this.heightResultMessage = heightResultMessage;
    this.heightResultTitle = heightResultTitle;
  }
}
