/*
 * Holds non-null references to the camera screen's views: the back, flash and capture buttons, the
 * import-pictures row and the camera preview, which a subclass supplies. The constructor passes 0
 * observable local fields to ViewDataBinding, so nothing is watched for changes.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

  public abstract class ActivityMessureAreaCameraBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final ImageView ivTake;

    @NonNull
    public final LinearLayout llImportPic;

    @NonNull
    public final PreviewView svCamera;

  public ActivityMessureAreaCameraBinding(Object _bindingComponent, View _root, ImageView ivBack,
      ImageView ivFlash, ImageView ivTake, LinearLayout llImportPic, PreviewView svCamera) {
    super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivFlash = ivFlash;
        this.ivTake = ivTake;
        this.llImportPic = llImportPic;
        this.svCamera = svCamera;
  }

}
