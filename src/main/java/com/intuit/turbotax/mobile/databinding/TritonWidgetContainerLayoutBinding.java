/*
 * Declares the typed view fields and the static entry points for a data-bound layout made of a
 * toolbar sub-binding, a LinearLayout container and a FrameLayout frame. Each inflate and bind
 * variant ends in a ViewDataBinding call with this layout's resource id. The library returns the
 * concrete subclass, which fills these fields through the protected constructor. Variants without
 * a component argument pass DataBindingUtil's default component.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

public abstract class TritonWidgetContainerLayoutBinding extends ViewDataBinding {
  /**
   * The toolbar is held as its own binding rather than as a plain view, so its child views are
   * reached through that binding.
   */
  @NonNull
  public final NativeWidgetToolbarBinding tritonToolbar;

  @NonNull
  public final LinearLayout tritonWidgetContainer;

  @NonNull
  public final FrameLayout widgetContainerFrame;

  protected TritonWidgetContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NativeWidgetToolbarBinding tritonToolbar,
      LinearLayout tritonWidgetContainer, FrameLayout widgetContainerFrame) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tritonToolbar = tritonToolbar;
    this.tritonWidgetContainer = tritonWidgetContainer;
    this.widgetContainerFrame = widgetContainerFrame;
  }

  @NonNull
  public static TritonWidgetContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TritonWidgetContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<TritonWidgetContainerLayoutBinding>inflateInternal(inflater, R.layout.triton_widget_container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TritonWidgetContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TritonWidgetContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is created detached.
    return ViewDataBinding.<TritonWidgetContainerLayoutBinding>inflateInternal(inflater, R.layout.triton_widget_container_layout, null, false, component);
  }

  public static TritonWidgetContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TritonWidgetContainerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that the library associates with this layout id for the given view.
    return (TritonWidgetContainerLayoutBinding)bind(component, view, R.layout.triton_widget_container_layout);
  }
}
