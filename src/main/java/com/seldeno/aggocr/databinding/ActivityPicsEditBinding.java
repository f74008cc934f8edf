/*
 * Binds a multi-page picture editing screen: a ViewPager2 of pages, previous and next arrows with
 * the tvPage label and llPageControl, the rvFilter list, a back button and a status-bar view, plus
 * three nested bottom-bar bindings. mViewModel is @Bindable, so generated binding code can watch
 * it; this class declares no setter for it, whereas LayoutPicsBottomBinding and
 * LayoutPicsCropBottomBinding each declare setViewModel.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.seldeno.aggocr.ui.edit.PicsEditViewModel;

public abstract class ActivityPicsEditBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPicsCropBottomBinding layoutPicsCropBottom;

  @NonNull
  public final LayoutPicsFilterBottomBinding layoutPicsFilterBottom;

  @NonNull
  public final LayoutPicsBottomBinding layoutPicsBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPageNext;

  @NonNull
  public final ImageView ivPagePre;

  @NonNull
  public final LinearLayout llPageControl;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final View vStatusbar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected PicsEditViewModel mViewModel;

  public ActivityPicsEditBinding(Object _bindingComponent, View _root, LayoutPicsCropBottomBinding layoutPicsCropBottom, LayoutPicsFilterBottomBinding layoutPicsFilterBottom, LayoutPicsBottomBinding layoutPicsBottom, ImageView ivBack, ImageView ivPageNext, ImageView ivPagePre, LinearLayout llPageControl, RecyclerView rvFilter, TextView tvPage, View vStatusbar, ViewPager2 viewPager) {
    // Passes 3 as the local field count where the other bindings here pass 0; this is the one
    // layout among them that holds nested bindings, three of them, and it reserves three slots
    // that ViewDataBinding can use to watch observed values.
    super(_bindingComponent, _root, 3);
    this.layoutPicsCropBottom = layoutPicsCropBottom;
    this.layoutPicsFilterBottom = layoutPicsFilterBottom;
    this.layoutPicsBottom = layoutPicsBottom;
    this.ivBack = ivBack;
    this.ivPageNext = ivPageNext;
    this.ivPagePre = ivPagePre;
    this.llPageControl = llPageControl;
    this.rvFilter = rvFilter;
    this.tvPage = tvPage;
    this.vStatusbar = vStatusbar;
    this.viewPager = viewPager;
  }
}
