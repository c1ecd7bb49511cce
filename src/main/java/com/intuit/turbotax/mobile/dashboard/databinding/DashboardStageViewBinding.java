/*
 * Gives typed access to fourteen views of the dashboard stage layout, among them progress
 * indicators, title and details text, an animated icon, a chevron and two action buttons. It holds
 * no bindable model, so callers set content on these views directly. The static factories all
 * resolve the dashboard_stage_view layout id through the data binding library. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.uicomponents.IDSButton;

public abstract class DashboardStageViewBinding extends ViewDataBinding {

    public final IDSButton buttonAction1;
    public final IDSButton buttonAction2;
    public final CardView cardView;
    public final ConstraintLayout detailsView;
    /**
     * divider, progressBarLower, progressBarUpper, progressCircle and statusView are typed as
     * plain View, so only View methods are available on them without a cast.
     */
    public final View divider;
    public final Guideline guideline2;
    public final AppCompatImageView imageViewChevron;
    /**
     * Typed as a LottieAnimationView, so this icon can play an animation as well as show a still
     * image.
     */
    public final LottieAnimationView imageViewIcon;
    public final View progressBarLower;
    public final View progressBarUpper;
    public final View progressCircle;
    public final View statusView;
    public final TextView textViewDetails;
    public final TextView textViewTitle;

    /**
     * Each argument is stored unchanged in the matching final field. Since several parameters
     * share the type View, a change in argument order would swap those views without any compile
     * error.
     */
    protected DashboardStageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IDSButton buttonAction1, IDSButton buttonAction2, CardView cardView,
            ConstraintLayout detailsView, View divider, Guideline guideline2,
            AppCompatImageView imageViewChevron, LottieAnimationView imageViewIcon, View progressBarLower,
            View progressBarUpper, View progressCircle, View statusView, TextView textViewDetails,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction1 = buttonAction1;
        this.buttonAction2 = buttonAction2;
        this.cardView = cardView;
        this.detailsView = detailsView;
        this.divider = divider;
        this.guideline2 = guideline2;
        this.imageViewChevron = imageViewChevron;
        this.imageViewIcon = imageViewIcon;
        this.progressBarLower = progressBarLower;
        this.progressBarUpper = progressBarUpper;
        this.progressCircle = progressCircle;
        this.statusView = statusView;
        this.textViewDetails = textViewDetails;
        this.textViewTitle = textViewTitle;
    }

    /**
     * With attachToRoot false, adding the root view to the parent is left to the caller.
     */
    public static DashboardStageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardStageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<DashboardStageViewBinding>inflateInternal(inflater, com.intuit.turbotax.mobile.dashboard.R.layout.dashboard_stage_view, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root gets no parent layout params.
     */
    public static DashboardStageViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardStageViewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DashboardStageViewBinding>inflateInternal(inflater, com.intuit.turbotax.mobile.dashboard.R.layout.dashboard_stage_view, null, false, component);
    }
    /**
     * Looks up the binding by the dashboard_stage_view layout id, so the view should be that
     * layout's root.
     */
    public static DashboardStageViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardStageViewBinding bind(View view, Object component) {
        return (DashboardStageViewBinding)bind(component, view, com.intuit.turbotax.mobile.dashboard.R.layout.dashboard_stage_view);
    }
}
