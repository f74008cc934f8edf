/*
 * Holds final references to a RecyclerView, a back image, a send text view and an editable text
 * field, stored exactly as the concrete subclass passes them after mapping the inflated layout.
 */
package com.seldeno.aggocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final AppCompatEditText sendContentEdit;

  public ActivityFeedbackHistoryBinding(Object _bindingComponent, View _root,
      RecyclerView historyRecyclerView, ImageView backIcon,
      TextView sendButton, AppCompatEditText sendContentEdit) {
    // No local observable fields are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.historyRecyclerView = historyRecyclerView;
    this.backIcon = backIcon;
    this.sendButton = sendButton;
    this.sendContentEdit = sendContentEdit;
  }
}
