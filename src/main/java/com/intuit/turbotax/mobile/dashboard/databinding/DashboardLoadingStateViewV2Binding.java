/*
 * Gives typed access to the second loading-state layout's shimmer container and message text,
 * along with the DashboardViewModel they display. Each static factory resolves the
 * dashboard_loading_state_view_v2 layout id through the data binding library. The inflate methods
 * create views, and the bind methods attach to views that already exist. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The subclass implements
 * setViewModel and carries the model to the views.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.intuit.turbotax.mobile.dashboard.viewModel.DashboardViewModel;

public abstract class DashboardLoadingStateViewV2Binding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;
    public final TextView shimmerMessage;

    /**
     * Set only by the subclass's setViewModel. It may be null, and getViewModel then returns null.
     */
    @Bindable
    protected DashboardViewModel mViewModel;

    protected DashboardLoadingStateViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ShimmerFrameLayout shimmerLayout, TextView shimmerMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.shimmerMessage = shimmerMessage;
    }

    public abstract void setViewModel(DashboardViewModel viewModel);

    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, the parent is used only for layout params, and adding the
     * returned root view is left to the caller.
     */
    public static DashboardLoadingStateViewV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardLoadingStateViewV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<DashboardLoadingStateViewV2Binding>inflateInternal(inflater, com.intuit.turbotax.mobile.dashboard.R.layout.dashboard_loading_state_view_v2, root, attachToRoot, component);
    }
    /**
     * Passes no parent, so the inflated root has no parent layout params.
     */
    public static DashboardLoadingStateViewV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardLoadingStateViewV2Binding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DashboardLoadingStateViewV2Binding>inflateInternal(inflater, com.intuit.turbotax.mobile.dashboard.R.layout.dashboard_loading_state_view_v2, null, false, component);
    }
    /**
     * The view should be the root of a dashboard_loading_state_view_v2 layout, as the lookup is
     * keyed by that layout id.
     */
    public static DashboardLoadingStateViewV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardLoadingStateViewV2Binding bind(View view, Object component) {
        return (DashboardLoadingStateViewV2Binding)bind(component, view, com.intuit.turbotax.mobile.dashboard.R.layout.dashboard_loading_state_view_v2);
    }
}
