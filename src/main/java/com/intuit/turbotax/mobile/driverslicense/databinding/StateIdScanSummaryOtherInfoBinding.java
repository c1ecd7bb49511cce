/*
 * Holds the views of the state_id_scan_summary_other_info layout and two bindable variables: the
 * summary view model and the is-primary-user flag. Each view is a final field, set once in the
 * constructor. The variable setters are abstract, so a subclass decides how a new value reaches
 * the views. Every static factory passes this layout's id to ViewDataBinding's inflateInternal or
 * bind, which returns the concrete subclass instance typed as this class.
 */
package com.intuit.turbotax.mobile.driverslicense.databinding;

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

import com.intuit.turbotax.mobile.driverslicense.R;
import com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel;
import com.intuit.turbotax.mobile.ui.TTUTextView;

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

  /**
   * Read by the subclass when it binds and when it handles clicks; stays null until the setter is
   * called.
   */
  @Bindable
  protected StateIdScanSummaryViewModel mStateIdScanSummaryViewModel;

  /**
   * A null value here is later unboxed as false by the subclass, which then selects the spouse's
   * data.
   */
  @Bindable
  protected Boolean mIsPrimaryUser;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed straight to
   * the base class; the view arguments must be in the same order as the fields they fill.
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

  /**
   * The implementation stores the value in mStateIdScanSummaryViewModel and schedules a rebind, so
   * the views update on the next binding pass rather than at once.
   */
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

  /**
   * Uses the default binding component; the four-argument overload below does the work.
   */
  @NonNull
  public static StateIdScanSummaryOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateIdScanSummaryOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StateIdScanSummaryOtherInfoBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_other_info, root, attachToRoot, component);
  }

  @NonNull
  public static StateIdScanSummaryOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateIdScanSummaryOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater applies no parent layout params to the inflated root view.
    return ViewDataBinding.<StateIdScanSummaryOtherInfoBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_other_info, null, false, component);
  }

  @NonNull
  public static StateIdScanSummaryOtherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateIdScanSummaryOtherInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds as long as the view was inflated from this layout, since the binding created
    // for that layout id is a subclass of this type.
    return (StateIdScanSummaryOtherInfoBinding)bind(component, view, R.layout.state_id_scan_summary_other_info);
  }
}
