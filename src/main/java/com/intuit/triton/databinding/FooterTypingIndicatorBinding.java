/*
 * Binding for the footer_typing_indicator layout, exposing its one AppCompatImageView as a final
 * field. The layout declares no variables, so there is no view model, setter or observer. Each
 * inflate and bind overload ends in the data binding library's inflateInternal or bind with this
 * layout id. Overloads lacking a component pass DataBindingUtil's default one, which may be null.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;

public abstract class FooterTypingIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView typingIndicatorImageview;

  protected FooterTypingIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView typingIndicatorImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typingIndicatorImageview = typingIndicatorImageview;
  }

  @NonNull
  public static FooterTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view layout params, and becomes its parent only when attachToRoot is
    // true.
    return ViewDataBinding.<FooterTypingIndicatorBinding>inflateInternal(inflater, R.layout.footer_typing_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static FooterTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root has no container layout params and is not attached.
    return ViewDataBinding.<FooterTypingIndicatorBinding>inflateInternal(inflater, R.layout.footer_typing_indicator, null, false, component);
  }

  @NonNull
  public static FooterTypingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterTypingIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a footer_typing_indicator inflation. The cast relies on the library
    // mapping this layout id to this binding class.
    return (FooterTypingIndicatorBinding)bind(component, view, R.layout.footer_typing_indicator);
  }
}
