/*
 * Holds the camera title bar's views: back, crop and flash ImageViews, plus a plain View for the
 * status bar area. The fields are final and filled once through the constructor. The 0 passed to
 * ViewDataBinding means no observable fields are watched.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCameraTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView cropButton;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final View statusBarView;

  public ViewCameraTitleBinding(Object _bindingComponent, View _root,
      ImageView backButton, ImageView cropButton, ImageView flashButton, View statusBarView) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.cropButton = cropButton;
    this.flashButton = flashButton;
    this.statusBarView = statusBarView;
  }
}
