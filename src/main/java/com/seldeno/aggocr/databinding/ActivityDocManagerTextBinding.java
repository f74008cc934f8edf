/*
 * Holds direct references to the views of a document text screen: btnBack and btnOk, the fvCopy,
 * fvReText and fvShareTxt function views, previous and next page arrows with tvPageIndex, the page
 * text inside svText with a separate empty-state text, and a ViewPager2. The class is abstract, so
 * only a subclass creates it; that subclass passes every view to the constructor, which hands the
 * root to ViewDataBinding and stores each view in a final field.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.seldeno.aggocr.widget.FunctionView;

public abstract class ActivityDocManagerTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final FunctionView fvCopy;

  @NonNull
  public final FunctionView fvReText;

  @NonNull
  public final FunctionView fvShareTxt;

  @NonNull
  public final ImageView ivPageNext;

  @NonNull
  public final ImageView ivPagePre;

  @NonNull
  public final NestedScrollView svText;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final TextView tvPageText;

  @NonNull
  public final TextView tvPageTextEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityDocManagerTextBinding(Object _bindingComponent, View _root, ImageView btnBack, TextView btnOk, FunctionView fvCopy, FunctionView fvReText, FunctionView fvShareTxt, ImageView ivPageNext, ImageView ivPagePre, NestedScrollView svText, TextView tvPageIndex, TextView tvPageText, TextView tvPageTextEmpty, ViewPager2 viewPager) {
    // The zero tells ViewDataBinding that this layout tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.fvCopy = fvCopy;
    this.fvReText = fvReText;
    this.fvShareTxt = fvShareTxt;
    this.ivPageNext = ivPageNext;
    this.ivPagePre = ivPagePre;
    this.svText = svText;
    this.tvPageIndex = tvPageIndex;
    this.tvPageText = tvPageText;
    this.tvPageTextEmpty = tvPageTextEmpty;
    this.viewPager = viewPager;
  }
}
