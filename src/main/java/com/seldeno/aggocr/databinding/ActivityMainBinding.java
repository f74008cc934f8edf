/*
 * Holds final references to a bottom delete widget, a bottom navigation widget, a plain view and a
 * view pager, set once by the concrete subclass from the mapped layout.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldeno.aggocr.widget.MainBottomDelete;
import com.seldeno.aggocr.widget.MainBottomNavigation;
import com.seldeno.aggocr.widget.NonSwipeableViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MainBottomDelete bottomDelete;

  @NonNull
  public final MainBottomNavigation bottomNavigation;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      MainBottomDelete bottomDelete, MainBottomNavigation bottomNavigation, View statusBarView,
      NonSwipeableViewPager viewPager) {
    // Zero local observable fields, so nothing in this binding is observed for changes.
    super(_bindingComponent, _root, 0);
    this.bottomDelete = bottomDelete;
    this.bottomNavigation = bottomNavigation;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
  }
}
