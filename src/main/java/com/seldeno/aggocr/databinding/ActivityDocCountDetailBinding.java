/*
 * Holds direct references to the views of one screen's layout (back and confirm buttons, action
 * rows, function buttons, a count image and several text views) so code can reach them without
 * lookups. The constructor takes each view from its caller and stores it in a final field, while
 * the base ViewDataBinding keeps the binding component and root view.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.seldeno.aggocr.widget.FunctionView;
import com.seldeno.aggocr.widget.ImageSteelCountView;

/**
 * Abstract, so instances come from a concrete subclass that supplies the views.
 */
public abstract class ActivityDocCountDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout butAdd;

  @NonNull
  public final LinearLayout butShareDelete;

  @NonNull
  public final ImageView editIcon;

  /**
   * fvDelete, fvReText, fvShareTxt and fvShareTxt2 are all FunctionView instances, told apart only
   * by field name.
   */
  @NonNull
  public final FunctionView fvDelete;

  @NonNull
  public final FunctionView fvReText;

  @NonNull
  public final FunctionView fvShareTxt;

  @NonNull
  public final FunctionView fvShareTxt2;

  @NonNull
  public final ImageSteelCountView ivCount;

  @NonNull
  public final LinearLayout llCountError;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountOrigin;

  @NonNull
  public final TextView tvCountResult;

  @NonNull
  public final TextView tvTitle;

  public ActivityDocCountDetailBinding(Object _bindingComponent, View _root, ImageView btnBack, TextView btnOk, LinearLayout butAdd, LinearLayout butShareDelete, ImageView editIcon, FunctionView fvDelete, FunctionView fvReText, FunctionView fvShareTxt, FunctionView fvShareTxt2, ImageSteelCountView ivCount, LinearLayout llCountError, TextView tvCount, TextView tvCountOrigin, TextView tvCountResult, TextView tvTitle) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.butAdd = butAdd;
    this.butShareDelete = butShareDelete;
    this.editIcon = editIcon;
    this.fvDelete = fvDelete;
    this.fvReText = fvReText;
    this.fvShareTxt = fvShareTxt;
    this.fvShareTxt2 = fvShareTxt2;
    this.ivCount = ivCount;
    this.llCountError = llCountError;
    this.tvCount = tvCount;
    this.tvCountOrigin = tvCountOrigin;
    this.tvCountResult = tvCountResult;
    this.tvTitle = tvTitle;
  }
}
