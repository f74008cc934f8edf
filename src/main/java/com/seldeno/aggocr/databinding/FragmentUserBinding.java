/*
 * Binds a user tab: the settingRv settings list, the user info views (userInfoLayout,
 * userHeadImage, userName, userLoginRegister with its arrow, userVipDate, userVipScale), the
 * vipBannerLayout banner with a vipPurchase text, and a versionName text. The constructor stores
 * every view once in a final field after giving the root to ViewDataBinding with no observable
 * local fields.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView settingRv;

  @NonNull
  public final ImageView userHeadImage;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final TextView userLoginRegister;

  @NonNull
  public final ImageView userLoginRegisterArrow;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userVipDate;

  @NonNull
  public final ImageView userVipScale;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final ConstraintLayout vipBannerLayout;

  @NonNull
  public final TextView vipPurchase;

  /**
   * Eleven views arrive in field declaration order; four TextViews in a row make a swapped
   * argument easy to miss.
   */
  public FragmentUserBinding(Object _bindingComponent, View _root, RecyclerView settingRv, ImageView userHeadImage, ConstraintLayout userInfoLayout, TextView userLoginRegister, ImageView userLoginRegisterArrow, TextView userName, TextView userVipDate, ImageView userVipScale, TextView versionName, ConstraintLayout vipBannerLayout, TextView vipPurchase) {
    super(_bindingComponent, _root, 0);
    this.settingRv = settingRv;
    this.userHeadImage = userHeadImage;
    this.userInfoLayout = userInfoLayout;
    this.userLoginRegister = userLoginRegister;
    this.userLoginRegisterArrow = userLoginRegisterArrow;
    this.userName = userName;
    this.userVipDate = userVipDate;
    this.userVipScale = userVipScale;
    this.versionName = versionName;
    this.vipBannerLayout = vipBannerLayout;
    this.vipPurchase = vipPurchase;
  }
}
