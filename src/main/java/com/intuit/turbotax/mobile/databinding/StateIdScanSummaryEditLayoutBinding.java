/*
 * Holds typed references to the views of the state ID edit layout and to the two values the layout
 * binds: a person scan model whose strings fill the text inputs, and a view model. Static
 * factories inflate or bind that layout. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one, so every factory uses
 * the same layout resource. The setters are abstract: the concrete subclass stores the value and
 * schedules a rebind, while the getters here only read the protected fields.
 */
package com.intuit.turbotax.mobile.databinding;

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

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel;
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit.StateIdScanSummaryEditViewModel;
import com.intuit.uicomponents.IDSButton;
import com.intuit.uicomponents.IDSTextField;

public abstract class StateIdScanSummaryEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final IDSTextField stateIdCardEditAddressTextField;

  @NonNull
  public final IDSTextField stateIdCardEditBirthdateTextField;

  @NonNull
  public final IDSTextField stateIdCardEditCityTextField;

  @NonNull
  public final IDSTextField stateIdCardEditFirstNameTextField;

  @NonNull
  public final IDSTextField stateIdCardEditLastNameTextField;

  @NonNull
  public final IDSTextField stateIdCardEditMiddleNameTextField;

  @NonNull
  public final IDSButton stateIdCardEditSave;

  @NonNull
  public final AppCompatSpinner stateIdCardEditState;

  @NonNull
  public final TTUTextView stateIdCardEditStateLabel;

  @NonNull
  public final TTUTextView stateIdCardEditTitle;

  @NonNull
  public final IDSTextField stateIdCardEditZipTextField;

  /**
   * The subclass's binding pass reads this to fill the first, middle and last name, birthdate,
   * street, city and zip fields; when it is null, all seven fields get null input text.
   */
  @Bindable
  protected IDCardPersonScanModel mPersonScanModel;

  /**
   * No view is filled from this; the subclass reads it only when the save button is clicked.
   */
  @Bindable
  protected StateIdScanSummaryEditViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout, so this parameter order must match
   * the order in which the subclass passes its array slots. _localFieldCount is the number of
   * observable fields the binding watches, and the subclass passes 0.
   */
  protected StateIdScanSummaryEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      IDSTextField stateIdCardEditAddressTextField, IDSTextField stateIdCardEditBirthdateTextField,
      IDSTextField stateIdCardEditCityTextField, IDSTextField stateIdCardEditFirstNameTextField,
      IDSTextField stateIdCardEditLastNameTextField,
      IDSTextField stateIdCardEditMiddleNameTextField, IDSButton stateIdCardEditSave,
      AppCompatSpinner stateIdCardEditState, TTUTextView stateIdCardEditStateLabel,
      TTUTextView stateIdCardEditTitle, IDSTextField stateIdCardEditZipTextField) {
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

  /**
   * The subclass implements this and also marks the binding dirty, so the text fields refresh on
   * the next binding pass.
   */
  public abstract void setPersonScanModel(@Nullable IDCardPersonScanModel personScanModel);

  @Nullable
  public IDCardPersonScanModel getPersonScanModel() {
    return mPersonScanModel;
  }

  /**
   * The subclass implements this; the new value affects only what a later save click calls, not
   * any view.
   */
  public abstract void setViewModel(@Nullable StateIdScanSummaryEditViewModel viewModel);

  @Nullable
  public StateIdScanSummaryEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated view; when attachToRoot is true, the view is
   * also added to root, as LayoutInflater does.
   */
  @NonNull
  public static StateIdScanSummaryEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateIdScanSummaryEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StateIdScanSummaryEditLayoutBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_edit_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no layout parameters until
   * it is added to a container.
   */
  @NonNull
  public static StateIdScanSummaryEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateIdScanSummaryEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StateIdScanSummaryEditLayoutBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_edit_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated state_id_scan_summary_edit_layout, because the
   * overload below casts the result to this type.
   */
  public static StateIdScanSummaryEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StateIdScanSummaryEditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StateIdScanSummaryEditLayoutBinding)bind(component, view, R.layout.state_id_scan_summary_edit_layout);
  }
}
