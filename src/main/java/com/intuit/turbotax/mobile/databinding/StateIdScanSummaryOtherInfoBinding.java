/*
 * Declares the binding for the state_id_scan_summary_other_info layout: final references to its
 * root ConstraintLayout, the delete button and the label and value text views, plus two bindable
 * variables, the view model and isPrimaryUser. It also offers static inflate and bind factories
 * for that layout. The setters are abstract and are supplied, together with the binding logic, by
 * StateIdScanSummaryOtherInfoBindingImpl, which extends this class.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel;

public abstract class StateIdScanSummaryOtherInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutOtherInfo;

  @NonNull
  public final AppCompatImageButton stateIdScanCardLicenseDelete;

  @NonNull
  public final TTUTextView stateIdScanSummaryExpirationDateLabel;

  @NonNull
  public final TTUTextView stateIdScanSummaryExpirationDateValue;

  @NonNull
  public final TTUTextView stateIdScanSummaryIdNumberLabel;

  @NonNull
  public final TTUTextView stateIdScanSummaryIdNumberValue;

  @NonNull
  public final TTUTextView stateIdScanSummaryIssuanceDateLabel;

  @NonNull
  public final TTUTextView stateIdScanSummaryIssuanceDateValue;

  @NonNull
  public final TTUTextView stateIdScanSummaryLabel;

  @Bindable
  protected StateIdScanSummaryViewModel mStateIdScanSummaryViewModel;

  /**
   * This can be null; the subclass unboxes null as false, which selects the spouse's data.
   */
  @Bindable
  protected Boolean mIsPrimaryUser;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * come from the subclass's mapped bindings array in its own slot order.
   */
  protected StateIdScanSummaryOtherInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutOtherInfo,
      AppCompatImageButton stateIdScanCardLicenseDelete,
      TTUTextView stateIdScanSummaryExpirationDateLabel,
      TTUTextView stateIdScanSummaryExpirationDateValue,
      TTUTextView stateIdScanSummaryIdNumberLabel, TTUTextView stateIdScanSummaryIdNumberValue,
      TTUTextView stateIdScanSummaryIssuanceDateLabel,
      TTUTextView stateIdScanSummaryIssuanceDateValue, TTUTextView stateIdScanSummaryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOtherInfo = layoutOtherInfo;
    this.stateIdScanCardLicenseDelete = stateIdScanCardLicenseDelete;
    this.stateIdScanSummaryExpirationDateLabel = stateIdScanSummaryExpirationDateLabel;
    this.stateIdScanSummaryExpirationDateValue = stateIdScanSummaryExpirationDateValue;
    this.stateIdScanSummaryIdNumberLabel = stateIdScanSummaryIdNumberLabel;
    this.stateIdScanSummaryIdNumberValue = stateIdScanSummaryIdNumberValue;
    this.stateIdScanSummaryIssuanceDateLabel = stateIdScanSummaryIssuanceDateLabel;
    this.stateIdScanSummaryIssuanceDateValue = stateIdScanSummaryIssuanceDateValue;
    this.stateIdScanSummaryLabel = stateIdScanSummaryLabel;
  }

  public abstract void setStateIdScanSummaryViewModel(
      @Nullable StateIdScanSummaryViewModel stateIdScanSummaryViewModel);

  @Nullable
  public StateIdScanSummaryViewModel getStateIdScanSummaryViewModel() {
    return mStateIdScanSummaryViewModel;
  }

  public abstract void setIsPrimaryUser(@Nullable Boolean isPrimaryUser);

  @Nullable
  public Boolean getIsPrimaryUser() {
    return mIsPrimaryUser;
  }

  @NonNull
  public static StateIdScanSummaryOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateIdScanSummaryOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<StateIdScanSummaryOtherInfoBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_other_info, root, attachToRoot, component);
  }

  @NonNull
  public static StateIdScanSummaryOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateIdScanSummaryOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<StateIdScanSummaryOtherInfoBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_other_info, null, false, component);
  }

  public static StateIdScanSummaryOtherInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StateIdScanSummaryOtherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from state_id_scan_summary_other_info.
    return (StateIdScanSummaryOtherInfoBinding)bind(component, view, R.layout.state_id_scan_summary_other_info);
  }
}
