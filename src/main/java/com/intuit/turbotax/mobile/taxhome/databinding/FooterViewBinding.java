/*
 * Exposes the footer layout's card view as a typed field and offers static entry points that
 * inflate or bind that layout through the data binding runtime. Each inflate overload passes
 * R.layout.footer_view to ViewDataBinding.inflateInternal, and each bind overload passes it to
 * ViewDataBinding.bind. The runtime uses that layout id to create the concrete subclass. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.intuit.turbotax.mobile.taxhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSCard;
import com.intuit.turbotax.mobile.taxhome.R;

public abstract class FooterViewBinding extends ViewDataBinding {
  @NonNull
  public final CGDSCard cardViewTimeline;

  /**
   * The subclass calls this with the card already looked up, so the field refers to the same view
   * for the binding's whole life.
   */
  protected FooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CGDSCard cardViewTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewTimeline = cardViewTimeline;
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<FooterViewBinding>inflateInternal(inflater, R.layout.footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters until the caller
    // places it.
    return ViewDataBinding.<FooterViewBinding>inflateInternal(inflater, R.layout.footer_view, null, false, component);
  }

  public static FooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id, so the cast holds only when view was
    // inflated from footer_view.
    return (FooterViewBinding)bind(component, view, R.layout.footer_view);
  }
}
