/*
 * Gives typed access to the loading-state layout's shimmer container and its message text, plus
 * the DashboardViewModel they show. Each static factory ends in the data binding library with the
 * dashboard_loading_state_view layout id. The inflate methods build a new view tree, and the bind
 * methods wrap an existing one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and decides how
 * the model reaches the views.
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

public abstract class DashboardLoadingStateViewBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;
    public final TextView shimmerMessage;

    /**
     * Written only through the subclass's setViewModel and may be null, in which case getViewModel
     * returns null.
     */
    @Bindable
    protected DashboardViewModel mViewModel;

    protected DashboardLoadingStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
     * With attachToRoot false, the parent only supplies layout params, and the caller must add the
     * returned binding's root view itself.
     */
    public static DashboardLoadingStateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardLoadingStateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<DashboardLoadingStateViewBinding>inflateInternal(inflater, com.intuit.turbotax.mobile.dashboard.R.layout.dashboard_loading_state_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout params.
     */
    public static DashboardLoadingStateViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardLoadingStateViewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DashboardLoadingStateViewBinding>inflateInternal(inflater, com.intuit.turbotax.mobile.dashboard.R.layout.dashboard_loading_state_view, null, false, component);
    }
    /**
     * Expects the root view of a dashboard_loading_state_view layout, since the lookup is keyed by
     * that layout id.
     */
    public static DashboardLoadingStateViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardLoadingStateViewBinding bind(View view, Object component) {
        return (DashboardLoadingStateViewBinding)bind(component, view, com.intuit.turbotax.mobile.dashboard.R.layout.dashboard_loading_state_view);
    }
}
