/*
 * Gives the dashboard_fragment_v2 layout typed view fields and static factories that inflate the
 * layout or bind it to an inflated root. Each inflate overload ends in inflateInternal with that
 * layout id, and the overloads without a component pass DataBindingUtil's default one. A subclass
 * fills the final view fields through the protected constructor and implements setViewModel.
 * DashboardFragmentV2BindingImpl does this by storing the model in mViewModel, which getViewModel
 * then returns.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.turbotax.mobile.dashboard.R;
import com.intuit.turbotax.mobile.dashboard.viewModel.DashboardViewModel;

/**
 * Binding for the dashboard: the refund monitor above the stage list, and the loading view as the second child of the flipper.
 */
public abstract class DashboardFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dashboardContent;

  @NonNull
  public final DashboardLoadingStateViewV2Binding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FragmentContainerView refundMonitorFragment;

  @NonNull
  public final ViewFlipper viewFlipper;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks.
   * DashboardFragmentV2BindingImpl passes 1, for the included loading binding.
   */
  protected DashboardFragmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout dashboardContent, DashboardLoadingStateViewV2Binding loadingView, RecyclerView recyclerView, FragmentContainerView refundMonitorFragment, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardContent = dashboardContent;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refundMonitorFragment = refundMonitorFragment;
    this.viewFlipper = viewFlipper;
  }

  /**
   * The dashboard view model.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    // Returns whatever setViewModel last stored, so it is null before the first call or after a
    // null is set.
    return mViewModel;
  }

  @NonNull
  public static DashboardFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is left
    // unattached.
    return ViewDataBinding.<DashboardFragmentV2Binding>inflateInternal(inflater, R.layout.dashboard_fragment_v2, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view stays detached and the caller adds it;
    // DashboardFragmentV2.onCreateView does this by returning it.
    return ViewDataBinding.<DashboardFragmentV2Binding>inflateInternal(inflater, R.layout.dashboard_fragment_v2, null, false, component);
  }

  /**
   * The view must be the root of dashboard_fragment_v2, or the cast fails.
   */
  public static DashboardFragmentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFragmentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is made for view, and the result is then narrowed to
    // this type.
    return (DashboardFragmentV2Binding)bind(component, view, R.layout.dashboard_fragment_v2);
  }
}
