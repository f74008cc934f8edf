/*
 * Binds a privacy dialog's views: tvTitle and tvContent, two button layouts butLayout1 and
 * butLayout2, and two agree texts and two reject texts with matching suffixes 1 and 2. The binding
 * itself does not link any text to a layout; the suffixes only match by name.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout butLayout1;

  @NonNull
  public final LinearLayout butLayout2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAgree1;

  @NonNull
  public final TextView tvAgree2;

  @NonNull
  public final TextView tvReject1;

  @NonNull
  public final TextView tvReject2;

  /**
   * The four agree and reject TextViews are adjacent and of one type, so their argument order
   * alone decides which field gets which view.
   */
  public DialogPrivacyBinding(Object _bindingComponent, View _root, LinearLayout butLayout1, LinearLayout butLayout2, TextView tvContent, TextView tvTitle, TextView tvAgree1, TextView tvAgree2, TextView tvReject1, TextView tvReject2) {
    super(_bindingComponent, _root, 0);
    this.butLayout1 = butLayout1;
    this.butLayout2 = butLayout2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvAgree1 = tvAgree1;
    this.tvAgree2 = tvAgree2;
    this.tvReject1 = tvReject1;
    this.tvReject2 = tvReject2;
  }
}
