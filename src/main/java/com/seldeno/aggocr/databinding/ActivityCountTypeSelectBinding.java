/*
 * Abstract binding for the count type select screen, exposing its ad view and RecyclerView for the
 * generated Impl to fill.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.feed.widget.view.ad.AutoLoadAdView;

public abstract class ActivityCountTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final AutoLoadAdView autoLoadAdView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityCountTypeSelectBinding(Object _bindingComponent, View _root,
      AutoLoadAdView autoLoadAdView, RecyclerView recyclerView) {
    // Zero local fields, so nothing observable is tracked.
    super(_bindingComponent, _root, 0);
    this.autoLoadAdView = autoLoadAdView;
    this.recyclerView = recyclerView;
  }
}
