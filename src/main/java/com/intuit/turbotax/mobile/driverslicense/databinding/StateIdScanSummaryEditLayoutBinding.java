/*
 * Declares the abstract binding for the ID edit layout, holding its text fields, state spinner,
 * labels and save button as public final view references. It also holds two bindable variables, a
 * person scan model and an edit view model, whose setters a subclass implements. The static
 * inflate and bind factories all use layout state_id_scan_summary_edit_layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.intuit.turbotax.mobile.driverslicense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.driverslicense.R;
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel;
import com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit.StateIdScanSummaryEditViewModel;
import com.intuit.turbotax.mobile.ui.TTUTextView;
import com.intuit.uicomponents.IDSButton;
import com.intuit.uicomponents.IDSTextField;

abstract public class StateIdScanSummaryEditLayoutBinding extends ViewDataBinding {

    /**
     * Callers reach the layout's views through these fields; each is assigned once in the
     * constructor.
     */
    public final ConstraintLayout constraintLayout;
    public final IDSTextField stateIdCardEditAddressTextField;
    public final IDSTextField stateIdCardEditBirthdateTextField;
    public final IDSTextField stateIdCardEditCityTextField;
    public final IDSTextField stateIdCardEditFirstNameTextField;
    public final IDSTextField stateIdCardEditLastNameTextField;
    public final IDSTextField stateIdCardEditMiddleNameTextField;
    public final IDSButton stateIdCardEditSave;
    public final AppCompatSpinner stateIdCardEditState;
    public final TTUTextView stateIdCardEditStateLabel;
    public final TTUTextView stateIdCardEditTitle;
    public final IDSTextField stateIdCardEditZipTextField;

    @Bindable
    protected IDCardPersonScanModel mPersonScanModel;
    /**
     * Returned as-is by getViewModel and set through the subclass's setViewModel.
     */
    @Bindable
    protected StateIdScanSummaryEditViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * are stored unchanged, in the order the subclass passes them.
     */
    protected StateIdScanSummaryEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, IDSTextField stateIdCardEditAddressTextField, IDSTextField stateIdCardEditBirthdateTextField, IDSTextField stateIdCardEditCityTextField, IDSTextField stateIdCardEditFirstNameTextField, IDSTextField stateIdCardEditLastNameTextField, IDSTextField stateIdCardEditMiddleNameTextField, IDSButton stateIdCardEditSave, AppCompatSpinner stateIdCardEditState, TTUTextView stateIdCardEditStateLabel, TTUTextView stateIdCardEditTitle, IDSTextField stateIdCardEditZipTextField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.stateIdCardEditAddressTextField = stateIdCardEditAddressTextField;
        this.stateIdCardEditBirthdateTextField = stateIdCardEditBirthdateTextField;
        this.stateIdCardEditCityTextField = stateIdCardEditCityTextField;
        this.stateIdCardEditFirstNameTextField = stateIdCardEditFirstNameTextField;
        this.stateIdCardEditLastNameTextField = stateIdCardEditLastNameTextField;
        this.stateIdCardEditMiddleNameTextField = stateIdCardEditMiddleNameTextField;
        this.stateIdCardEditSave = stateIdCardEditSave;
        this.stateIdCardEditState = stateIdCardEditState;
        this.stateIdCardEditStateLabel = stateIdCardEditStateLabel;
        this.stateIdCardEditTitle = stateIdCardEditTitle;
        this.stateIdCardEditZipTextField = stateIdCardEditZipTextField;
    }

    public abstract void setPersonScanModel(@Nullable IDCardPersonScanModel PersonScanModel);
    @Nullable
    public IDCardPersonScanModel getPersonScanModel() {
        return mPersonScanModel;
    }

    public abstract void setViewModel(@Nullable StateIdScanSummaryEditViewModel viewModel);
    @Nullable
    public StateIdScanSummaryEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StateIdScanSummaryEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StateIdScanSummaryEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the fixed layout and returns its binding, typed by the type
      // argument.
      return ViewDataBinding.<StateIdScanSummaryEditLayoutBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_edit_layout, root, attachToRoot, component);
        }


    @NonNull
    public static StateIdScanSummaryEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static StateIdScanSummaryEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // A null parent and false attach give a detached view that the caller must add to a parent
      // itself.
      return ViewDataBinding.<StateIdScanSummaryEditLayoutBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_edit_layout, null, false, component);
        }


    public static StateIdScanSummaryEditLayoutBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StateIdScanSummaryEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from state_id_scan_summary_edit_layout.
        return (StateIdScanSummaryEditLayoutBinding)bind(component, view, R.layout.state_id_scan_summary_edit_layout);
    }
}
