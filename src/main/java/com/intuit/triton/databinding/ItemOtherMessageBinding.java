/*
 * Declares the four views of a message row from another party (avatar image, name, text, and the
 * container around the text), plus the bindable Message in mItem. The implementation binds only
 * the sender name from that message; the other views are exposed as public fields. The static
 * inflate and bind overloads resolve item_other_message through the data binding library's
 * inflateInternal and bind. They pass DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;
import com.intuit.triton.model.Message;

/**
 * Binding for a message from an expert or the assistant: avatar, sender name and the text bubble.
 */
public abstract class ItemOtherMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView expertImageView;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final TextView expertText;

  @NonNull
  public final LinearLayout expertTextContainer;

  /**
   * Null until setItem runs. While it is null, a binding pass writes null to the name view, which
   * empties it.
   */
  @Bindable
  protected Message mItem;

  /**
   * The parameters come in alphabetical view order. This differs from the slot order of the mapped
   * array, which is why the implementation passes slot 2 before slot 1.
   */
  protected ItemOtherMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView expertImageView, TextView expertName, TextView expertText, LinearLayout expertTextContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertImageView = expertImageView;
    this.expertName = expertName;
    this.expertText = expertText;
    this.expertTextContainer = expertTextContainer;
  }

  /**
   * The message shown; its sender name is bound here, its text is set by the adapter.
   */
  public abstract void setItem(@Nullable Message item);

  @Nullable
  public Message getItem() {
    // Returns the stored message as is; reading it schedules nothing.
    return mItem;
  }

  @NonNull
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row
    // itself.
    return ViewDataBinding.<ItemOtherMessageBinding>inflateInternal(inflater, R.layout.item_other_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<ItemOtherMessageBinding>inflateInternal(inflater, R.layout.item_other_message, null, false, component);
  }

  /**
   * The view must be the root of item_other_message, or the cast fails.
   */
  public static ItemOtherMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOtherMessageBinding)bind(component, view, R.layout.item_other_message);
  }
}
