/*
 * Exposes five views of its layout as public final fields, each assigned once by the subclass
 * constructor in parameter order; 0 tells the base there are no observed local fields.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldeno.lib_base.widget.TitleLayout;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancellationAccount;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ImageView userHeadImage;

  @NonNull
  public final TextView userName;

  public ActivityUserInfoBinding(Object _bindingComponent, View _root,
      TextView cancellationAccount, TextView logout, TitleLayout titleLayout,
      ImageView userHeadImage, TextView userName) {
    super(_bindingComponent, _root, 0);
    this.cancellationAccount = cancellationAccount;
    this.logout = logout;
    this.titleLayout = titleLayout;
    this.userHeadImage = userHeadImage;
    this.userName = userName;
  }
}
