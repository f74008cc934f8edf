/*
 * Abstract data-binding holder for the camera screen. It exposes the screen's views, including a
 * CameraX PreviewView and a ViewPager2, plus a nested ViewCameraTitleBinding for the included
 * title layout. The Impl subclass supplies every reference in constructor order.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldeno.aggocr.widget.BadgeView;
import com.seldeno.aggocr.widget.SwipeGestureView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ViewPager2 cameraTab;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivLastPic;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final LinearLayout llImportPic;

  @NonNull
  public final ConstraintLayout rlPics;

  @NonNull
  public final View scrollLast;

  @NonNull
  public final View scrollNext;

  /**
   * Holds only the PreviewView reference; this class does not start a camera.
   */
  @NonNull
  public final PreviewView svCamera;

  @NonNull
  public final SwipeGestureView swipeGesture;

  /**
   * The included layout's own binding; the parent observes it as local field 0.
   */
  @NonNull
  public final ViewCameraTitleBinding cameraTitle;

  /**
   * The order of the parameters fixes how the Impl casts bindings slots, for example slot 13 is
   * passed first as the BadgeView.
   */
  public ActivityCameraBinding(Object _bindingComponent, View _root,
      BadgeView badgeView, ViewPager2 cameraTab, ImageView ivAnim, ImageView ivLastPic,
      ImageView ivTake, LinearLayout llImportPic, ConstraintLayout rlPics, View scrollLast,
      View scrollNext, PreviewView svCamera, SwipeGestureView swipeGesture,
      ViewCameraTitleBinding cameraTitle) {
    // The local field count is 1 because the included cameraTitle binding is observed as field 0.
    super(_bindingComponent, _root, 1);
    this.badgeView = badgeView;
    this.cameraTab = cameraTab;
    this.ivAnim = ivAnim;
    this.ivLastPic = ivLastPic;
    this.ivTake = ivTake;
    this.llImportPic = llImportPic;
    this.rlPics = rlPics;
    this.scrollLast = scrollLast;
    this.scrollNext = scrollNext;
    this.svCamera = svCamera;
    this.swipeGesture = swipeGesture;
    this.cameraTitle = cameraTitle;
  }
}
