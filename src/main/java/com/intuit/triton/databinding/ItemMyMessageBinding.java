/*
 * Declares the user's message row: the text view, the bubble layout that holds it, and one
 * bindable Message kept in mItem. The implementation's setItem records the message and schedules a
 * rebind, and getItem reads it back. The static inflate and bind overloads load item_my_message
 * through the data binding library. They use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;
import com.intuit.triton.model.Message;

/**
 * Binding for a message sent by the user: the bubble and its text.
 */
public abstract class ItemMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * Set through the implementation's setItem; stays null until then.
   */
  @Bindable
  protected Message mItem;

  protected ItemMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, LinearLayout messageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.messageLayout = messageLayout;
  }

  /**
   * The message shown; its text is set by the adapter.
   */
  public abstract void setItem(@Nullable Message item);

  @Nullable
  public Message getItem() {
    // Returns the stored message as is, null included, without scheduling any binding.
    return mItem;
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding for item_my_message; with attachToRoot true the row
    // is added to root at once.
    return ViewDataBinding.<ItemMyMessageBinding>inflateInternal(inflater, R.layout.item_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and without parent layout params.
    return ViewDataBinding.<ItemMyMessageBinding>inflateInternal(inflater, R.layout.item_my_message, null, false, component);
  }

  /**
   * The view must be the root of item_my_message, or the cast fails.
   */
  public static ItemMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyMessageBinding)bind(component, view, R.layout.item_my_message);
  }
}
