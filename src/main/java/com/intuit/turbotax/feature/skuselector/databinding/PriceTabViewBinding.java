/*
 * Abstract data-binding class for the price_tab_view layout, which holds a root ConstraintLayout
 * and a TabLayout. Its static factories inflate or bind that layout through the AndroidX data
 * binding library, which returns the concrete subclass. Each non-deprecated overload fills in
 * DataBindingUtil's default component and delegates to its deprecated counterpart. Those pass the
 * layout id to ViewDataBinding's inflate or bind helpers. The layout declares no variables, so
 * callers only read the two view fields.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.intuit.turbotax.feature.skuselector.R;

public abstract class PriceTabViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout priceTabViewParent;

  @NonNull
  public final TabLayout tabs;

  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields the subclass
   * tracks, handed on to ViewDataBinding.
   */
  protected PriceTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout priceTabViewParent, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceTabViewParent = priceTabViewParent;
    this.tabs = tabs;
  }

  @NonNull
  public static PriceTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered process-wide on DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PriceTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates price_tab_view and builds the subclass that matches that layout id.
    return ViewDataBinding.<PriceTabViewBinding>inflateInternal(inflater, R.layout.price_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static PriceTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PriceTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout params from a container and stays detached.
    return ViewDataBinding.<PriceTabViewBinding>inflateInternal(inflater, R.layout.price_tab_view, null, false, component);
  }

  public static PriceTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static PriceTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by the price_tab_view id, so the view passed in should have
    // been inflated from that layout.
    return (PriceTabViewBinding)bind(component, view, R.layout.price_tab_view);
  }
}
