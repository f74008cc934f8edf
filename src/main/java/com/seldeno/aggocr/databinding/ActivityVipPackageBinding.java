/*
 * Holds the views of a membership purchase screen: scrollView and scrollContentLay, the package
 * list rvPackage and the review list userEvaluateRv with their background images, the chosen
 * package's name, price and original price texts, payBut inside the botBarLay area's fields, a
 * TitleLayout from the base library, and the vipPurchase and vipServerUrl texts. Two payment
 * options each come as a trio of views. The constructor takes all twenty views and stores each in
 * a final field after giving the root to ViewDataBinding with no observable local fields.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.seldeno.lib_base.widget.TitleLayout;

public abstract class ActivityVipPackageBinding extends ViewDataBinding {
  /**
   * Each payment option has three fields: a ConstraintLayout, an ImageView for the selection mark
   * and a plain View named as its selection stroke; the second option's trio sits at the end of
   * the list.
   */
  @NonNull
  public final ConstraintLayout alipayPayLayout;

  @NonNull
  public final ImageView alipayPaySelectImg;

  @NonNull
  public final View alipayPaySelectStroke;

  @NonNull
  public final ConstraintLayout botBarLay;

  @NonNull
  public final TextView payBut;

  @NonNull
  public final ConstraintLayout scrollContentLay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectVipName;

  @NonNull
  public final TextView selectVipOriginalPrice;

  @NonNull
  public final TextView selectVipPrice;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ImageView userEvaluateBg;

  @NonNull
  public final RecyclerView userEvaluateRv;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final ImageView vipPowerBg;

  @NonNull
  public final TextView vipPurchase;

  @NonNull
  public final TextView vipServerUrl;

  @NonNull
  public final ConstraintLayout wechatPayLayout;

  @NonNull
  public final ImageView wechatPaySelectImg;

  @NonNull
  public final View wechatPaySelectStroke;

  /**
   * Arguments must come in exactly this order; many neighbours share a type (three
   * ConstraintLayout, several TextView and ImageView), so a swapped pair would still compile and
   * bind the wrong view.
   */
  public ActivityVipPackageBinding(Object _bindingComponent, View _root, ConstraintLayout alipayPayLayout, ImageView alipayPaySelectImg, View alipayPaySelectStroke, ConstraintLayout botBarLay, TextView payBut, ConstraintLayout scrollContentLay, NestedScrollView scrollView, TextView selectVipName, TextView selectVipOriginalPrice, TextView selectVipPrice, TitleLayout titleLayout, ImageView userEvaluateBg, RecyclerView userEvaluateRv, RecyclerView rvPackage, ImageView vipPowerBg, TextView vipPurchase, TextView vipServerUrl, ConstraintLayout wechatPayLayout, ImageView wechatPaySelectImg, View wechatPaySelectStroke) {
    super(_bindingComponent, _root, 0);
    this.alipayPayLayout = alipayPayLayout;
    this.alipayPaySelectImg = alipayPaySelectImg;
    this.alipayPaySelectStroke = alipayPaySelectStroke;
    this.botBarLay = botBarLay;
    this.payBut = payBut;
    this.scrollContentLay = scrollContentLay;
    this.scrollView = scrollView;
    this.selectVipName = selectVipName;
    this.selectVipOriginalPrice = selectVipOriginalPrice;
    this.selectVipPrice = selectVipPrice;
    this.titleLayout = titleLayout;
    this.userEvaluateBg = userEvaluateBg;
    this.userEvaluateRv = userEvaluateRv;
    this.rvPackage = rvPackage;
    this.vipPowerBg = vipPowerBg;
    this.vipPurchase = vipPurchase;
    this.vipServerUrl = vipServerUrl;
    this.wechatPayLayout = wechatPayLayout;
    this.wechatPaySelectImg = wechatPaySelectImg;
    this.wechatPaySelectStroke = wechatPaySelectStroke;
  }
}
