/*
 * Binds a file sharing dialog: a close button, three share target rows (wechatLay, qqLay, moreLay)
 * and two share type choices. Each choice is a group of four views sharing the suffix 1 or 2: a
 * LinearLayout, an ImageView, a TextView and an AppCompatCheckBox, so shareTypeLay1,
 * shareTypeImg1, shareTypeText1 and shareTypeCheck1 form the first group.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBut;

  @NonNull
  public final LinearLayout moreLay;

  @NonNull
  public final LinearLayout qqLay;

  @NonNull
  public final AppCompatCheckBox shareTypeCheck1;

  @NonNull
  public final AppCompatCheckBox shareTypeCheck2;

  @NonNull
  public final ImageView shareTypeImg1;

  @NonNull
  public final ImageView shareTypeImg2;

  @NonNull
  public final LinearLayout shareTypeLay1;

  @NonNull
  public final LinearLayout shareTypeLay2;

  @NonNull
  public final TextView shareTypeText1;

  @NonNull
  public final TextView shareTypeText2;

  @NonNull
  public final LinearLayout wechatLay;

  /**
   * Arguments are grouped by view kind rather than by choice: both checkboxes, then both images,
   * both layouts and both texts; new views must keep that order to line up with the subclass.
   */
  public DialogShareFileBinding(Object _bindingComponent, View _root, ImageView closeBut, LinearLayout moreLay, LinearLayout qqLay, AppCompatCheckBox shareTypeCheck1, AppCompatCheckBox shareTypeCheck2, ImageView shareTypeImg1, ImageView shareTypeImg2, LinearLayout shareTypeLay1, LinearLayout shareTypeLay2, TextView shareTypeText1, TextView shareTypeText2, LinearLayout wechatLay) {
    super(_bindingComponent, _root, 0);
    this.closeBut = closeBut;
    this.moreLay = moreLay;
    this.qqLay = qqLay;
    this.shareTypeCheck1 = shareTypeCheck1;
    this.shareTypeCheck2 = shareTypeCheck2;
    this.shareTypeImg1 = shareTypeImg1;
    this.shareTypeImg2 = shareTypeImg2;
    this.shareTypeLay1 = shareTypeLay1;
    this.shareTypeLay2 = shareTypeLay2;
    this.shareTypeText1 = shareTypeText1;
    this.shareTypeText2 = shareTypeText2;
    this.wechatLay = wechatLay;
  }
}
