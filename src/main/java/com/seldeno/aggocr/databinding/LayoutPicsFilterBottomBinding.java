/*
 * Holds the views of the filter screen's bottom bar: a CheckBox, the FrameLayout around the
 * filter-all control, the root LinearLayout and a next TextView. The subclass passes each view
 * into the constructor, which stores it in a final field. The 0 passed to ViewDataBinding means no
 * observable fields are registered.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPicsFilterBottomBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout filterAllLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nextText;

  public LayoutPicsFilterBottomBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, FrameLayout filterAllLayout,
      LinearLayout rootLayout, TextView nextText) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.filterAllLayout = filterAllLayout;
    this.rootLayout = rootLayout;
    this.nextText = nextText;
  }
}
