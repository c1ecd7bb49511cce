/*
 * Declares the binding type for the dashboard_footer_view layout and exposes its card and text
 * view as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 * bind covers a view that is already inflated. In both cases the concrete binding returned is cast
 * to this type.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.dashboard.R;

/**
 * Binding for the dashboard footer: a card that opens the timeline.
 */
public abstract class DashboardFooterViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found by id.
   */
  @NonNull
  public final CardView cardViewShowTimeline;

  @NonNull
  public final TextView textViewShowTimeline;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the footer subclass
   * passes 0.
   */
  protected DashboardFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewShowTimeline, TextView textViewShowTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewShowTimeline = cardViewShowTimeline;
    this.textViewShowTimeline = textViewShowTimeline;
  }

  @NonNull
  public static DashboardFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<DashboardFooterViewBinding>inflateInternal(inflater, R.layout.dashboard_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<DashboardFooterViewBinding>inflateInternal(inflater, R.layout.dashboard_footer_view, null, false, component);
  }

  /**
   * The view must be the root of dashboard_footer_view, or the cast fails.
   */
  public static DashboardFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which layout the view is expected to come from.
    return (DashboardFooterViewBinding)bind(component, view, R.layout.dashboard_footer_view);
  }
}
