/*
 * Binds one row of a document list: a selection checkbox, a document thumbnail, and texts for the
 * title, time, type and count. The fields are final and set once by the constructor, so an
 * instance always refers to the same six views.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDocManagerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivDocImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvCount;

  public ItemDocManagerBinding(Object _bindingComponent, View _root, CheckBox checkBox, ImageView ivDocImg, TextView tvTitle, TextView tvTime, TextView tvType, TextView tvCount) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.ivDocImg = ivDocImg;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvCount = tvCount;
  }
}
