/*
 * Declares final, non-null references to the views of a height measuring screen. These are a
 * camera preview with capture and back buttons, a height layout and text, two object-type texts, a
 * tip text, a RecyclerView and a tutorial view.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

  public abstract class ActivityMessureHeightBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFallingObject;

    @NonNull
    public final LinearLayout heightLay;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTake;

    @NonNull
    public final RecyclerView messurePosi;

    @NonNull
    public final TextView messureTip;

    @NonNull
    public final TextView tvNonLandingObjects;

    @NonNull
    public final PreviewView svCamera;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View tutorialLay;

  /**
   * The ten views are taken in this order, and a subclass's casts must follow it. The 0 given to
   * super means no observable fields are tracked.
   */
  public ActivityMessureHeightBinding(Object _bindingComponent, View _root,
      TextView tvFallingObject, LinearLayout heightLay, TextView tvHeight, ImageView ivBack,
      ImageView ivTake, RecyclerView messurePosi, TextView messureTip, TextView tvNonLandingObjects,
      PreviewView svCamera, View tutorialLay) {
    super(_bindingComponent, _root, 0);
        this.tvFallingObject = tvFallingObject;
        this.heightLay = heightLay;
        this.tvHeight = tvHeight;
        this.ivBack = ivBack;
        this.ivTake = ivTake;
        this.messurePosi = messurePosi;
        this.messureTip = messureTip;
        this.tvNonLandingObjects = tvNonLandingObjects;
        this.svCamera = svCamera;
        this.tutorialLay = tutorialLay;
  }

}
