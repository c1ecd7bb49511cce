/*
 * Declares the three views of the message-status row and the static ways to obtain a binding for
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with item_message_status.
 * Both bind overloads go through the library's bind with the same layout id, so the data binding
 * library picks the concrete subclass returned. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;

/**
 * Binding for the delivery status row under a message: status text, status icon and the other party's timestamp.
 */
public abstract class ItemMessageStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView otherMessageTimestamp;

  @NonNull
  public final TextView status;

  @NonNull
  public final AppCompatImageView statusIcon;

  protected ItemMessageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView otherMessageTimestamp, TextView status, AppCompatImageView statusIcon) {
    // The local field count tells the base class how many observable fields to track;
    // ItemMessageStatusBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.otherMessageTimestamp = otherMessageTimestamp;
    this.status = status;
    this.statusIcon = statusIcon;
  }

  @NonNull
  public static ItemMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated row, but the row
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageStatusBinding>inflateInternal(inflater, R.layout.item_message_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<ItemMessageStatusBinding>inflateInternal(inflater, R.layout.item_message_status, null, false, component);
  }

  /**
   * The view must be the root of item_message_status, or the cast fails.
   */
  public static ItemMessageStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageStatusBinding)bind(component, view, R.layout.item_message_status);
  }
}
