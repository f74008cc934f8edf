/*
 * Declares final, non-null references to the views of an area measuring screen. One part has a
 * CropImageView with left, right, all and next controls. The other has a SelectRectView with undo,
 * redraw and save controls, a tip text and a RecyclerView. A subclass fills every field once
 * through the constructor, and because the fields are final they refer to the same views for the
 * binding's lifetime.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.aggocr.widget.SelectRectView;

import me.pqpo.smartcropperlib.view.CropImageView;

  public abstract class ActivityMessureAreaCutBinding extends ViewDataBinding {
    @NonNull
    public final SelectRectView areaImg;

    @NonNull
    public final ConstraintLayout areaLay;

    @NonNull
    public final CropImageView cropImg;

    @NonNull
    public final ConstraintLayout cropLay;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRedraw;

    @NonNull
    public final ImageView ivRedrawIcon;

    @NonNull
    public final TextView tvRedrawText;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout llUndo;

    @NonNull
    public final ImageView ivUndoIcon;

    @NonNull
    public final TextView tvUndoText;

    @NonNull
    public final RecyclerView messurePosi;

    @NonNull
    public final TextView messureTip;

    @NonNull
    public final TextView tvSave;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View tutorialLay;

    @NonNull
    public final TextView tvCropNext;

  /**
   * The 19 view parameters after _root are taken in this exact order, and a subclass's casts must
   * follow it. The 0 passed to super means the binding observes no fields.
   */
  public ActivityMessureAreaCutBinding(Object _bindingComponent, View _root,
      SelectRectView areaImg, ConstraintLayout areaLay, CropImageView cropImg,
      ConstraintLayout cropLay, ImageView ivBack, LinearLayout llAll, LinearLayout llLeft,
      LinearLayout llRedraw, ImageView ivRedrawIcon, TextView tvRedrawText, LinearLayout llRight,
      LinearLayout llUndo, ImageView ivUndoIcon, TextView tvUndoText, RecyclerView messurePosi,
      TextView messureTip, TextView tvSave, View tutorialLay, TextView tvCropNext) {
    super(_bindingComponent, _root, 0);
        this.areaImg = areaImg;
        this.areaLay = areaLay;
        this.cropImg = cropImg;
        this.cropLay = cropLay;
        this.ivBack = ivBack;
        this.llAll = llAll;
        this.llLeft = llLeft;
        this.llRedraw = llRedraw;
        this.ivRedrawIcon = ivRedrawIcon;
        this.tvRedrawText = tvRedrawText;
        this.llRight = llRight;
        this.llUndo = llUndo;
        this.ivUndoIcon = ivUndoIcon;
        this.tvUndoText = tvUndoText;
        this.messurePosi = messurePosi;
        this.messureTip = messureTip;
        this.tvSave = tvSave;
        this.tutorialLay = tutorialLay;
        this.tvCropNext = tvCropNext;
  }

}
