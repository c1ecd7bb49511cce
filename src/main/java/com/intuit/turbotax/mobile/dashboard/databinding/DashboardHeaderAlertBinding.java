/*
 * Gives the five views of the dashboard_header_alert layout typed fields, with static factories
 * that inflate the layout or bind an already inflated one. There is no bindable variable, so
 * callers fill the views and set the close listener themselves through these fields. Every inflate
 * overload ends in inflateInternal with the same layout id, and the overloads without a component
 * use DataBindingUtil's default one.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.dashboard.R;

/**
 * Binding for an alert row at the top of the dashboard: icon, header, body and close button.
 */
public abstract class DashboardHeaderAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  /**
   * The local field count is passed through unchanged; DashboardHeaderAlertBindingImpl passes 0
   * since nothing observable is bound.
   */
  protected DashboardHeaderAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView body, ImageView close, ConstraintLayout container, TextView header, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.close = close;
    this.container = container;
    this.header = header;
    this.icon = icon;
  }

  @NonNull
  public static DashboardHeaderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardHeaderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root at once. Pass false when the
    // parent attaches the view itself, as RecyclerView does with item views.
    return ViewDataBinding.<DashboardHeaderAlertBinding>inflateInternal(inflater, R.layout.dashboard_header_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardHeaderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardHeaderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<DashboardHeaderAlertBinding>inflateInternal(inflater, R.layout.dashboard_header_alert, null, false, component);
  }

  /**
   * The view must be the root of dashboard_header_alert, or the cast fails.
   */
  public static DashboardHeaderAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardHeaderAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the binding lookup for dashboard_header_alert and narrows the result to this
    // type.
    return (DashboardHeaderAlertBinding)bind(component, view, R.layout.dashboard_header_alert);
  }
}
