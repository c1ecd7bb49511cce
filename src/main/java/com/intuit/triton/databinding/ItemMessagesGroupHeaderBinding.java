/*
 * Declares the header row's single text view and its one bindable variable, a MessagesGroup held
 * in mItem. The implementation's setItem stores the group, marks it dirty and schedules a rebind,
 * and getItem reads the stored value back. The static inflate and bind methods load
 * item_messages_group_header through the data binding library, which supplies the concrete
 * implementation. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;
import com.intuit.triton.model.MessagesGroup;

/**
 * Binding for the date header above a group of messages.
 */
public abstract class ItemMessagesGroupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupHeaderText;

  /**
   * Written by the implementation's setItem and read by getItem and executeBindings; it is null
   * until a group is set.
   */
  @Bindable
  protected MessagesGroup mItem;

  protected ItemMessagesGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView groupHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHeaderText = groupHeaderText;
  }

  /**
   * The group whose title (and time, for today and yesterday) is shown.
   */
  public abstract void setItem(@Nullable MessagesGroup item);

  @Nullable
  public MessagesGroup getItem() {
    // Returns the last value passed to setItem, including null, and schedules no binding.
    return mItem;
  }

  @NonNull
  public static ItemMessagesGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagesGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false it only takes root's
    // layout params.
    return ViewDataBinding.<ItemMessagesGroupHeaderBinding>inflateInternal(inflater, R.layout.item_messages_group_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessagesGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagesGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessagesGroupHeaderBinding>inflateInternal(inflater, R.layout.item_messages_group_header, null, false, component);
  }

  /**
   * The view must be the root of item_messages_group_header, or the cast fails.
   */
  public static ItemMessagesGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessagesGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessagesGroupHeaderBinding)bind(component, view, R.layout.item_messages_group_header);
  }
}
