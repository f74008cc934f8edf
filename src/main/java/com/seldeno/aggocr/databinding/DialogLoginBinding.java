/*
 * Holds final references to the login dialog's controls: a checkbox and its FrameLayout wrapper, a
 * close ImageView and two TextViews. The subclass supplies every view through this constructor
 * after locating it in the inflated tree. The 0 passed upward records that no observable fields
 * are watched, so these references never change after construction.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FrameLayout checkBoxLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView privacyContent;

  @NonNull
  public final TextView wechatLogin;

  public DialogLoginBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox,
      FrameLayout checkBoxLayout, ImageView closeButton, TextView privacyContent,
      TextView wechatLogin) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.closeButton = closeButton;
    this.privacyContent = privacyContent;
    this.wechatLogin = wechatLogin;
  }
}
