/*
 * Binding for the empty_message_screen layout, exposing its title and body TextViews and the image
 * view as final fields. The layout declares no variables, so the binding carries no view model and
 * observes nothing. Each inflate and bind overload routes to the data binding library's
 * inflateInternal or bind with this layout id. Overloads without a component fill in
 * DataBindingUtil's default one, which may be null.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;

public abstract class EmptyMessageScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMessageBody;

  @NonNull
  public final TextView emptyMessageTitle;

  @NonNull
  public final ImageView imgChatOnline;

  protected EmptyMessageScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMessageBody, TextView emptyMessageTitle, ImageView imgChatOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessageBody = emptyMessageBody;
    this.emptyMessageTitle = emptyMessageTitle;
    this.imgChatOnline = imgChatOnline;
  }

  @NonNull
  public static EmptyMessageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyMessageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated view and receives it as a child only when
    // attachToRoot is true.
    return ViewDataBinding.<EmptyMessageScreenBinding>inflateInternal(inflater, R.layout.empty_message_screen, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyMessageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyMessageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no container layout params and is not attached anywhere.
    return ViewDataBinding.<EmptyMessageScreenBinding>inflateInternal(inflater, R.layout.empty_message_screen, null, false, component);
  }

  @NonNull
  public static EmptyMessageScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyMessageScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an empty_message_screen inflation. The cast assumes the library
    // maps this layout id to this binding class.
    return (EmptyMessageScreenBinding)bind(component, view, R.layout.empty_message_screen);
  }
}
