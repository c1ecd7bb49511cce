/*
 * Binding for the chat_typing_indicator_footer layout, exposing its single AppCompatImageView. The
 * layout declares no variables, so there is no setter and nothing is observed. Every inflate and
 * bind overload ends in the data binding library's inflateInternal or bind with this layout id.
 * Overloads without a component pass DataBindingUtil's default component, which may be null.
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

public abstract class ChatTypingIndicatorFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView typingIndicatorImageview;

  protected ChatTypingIndicatorFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView typingIndicatorImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typingIndicatorImageview = typingIndicatorImageview;
  }

  @NonNull
  public static ChatTypingIndicatorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatTypingIndicatorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false. The view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ChatTypingIndicatorFooterBinding>inflateInternal(inflater, R.layout.chat_typing_indicator_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ChatTypingIndicatorFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatTypingIndicatorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<ChatTypingIndicatorFooterBinding>inflateInternal(inflater, R.layout.chat_typing_indicator_footer, null, false, component);
  }

  @NonNull
  public static ChatTypingIndicatorFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatTypingIndicatorFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a chat_typing_indicator_footer inflation. The cast relies on the
    // library resolving this layout id to this binding class.
    return (ChatTypingIndicatorFooterBinding)bind(component, view, R.layout.chat_typing_indicator_footer);
  }
}
