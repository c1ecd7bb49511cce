/*
 * Gives typed access to the add_overflow_extension layout: its button and root ConstraintLayout as
 * final fields, plus the ChatViewModel that the layout's expressions read. Every static inflate
 * and bind overload ends in the data binding library's inflateInternal or bind with this layout
 * id. The library returns the implementation it maps to the layout. setViewModel is abstract so
 * that implementation can record the change and schedule a rebind when the model is replaced.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;
import com.intuit.triton.viewmodels.ChatViewModel;

public abstract class AddOverflowExtensionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addExtensionButton;

  @NonNull
  public final ConstraintLayout addExtensionRoot;

  /**
   * Assigned through setViewModel in the implementation, which also marks it dirty. getViewModel
   * returns it as last set, or null before any set.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  protected AddOverflowExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addExtensionButton, ConstraintLayout addExtensionRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExtensionButton = addExtensionButton;
    this.addExtensionRoot = addExtensionRoot;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddOverflowExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component from DataBindingUtil, which is null unless one was
    // registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddOverflowExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<AddOverflowExtensionBinding>inflateInternal(inflater, R.layout.add_overflow_extension, root, attachToRoot, component);
  }

  @NonNull
  public static AddOverflowExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddOverflowExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container and is left detached.
    return ViewDataBinding.<AddOverflowExtensionBinding>inflateInternal(inflater, R.layout.add_overflow_extension, null, false, component);
  }

  @NonNull
  public static AddOverflowExtensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddOverflowExtensionBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an add_overflow_extension inflation. The cast relies on
    // the library resolving this layout id to this binding class.
    return (AddOverflowExtensionBinding)bind(component, view, R.layout.add_overflow_extension);
  }
}
