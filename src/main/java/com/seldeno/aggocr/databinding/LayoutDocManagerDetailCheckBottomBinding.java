/*
 * Holds the three views of a checked-state bottom bar as final fields: the root LinearLayout and
 * two FunctionView buttons. A subclass finds these views and passes them in once, through the
 * constructor. The 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldeno.aggocr.widget.FunctionView;

public abstract class LayoutDocManagerDetailCheckBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FunctionView deleteButton;

  @NonNull
  public final FunctionView shareButton;

  public LayoutDocManagerDetailCheckBottomBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, FunctionView deleteButton,
      FunctionView shareButton) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.deleteButton = deleteButton;
    this.shareButton = shareButton;
  }
}
