/*
 * Declares the typed view references and two bindable variables for the state_id_scan_summary_card
 * layout. The setters are abstract, so a concrete subclass decides how new values reach the views.
 * Every factory goes through ViewDataBinding with this layout's resource ID. The module's mapper
 * then checks the root tag and constructs StateIdScanSummaryCardBindingImpl. The variables are a
 * StateIdScanSummaryViewModel and an isPrimaryUser flag, both nullable.
 */
package com.intuit.turbotax.mobile.driverslicense.databinding;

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

import com.intuit.turbotax.mobile.driverslicense.R;
import com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel;
import com.intuit.turbotax.mobile.ui.TTUTextView;

public abstract class StateIdScanSummaryCardBinding extends ViewDataBinding {
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final Group groupDob;

  @NonNull
  public final ConstraintLayout layoutOtherInfo;

  /**
   * A nested binding for the included other-info layout rather than a plain view, so that layout's
   * own fields and variables are reached through it.
   */
  @NonNull
  public final StateIdScanSummaryOtherInfoBinding stateIdCardOtherInfo;

  @NonNull
  public final AppCompatButton stateIdScanCardDelete;

  @NonNull
  public final TTUTextView stateIdScanSummaryAddressLabel;

  @NonNull
  public final TTUTextView stateIdScanSummaryAddressValue;

  @NonNull
  public final TTUTextView stateIdScanSummaryDobLabel;

  @NonNull
  public final TTUTextView stateIdScanSummaryDobValue;

  @NonNull
  public final AppCompatButton stateIdScanSummaryEdit;

  @NonNull
  public final TTUTextView stateIdScanSummaryNameValue;

  @NonNull
  public final ConstraintLayout stateIdScanSummaryTopGroup;

  @Bindable
  protected StateIdScanSummaryViewModel mStateIdScanSummaryViewModel;

  /**
   * A boxed Boolean, so null is a third state besides true and false.
   */
  @Bindable
  protected Boolean mIsPrimaryUser;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected StateIdScanSummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupAddress, Group groupDob, ConstraintLayout layoutOtherInfo,
      StateIdScanSummaryOtherInfoBinding stateIdCardOtherInfo,
      AppCompatButton stateIdScanCardDelete, TTUTextView stateIdScanSummaryAddressLabel,
      TTUTextView stateIdScanSummaryAddressValue, TTUTextView stateIdScanSummaryDobLabel,
      TTUTextView stateIdScanSummaryDobValue, AppCompatButton stateIdScanSummaryEdit,
      TTUTextView stateIdScanSummaryNameValue, ConstraintLayout stateIdScanSummaryTopGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAddress = groupAddress;
    this.groupDob = groupDob;
    this.layoutOtherInfo = layoutOtherInfo;
    this.stateIdCardOtherInfo = stateIdCardOtherInfo;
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
   * Left abstract, so only the concrete binding defines how the new view model reaches the views.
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

  @NonNull
  public static StateIdScanSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StateIdScanSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then binds the result, returning the concrete
    // subclass typed as this abstract class.
    return ViewDataBinding.<StateIdScanSummaryCardBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_card, root, attachToRoot, component);
  }

  @NonNull
  public static StateIdScanSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StateIdScanSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is not given layout params by a container.
    return ViewDataBinding.<StateIdScanSummaryCardBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_card, null, false, component);
  }

  @NonNull
  public static StateIdScanSummaryCardBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the mapper compares its tag with
    // layout/state_id_scan_summary_card_0 and throws on any other value.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StateIdScanSummaryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // For this layout ID the mapper returns StateIdScanSummaryCardBindingImpl, which the cast
    // narrows to this type.
    return (StateIdScanSummaryCardBinding)bind(component, view, R.layout.state_id_scan_summary_card);
  }
}
