/*
 * Holds the views of a selection title bar: a close ImageView, the root LinearLayout, and two
 * TextViews for the check-all and check-count labels. The fields are final and set once by the
 * subclass constructor. The 0 passed to ViewDataBinding means no observable fields are watched.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDocPicsDetailTitleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView checkAllText;

  @NonNull
  public final TextView checkCountText;

  public LayoutDocPicsDetailTitleSelectBinding(Object _bindingComponent, View _root,
      ImageView closeButton, LinearLayout rootLayout, TextView checkAllText,
      TextView checkCountText) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.checkAllText = checkAllText;
    this.checkCountText = checkCountText;
  }
}
