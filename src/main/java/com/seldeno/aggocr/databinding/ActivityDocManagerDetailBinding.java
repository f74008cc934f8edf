/*
 * Holds final, non-null references to the views of one activity layout, including three nested
 * bindings for included layouts, so callers reach views as fields instead of searching by id. The
 * concrete subclass maps the inflated view tree into an array and passes each element to this
 * constructor, which only stores them.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDocManagerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * Nested binding of an included layout, with its own views and pending-binding state, which the
   * subclass drives along with its own.
   */
  @NonNull
  public final LayoutDocManagerDetailBottomBinding bottomLayout;

  @NonNull
  public final LayoutDocManagerDetailCheckBottomBinding checkBottomLayout;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView ivToText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutDocPicsDetailTitleSelectBinding titleSelectLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View statusBarView;

  public ActivityDocManagerDetailBinding(Object _bindingComponent, View _root,
      ImageView btnBack, LayoutDocManagerDetailBottomBinding bottomLayout,
      LayoutDocManagerDetailCheckBottomBinding checkBottomLayout, ImageView editIcon,
      ImageView ivToText, RecyclerView recyclerView,
      LayoutDocPicsDetailTitleSelectBinding titleSelectLayout, LinearLayout titleLayout,
      TextView tvTitle, View statusBarView) {
    // The 3 is the count of local observable fields, one per included binding, matching the ids 0
    // to 2 that the subclass's onFieldChange handles.
    super(_bindingComponent, _root, 3);
    this.btnBack = btnBack;
    this.bottomLayout = bottomLayout;
    this.checkBottomLayout = checkBottomLayout;
    this.editIcon = editIcon;
    this.ivToText = ivToText;
    this.recyclerView = recyclerView;
    this.titleSelectLayout = titleSelectLayout;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.statusBarView = statusBarView;
  }
}
