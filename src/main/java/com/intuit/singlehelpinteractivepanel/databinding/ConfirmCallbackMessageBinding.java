/*
 * Gives typed access to the two text views of the confirm_callback_message layout. Every inflate
 * and bind overload ends at a ViewDataBinding helper with that layout id, which builds
 * ConfirmCallbackMessageBindingImpl and hands its views to the constructor here. The overloads
 * without a component pass DataBindingUtil's default component, while the deprecated ones let a
 * caller supply one. The layout declares no bindable variable, so the binding only exposes views.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.R;

/**
 * Binding for the message that tells the user an expert will call back.
 */
public abstract class ConfirmCallbackMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmCallbackMessageBody;

  @NonNull
  public final AppCompatTextView confirmCallbackMessageTitle;

  /**
   * Called by the concrete subclass with views it found in the layout; _localFieldCount is the
   * number of observed slots the subclass tracks, zero for this layout.
   */
  protected ConfirmCallbackMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView confirmCallbackMessageBody, AppCompatTextView confirmCallbackMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmCallbackMessageBody = confirmCallbackMessageBody;
    this.confirmCallbackMessageTitle = confirmCallbackMessageTitle;
  }

  @NonNull
  public static ConfirmCallbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmCallbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmCallbackMessageBinding>inflateInternal(inflater, R.layout.confirm_callback_message, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmCallbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmCallbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ConfirmCallbackMessageBinding>inflateInternal(inflater, R.layout.confirm_callback_message, null, false, component);
  }

  /**
   * The view must be the root of confirm_callback_message, or the cast fails.
   */
  public static ConfirmCallbackMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmCallbackMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for this layout id; the cast narrows it to
    // this type.
    return (ConfirmCallbackMessageBinding)bind(component, view, R.layout.confirm_callback_message);
  }
}
