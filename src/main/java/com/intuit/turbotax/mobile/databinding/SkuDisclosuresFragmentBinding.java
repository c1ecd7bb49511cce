/*
 * Abstract data-binding base for the sku_disclosures_fragment layout, exposing its WebView and
 * Toolbar. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with this layout's ID. When a caller gives no component, DataBindingUtil's default
 * component is used. The result is whatever concrete binding the library creates for the layout,
 * cast to this type.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

public abstract class SkuDisclosuresFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView disclosureWebview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks;
   * SkuDisclosuresFragmentBindingImpl passes 0.
   */
  protected SkuDisclosuresFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView disclosureWebview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclosureWebview = disclosureWebview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SkuDisclosuresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkuDisclosuresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type; the view tree itself comes from
    // R.layout.sku_disclosures_fragment.
    return ViewDataBinding.<SkuDisclosuresFragmentBinding>inflateInternal(inflater, R.layout.sku_disclosures_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SkuDisclosuresFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but always without one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkuDisclosuresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned root is not placed in any view group.
    return ViewDataBinding.<SkuDisclosuresFragmentBinding>inflateInternal(inflater, R.layout.sku_disclosures_fragment, null, false, component);
  }

  public static SkuDisclosuresFragmentBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuDisclosuresFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for this existing view.
    return (SkuDisclosuresFragmentBinding)bind(component, view, R.layout.sku_disclosures_fragment);
  }
}
