/*
 * Gives typed access to the error layout: close and retry buttons, title and subtitle text, and an
 * icon button as final fields, plus the ChatViewModel that its expressions read. The static
 * inflate and bind overloads all hand this layout id to the data binding library's inflateInternal
 * or bind. That call returns the implementation mapped to the layout. setViewModel is abstract so
 * that implementation can flag the new model dirty and request a rebind.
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
import com.intuit.triton.viewmodels.ChatViewModel;
import com.intuit.uicomponents.IDSButton;
import com.intuit.uicomponents.IDSImageButton;

public abstract class ErrorBinding extends ViewDataBinding {
  @NonNull
  public final IDSButton errorCloseButton;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final IDSImageButton icon;

  @NonNull
  public final IDSButton retryButton;

  /**
   * Written by the implementation's setViewModel, which also marks it dirty. getViewModel returns
   * the last value set, null until then.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  protected ErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IDSButton errorCloseButton, TextView errorSubtitle, TextView errorTitle, IDSImageButton icon,
      IDSButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCloseButton = errorCloseButton;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.icon = icon;
    this.retryButton = retryButton;
  }

  /**
   * Besides storing the model, the implementation notifies BR.viewModel listeners and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and receives the inflated view as a child only when
    // attachToRoot is true.
    return ViewDataBinding.<ErrorBinding>inflateInternal(inflater, R.layout.error, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return ViewDataBinding.<ErrorBinding>inflateInternal(inflater, R.layout.error, null, false, component);
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an error layout inflation. The cast depends on the library
    // resolving this layout id to this binding class.
    return (ErrorBinding)bind(component, view, R.layout.error);
  }
}
