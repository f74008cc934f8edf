/*
 * Holds the views of a to-text bottom sheet: a close ImageView and three TextViews for the
 * all-text option, the current-text option and the title. Each field is final and assigned once
 * from the constructor arguments. The 0 passed to ViewDataBinding means no observable fields are
 * tracked.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPicsEditToTextBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView allTextButton;

  @NonNull
  public final TextView currentTextButton;

  @NonNull
  public final TextView titleText;

  public LayoutPicsEditToTextBottomSheetBinding(Object _bindingComponent, View _root,
      ImageView closeButton, TextView allTextButton,
      TextView currentTextButton, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.allTextButton = allTextButton;
    this.currentTextButton = currentTextButton;
    this.titleText = titleText;
  }
}
