/*
 * Abstract data binding base for fragment_gtkm that holds the two views with ids and the view
 * model variable, leaving setViewModel to the generated subclass. Every inflate and bind overload
 * reaches the library with this layout id and a binding component, which is the default component
 * when none is passed. The library then builds the concrete binding registered for the layout.
 */
package com.intuit.turbotax.mobile.gtkm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.intuit.turbotax.mobile.gtkm.R;
import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmViewModel;

/**
 * Binding for the get to know me screen: the toolbar above the navigation host.
 */
public abstract class FragmentGtkmBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel; null until one is set.
   */
  @Bindable
  protected GtkmViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields and is passed straight through to
   * ViewDataBinding.
   */
  protected FragmentGtkmBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navHostFragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  /**
   * The screen view model.
   */
  public abstract void setViewModel(@Nullable GtkmViewModel viewModel);

  @Nullable
  public GtkmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGtkmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtkmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the registered mappers for the binding that
    // matches its layout id.
    return ViewDataBinding.<FragmentGtkmBinding>inflateInternal(inflater, R.layout.fragment_gtkm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtkmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtkmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach, so the root is returned detached.
    return ViewDataBinding.<FragmentGtkmBinding>inflateInternal(inflater, R.layout.fragment_gtkm, null, false, component);
  }

  /**
   * The view must be the root of fragment_gtkm, or the cast fails.
   */
  public static FragmentGtkmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGtkmBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding by layout id, and the cast relies on it matching this layout.
    return (FragmentGtkmBinding)bind(component, view, R.layout.fragment_gtkm);
  }
}
