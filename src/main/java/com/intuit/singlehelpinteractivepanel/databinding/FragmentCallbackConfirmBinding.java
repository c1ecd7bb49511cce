/*
 * Declares the typed handle for the callback confirmation layout: an image, the phone number text
 * view and the binding of the included confirm_callback_message layout, all final and non-null. It
 * declares no setter for a layout variable, so callers just inflate it through one of the
 * overloads, each of which reaches inflateInternal with fragment_callback_confirm, or bind an
 * inflated root.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.R;

/**
 * Binding for the callback confirmation screen: the confirmation message and the phone number the expert will call.
 */
public abstract class FragmentCallbackConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView callbackConfirmImage;

  @NonNull
  public final AppCompatTextView callbackConfirmPhoneNumber;

  /**
   * This is a nested binding object rather than a view; it drives the included layout.
   */
  @NonNull
  public final ConfirmCallbackMessageBinding confirmCallbackMessage;

  /**
   * The subclass passes the two views from slots 2 and 3 and the included binding from slot 1.
   */
  protected FragmentCallbackConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView callbackConfirmImage, AppCompatTextView callbackConfirmPhoneNumber, ConfirmCallbackMessageBinding confirmCallbackMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callbackConfirmImage = callbackConfirmImage;
    this.callbackConfirmPhoneNumber = callbackConfirmPhoneNumber;
    this.confirmCallbackMessage = confirmCallbackMessage;
  }

  @NonNull
  public static FragmentCallbackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallbackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentCallbackConfirmBinding>inflateInternal(inflater, R.layout.fragment_callback_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallbackConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallbackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentCallbackConfirmBinding>inflateInternal(inflater, R.layout.fragment_callback_confirm, null, false, component);
  }

  /**
   * The view must be the root of fragment_callback_confirm, or the cast fails.
   */
  public static FragmentCallbackConfirmBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallbackConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallbackConfirmBinding)bind(component, view, R.layout.fragment_callback_confirm);
  }
}
