/*
 * Base binding for the container that holds a floating action button fragment, exposing that one
 * frame to callers. Every inflate and bind overload ends in the data binding library with this
 * layout's resource id. The library builds the concrete subclass, which fills fabContainer through
 * the protected constructor. Calls without a component use DataBindingUtil's default. The
 * deprecated ones take the component as an Object.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

/**
 * Binding for the container that holds the self help floating action button fragment.
 */
public abstract class FabContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fabContainer;

  /**
   * The concrete subclass passes zero as _localFieldCount, since the layout has no observed
   * fields.
   */
  protected FabContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabContainer = fabContainer;
  }

  @NonNull
  public static FabContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fab_container_layout into root, attaches it only when attachToRoot
    // is true, and returns the binding built for it.
    return ViewDataBinding.<FabContainerLayoutBinding>inflateInternal(inflater, R.layout.fab_container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FabContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.<FabContainerLayoutBinding>inflateInternal(inflater, R.layout.fab_container_layout, null, false, component);
  }

  /**
   * The view must be the root of fab_container_layout, or the cast fails.
   */
  public static FabContainerLayoutBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabContainerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the binding for this layout id, and the cast narrows it to this
    // type.
    return (FabContainerLayoutBinding)bind(component, view, R.layout.fab_container_layout);
  }
}
