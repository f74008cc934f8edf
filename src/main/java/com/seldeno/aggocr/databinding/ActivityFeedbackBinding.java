/*
 * Holds final references to a form's views: two editable text fields, a submit text view, a title
 * bar widget, and a history section with a dot and a text for new messages. The concrete subclass
 * passes in the views it mapped from the inflated layout, and this constructor only stores them.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldeno.lib_base.widget.TitleLayout;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText contentEditText;

  @NonNull
  public final ConstraintLayout feedbackHistoryLayout;

  @NonNull
  public final View newMessageRedPoint;

  @NonNull
  public final TextView newMessageText;

  @NonNull
  public final AppCompatEditText phoneNumberEdit;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root,
      AppCompatEditText contentEditText, ConstraintLayout feedbackHistoryLayout,
      View newMessageRedPoint, TextView newMessageText, AppCompatEditText phoneNumberEdit,
      TextView submitButton, TitleLayout titleLayout) {
    // Zero local observable fields, so no change listeners are set up for this binding.
    super(_bindingComponent, _root, 0);
    this.contentEditText = contentEditText;
    this.feedbackHistoryLayout = feedbackHistoryLayout;
    this.newMessageRedPoint = newMessageRedPoint;
    this.newMessageText = newMessageText;
    this.phoneNumberEdit = phoneNumberEdit;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
  }
}
