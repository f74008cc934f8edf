/*
 * Abstract data-binding holder for the area result screen. It exposes that layout's views as final
 * fields, which the generated Impl subclass fills from the inflated view tree. Callers reach the
 * views through these fields instead of looking them up by id, and the class declares no binding
 * variables.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldeno.aggocr.widget.FunctionView;
import com.seldeno.aggocr.widget.SelectRectView;

public abstract class ActivityAreaResultBinding extends ViewDataBinding {
  /**
   * Custom SelectRectView; the Impl fills it from binding slot 22, which is mapped from
   * R.id.area_img.
   */
  @NonNull
  public final SelectRectView areaImage;

  @NonNull
  public final TextView areaResult;

  @NonNull
  public final TextView areaResultText;

  @NonNull
  public final FrameLayout areaResultTextLay;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout butShareDelete;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout errorLay;

  /**
   * The three FunctionView fields come from slots 21, 17 and 20 respectively.
   */
  @NonNull
  public final FunctionView fvDelete;

  @NonNull
  public final FunctionView fvShare;

  @NonNull
  public final FunctionView fvShareTxt2;

  @NonNull
  public final TextView messureAreaUnit;

  @NonNull
  public final TextView originalImage;

  @NonNull
  public final TextView overBut;

  /**
   * Container for the share and finish controls; the Impl fills it from slot 16.
   */
  @NonNull
  public final ConstraintLayout shareFinishLay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters must arrive in exactly this order, because the Impl casts each argument from the
   * mapped bindings array in this sequence.
   */
  public ActivityAreaResultBinding(Object _bindingComponent, View _root,
      SelectRectView areaImage, TextView areaResult, TextView areaResultText,
      FrameLayout areaResultTextLay, ImageView btnBack, LinearLayout butShareDelete,
      ImageView editIcon, LinearLayout errorLay, FunctionView fvDelete, FunctionView fvShare,
      FunctionView fvShareTxt2, TextView messureAreaUnit, TextView originalImage,
      TextView overBut, ConstraintLayout shareFinishLay, TextView tvTitle) {
    // The third argument 0 is the count of observable local fields; this layout tracks none.
    super(_bindingComponent, _root, 0);
    // Each reference is set once here and cannot change for the life of the binding.
    this.areaImage = areaImage;
    this.areaResult = areaResult;
    this.areaResultText = areaResultText;
    this.areaResultTextLay = areaResultTextLay;
    this.btnBack = btnBack;
    this.butShareDelete = butShareDelete;
    this.editIcon = editIcon;
    this.errorLay = errorLay;
    this.fvDelete = fvDelete;
    this.fvShare = fvShare;
    this.fvShareTxt2 = fvShareTxt2;
    this.messureAreaUnit = messureAreaUnit;
    this.originalImage = originalImage;
    this.overBut = overBut;
    this.shareFinishLay = shareFinishLay;
    this.tvTitle = tvTitle;
  }
}
