/*
 * Declares the summary screen's binding: public fields for its views and for two nested card
 * bindings, plus two bindable variables with getters. Static factories inflate or bind the
 * state_id_scan_summary_layout resource through the data binding library. The setters are
 * abstract, so storing a variable and scheduling a rebind are left to a concrete subclass.
 */
package com.intuit.turbotax.mobile.driverslicense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.driverslicense.R;
import com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel;
import com.intuit.turbotax.mobile.ui.TTUTextView;
import com.intuit.uicomponents.IDSButton;

@SuppressWarnings("unchecked")
public abstract class StateIdScanSummaryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final View divider;
    /**
     * Both card fields use the same card binding type; which role each card plays is set by the
     * subclass.
     */
    @NonNull
    public final StateIdScanSummaryCardBinding stateIdCardPrimary;
    @NonNull
    public final StateIdScanSummaryCardBinding stateIdCardSpouse;
    @NonNull
    public final IDSButton stateIdScanSummaryContinueBtn;
    @NonNull
    public final ImageView stateIdScanSummaryImage;
    @NonNull
    public final TTUTextView stateIdScanSummaryMessage;
    @NonNull
    public final TTUTextView stateIdScanSummaryTitle;
    /**
     * The field is boxed, so it stays null until set, and getIsTaxPayer then returns null.
     */
    @Bindable
    protected Boolean mIsTaxPayer;
    @Bindable
    protected StateIdScanSummaryViewModel mStateIdScanSummaryViewModel;

    protected StateIdScanSummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, View divider, StateIdScanSummaryCardBinding stateIdCardPrimary,
            StateIdScanSummaryCardBinding stateIdCardSpouse, IDSButton stateIdScanSummaryContinueBtn,
            ImageView stateIdScanSummaryImage, TTUTextView stateIdScanSummaryMessage,
            TTUTextView stateIdScanSummaryTitle) {
        // _localFieldCount tells the base class how many observable sources this binding can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.stateIdCardPrimary = stateIdCardPrimary;
        this.stateIdCardSpouse = stateIdCardSpouse;
        this.stateIdScanSummaryContinueBtn = stateIdScanSummaryContinueBtn;
        this.stateIdScanSummaryImage = stateIdScanSummaryImage;
        this.stateIdScanSummaryMessage = stateIdScanSummaryMessage;
        this.stateIdScanSummaryTitle = stateIdScanSummaryTitle;
    }

    public abstract void setIsTaxPayer(@Nullable Boolean IsTaxPayer);

    @Nullable
    public Boolean getIsTaxPayer() {
        return mIsTaxPayer;
    }

    public abstract void setStateIdScanSummaryViewModel(
            @Nullable StateIdScanSummaryViewModel StateIdScanSummaryViewModel);

    @Nullable
    public StateIdScanSummaryViewModel getStateIdScanSummaryViewModel() {
        return mStateIdScanSummaryViewModel;
    }

    @NonNull
    public static StateIdScanSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; attachToRoot follows LayoutInflater rules, so
        // true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StateIdScanSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal is generic, and the component is passed
        // through unchanged.
        return (StateIdScanSummaryLayoutBinding) ViewDataBinding.<StateIdScanSummaryLayoutBinding>inflateInternal(
                inflater, R.layout.state_id_scan_summary_layout, root, attachToRoot, component);
    }

    @NonNull
    public static StateIdScanSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StateIdScanSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent-derived layout params are
        // applied to the root view.
        return (StateIdScanSummaryLayoutBinding) ViewDataBinding.<StateIdScanSummaryLayoutBinding>inflateInternal(
                inflater, R.layout.state_id_scan_summary_layout, null, false, component);
    }

    public static StateIdScanSummaryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StateIdScanSummaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (StateIdScanSummaryLayoutBinding) bind(component, view, R.layout.state_id_scan_summary_layout);
    }
}
