/*
 * Declares the view fields and the ErrorStateViewModel variable for the fragment_error_state
 * layout, and offers static ways to inflate or bind that layout. Each inflate or bind overload
 * without a component argument fetches DataBindingUtil's default component. It then forwards to
 * the deprecated overload that takes a component, which hands the layout id to ViewDataBinding.
 * Subclasses supply setViewModel and have to store the value in mViewModel, since getViewModel
 * only reads that field.
 */
package com.intuit.turbotax.mobile.tto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.tto.R;
import com.intuit.turbotax.mobile.tto.ui.viewmodel.ErrorStateViewModel;

public abstract class FragmentErrorStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final TextView textViewMessage;

  @Bindable
  protected ErrorStateViewModel mViewModel;

  /**
   * The two views come from the layout that is already inflated; the subclass passes 0 for
   * _localFieldCount.
   */
  protected FragmentErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonRetry, TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.textViewMessage = textViewMessage;
  }

  public abstract void setViewModel(@Nullable ErrorStateViewModel viewModel);

  @Nullable
  public ErrorStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorStateBinding>inflateInternal(inflater, R.layout.fragment_error_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentErrorStateBinding>inflateInternal(inflater, R.layout.fragment_error_state, null, false, component);
  }

  @NonNull
  public static FragmentErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorStateBinding bind(@NonNull View view, @Nullable Object component) {
    // For this layout id, DataBinderMapperImpl returns a FragmentErrorStateBindingImpl, or throws
    // if the view's tag is not layout/fragment_error_state_0.
    return (FragmentErrorStateBinding)bind(component, view, R.layout.fragment_error_state);
  }
}
