/*
 * Holds references to the views of a height result screen: a close text, the errorLay layout, and
 * the texts horizontelDis, remessureHeight, resultHeight and userHeight. The constructor passes
 * the root to ViewDataBinding with no observable local fields and stores each view once in a final
 * field.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHeightResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout errorLay;

  @NonNull
  public final TextView horizontelDis;

  @NonNull
  public final TextView remessureHeight;

  @NonNull
  public final TextView resultHeight;

  @NonNull
  public final TextView userHeight;

  public ActivityHeightResultBinding(Object _bindingComponent, View _root, TextView close, LinearLayout errorLay, TextView horizontelDis, TextView remessureHeight, TextView resultHeight, TextView userHeight) {
    super(_bindingComponent, _root, 0);
    this.close = close;
    this.errorLay = errorLay;
    this.horizontelDis = horizontelDis;
    this.remessureHeight = remessureHeight;
    this.resultHeight = resultHeight;
    this.userHeight = userHeight;
  }
}
