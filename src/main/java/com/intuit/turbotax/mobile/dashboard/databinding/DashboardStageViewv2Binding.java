/*
 * Holds typed references to the eleven views of the dashboard_stage_viewv2 layout and provides the
 * static entry points that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind, with the result cast to this type. A concrete subclass, such as
 * DashboardStageViewv2BindingImpl, passes every view through the protected constructor, and these
 * final fields never change afterwards.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.turbotax.mobile.dashboard.R;
import com.intuit.uicomponents.IDSButton;

public abstract class DashboardStageViewv2Binding extends ViewDataBinding {
  @NonNull
  public final IDSButton buttonAction1;

  @NonNull
  public final IDSButton buttonAction2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout detailsView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageViewChevron;

  /**
   * Typed as a LottieAnimationView rather than a plain image view, so the icon slot can play a
   * Lottie animation as well as show a still drawable.
   */
  @NonNull
  public final LottieAnimationView imageViewIcon;

  @NonNull
  public final AppCompatImageView imageViewStatus;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and DashboardStageViewv2BindingImpl passes
   * 0. The views are stored exactly as given, so a subclass must pass them in this parameter
   * order, or fields would hold the wrong views.
   */
  protected DashboardStageViewv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IDSButton buttonAction1, IDSButton buttonAction2, CardView cardView,
      ConstraintLayout detailsView, View divider, AppCompatImageView imageViewChevron,
      LottieAnimationView imageViewIcon, AppCompatImageView imageViewStatus, View statusView,
      TextView textViewDetails, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction1 = buttonAction1;
    this.buttonAction2 = buttonAction2;
    this.cardView = cardView;
    this.detailsView = detailsView;
    this.divider = divider;
    this.imageViewChevron = imageViewChevron;
    this.imageViewIcon = imageViewIcon;
    this.imageViewStatus = imageViewStatus;
    this.statusView = statusView;
    this.textViewDetails = textViewDetails;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DashboardStageViewv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardStageViewv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardStageViewv2Binding>inflateInternal(inflater, R.layout.dashboard_stage_viewv2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no container layout
   * parameters until the caller adds it to one.
   */
  @NonNull
  public static DashboardStageViewv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardStageViewv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardStageViewv2Binding>inflateInternal(inflater, R.layout.dashboard_stage_viewv2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the two-argument form expects a binding
   * made for dashboard_stage_viewv2.
   */
  public static DashboardStageViewv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardStageViewv2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardStageViewv2Binding)bind(component, view, R.layout.dashboard_stage_viewv2);
  }
}
