/*
 * Exposes the tax-home fragment layout's RecyclerView as a typed field and offers static ways to
 * inflate or bind that layout through the data binding runtime. Each inflate overload passes
 * R.layout.fragment_tax_home to ViewDataBinding.inflateInternal, and each bind overload passes it
 * to ViewDataBinding.bind. The runtime builds the concrete subclass from that layout id. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.intuit.turbotax.mobile.taxhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.turbotax.mobile.taxhome.R;

public abstract class FragmentTaxHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies the RecyclerView found during layout mapping, and the field keeps that
   * reference for good.
   */
  protected FragmentTaxHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTaxHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<FragmentTaxHomeBinding>inflateInternal(inflater, R.layout.fragment_tax_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaxHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout standalone, with no parent layout parameters.
    return ViewDataBinding.<FragmentTaxHomeBinding>inflateInternal(inflater, R.layout.fragment_tax_home, null, false, component);
  }

  public static FragmentTaxHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime selects the binding class by layout id, so the cast holds only for views
    // inflated from fragment_tax_home.
    return (FragmentTaxHomeBinding)bind(component, view, R.layout.fragment_tax_home);
  }
}
