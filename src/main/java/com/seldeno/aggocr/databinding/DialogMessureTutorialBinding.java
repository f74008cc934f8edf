/*
 * Holds the tutorial dialog's two views: the FinitePagerContainer that is the layout root, and the
 * ViewPager2 inside it. Both are final and set once by the constructor, and the 0 passed to super
 * registers no observable fields.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.saeed.infiniteflow.lib.FinitePagerContainer;

public abstract class DialogMessureTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FinitePagerContainer viewPagerContainer;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogMessureTutorialBinding(Object _bindingComponent, View _root,
      FinitePagerContainer viewPagerContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.viewPagerContainer = viewPagerContainer;
    this.viewPager = viewPager;
  }
}
