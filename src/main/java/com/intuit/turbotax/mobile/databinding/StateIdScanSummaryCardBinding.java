/*
 * Declares the typed holder for the state ID scan summary card layout. It keeps final references
 * to the card's views and to the nested other-info binding. It also holds two bindable variables,
 * the summary view model and the primary-user flag, whose setters are abstract so the concrete
 * binding can mark its own dirty state. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.state_id_scan_summary_card, so instances
 * come from those factories and not from the protected constructor.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel;

public abstract class StateIdScanSummaryCardBinding extends ViewDataBinding {

    public final Group groupAddress;

    public final Group groupDob;

    public final ConstraintLayout layoutOtherInfo;

    /**
     * Binding of the included other-info layout, kept as its own ViewDataBinding rather than a
     * plain view, so its variables and pending bindings are driven from this card.
     */
    public final StateIdScanSummaryOtherInfoBinding stateIdCardOtherInfo;

    public final AppCompatButton stateIdScanCardDelete;

    public final TTUTextView stateIdScanSummaryAddressLabel;

    public final TTUTextView stateIdScanSummaryAddressValue;

    public final TTUTextView stateIdScanSummaryDobLabel;

    public final TTUTextView stateIdScanSummaryDobValue;

    public final AppCompatButton stateIdScanSummaryEdit;

    public final TTUTextView stateIdScanSummaryNameValue;

    public final ConstraintLayout stateIdScanSummaryTopGroup;

    /**
     * Read on every rebind and on every button click; it may stay null, in which case the card
     * shows no scanned data and clicks do nothing.
     */
    @Bindable
    protected StateIdScanSummaryViewModel mStateIdScanSummaryViewModel;

    /**
     * Nullable box: the concrete binding unboxes null as false, so an unset flag shows and edits
     * the spouse's data rather than the primary user's.
     */
    @Bindable
    protected Boolean mIsPrimaryUser;

    /**
     * The subclass passes the views it found in the inflated layout; _localFieldCount is the
     * number of observable slots the base class tracks for change callbacks.
     */
    protected StateIdScanSummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group groupAddress, Group groupDob, ConstraintLayout layoutOtherInfo,
        StateIdScanSummaryOtherInfoBinding stateIdCardOtherInfo, AppCompatButton stateIdScanCardDelete,
        TTUTextView stateIdScanSummaryAddressLabel, TTUTextView stateIdScanSummaryAddressValue,
        TTUTextView stateIdScanSummaryDobLabel, TTUTextView stateIdScanSummaryDobValue,
        AppCompatButton stateIdScanSummaryEdit, TTUTextView stateIdScanSummaryNameValue,
        ConstraintLayout stateIdScanSummaryTopGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupAddress = groupAddress;
        this.groupDob = groupDob;
        this.layoutOtherInfo = layoutOtherInfo;
        this.stateIdCardOtherInfo = stateIdCardOtherInfo;
        // Registers the nested binding as contained, so a rebind request from the other-info
        // section is passed up to this card instead of being scheduled on its own.
        setContainedBinding(this.stateIdCardOtherInfo);
        this.stateIdScanCardDelete = stateIdScanCardDelete;
        this.stateIdScanSummaryAddressLabel = stateIdScanSummaryAddressLabel;
        this.stateIdScanSummaryAddressValue = stateIdScanSummaryAddressValue;
        this.stateIdScanSummaryDobLabel = stateIdScanSummaryDobLabel;
        this.stateIdScanSummaryDobValue = stateIdScanSummaryDobValue;
        this.stateIdScanSummaryEdit = stateIdScanSummaryEdit;
        this.stateIdScanSummaryNameValue = stateIdScanSummaryNameValue;
        this.stateIdScanSummaryTopGroup = stateIdScanSummaryTopGroup;
    }

    /**
     * Implementations store the value, mark it dirty, notify observers and request a rebind, so
     * views update on the next binding pass, not during this call.
     */
    public abstract void setStateIdScanSummaryViewModel(@Nullable StateIdScanSummaryViewModel stateIdScanSummaryViewModel);

    @Nullable
    public StateIdScanSummaryViewModel getStateIdScanSummaryViewModel() {
        return mStateIdScanSummaryViewModel;
    }

    /**
     * Same contract as the view model setter: the flag chooses whose data the card shows and which
     * edit or delete action the buttons call.
     */
    public abstract void setIsPrimaryUser(@Nullable Boolean isPrimaryUser);

    @Nullable
    public Boolean getIsPrimaryUser() {
        return mIsPrimaryUser;
    }

    @NonNull
    public static StateIdScanSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so binding adapters come from that
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StateIdScanSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<StateIdScanSummaryCardBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_card, root, attachToRoot, component);
    }

    @NonNull
    public static StateIdScanSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StateIdScanSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root gets no parent layout parameters until the
        // caller adds it to a container.
        return ViewDataBinding.<StateIdScanSummaryCardBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_card, null, false, component);
    }

    public static StateIdScanSummaryCardBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; binding a view from any other layout fails
        // in the cast below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StateIdScanSummaryCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (StateIdScanSummaryCardBinding)bind(component, view, R.layout.state_id_scan_summary_card);
    }
}
