/*
 * Typed handle for the dashboard header layout that exposes its greeting text view as a final
 * field and provides static factories for it. Each overload without a component forwards to the
 * one that takes a component, passing DataBindingUtil's default component. Those overloads inflate
 * or bind R.layout.dashboard_header_view through ViewDataBinding, and dirty tracking and rebinding
 * are left to a subclass such as DashboardHeaderViewBindingImpl.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.dashboard.R;

public abstract class DashboardHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textGreeting;

  protected DashboardHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textGreeting) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here, from the view the subclass found in the inflated tree.
    this.textGreeting = textGreeting;
  }

  @NonNull
  public static DashboardHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DashboardHeaderViewBinding>inflateInternal(inflater, R.layout.dashboard_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from one and is not attached.
    return ViewDataBinding.<DashboardHeaderViewBinding>inflateInternal(inflater, R.layout.dashboard_header_view, null, false, component);
  }

  public static DashboardHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout view must be the root of, and the cast
    // assumes the result is this type.
    return (DashboardHeaderViewBinding)bind(component, view, R.layout.dashboard_header_view);
  }
}
