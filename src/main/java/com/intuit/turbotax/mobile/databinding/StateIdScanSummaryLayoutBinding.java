/*
 * Holds typed references to the views of the state ID scan summary layout. These include two
 * nested card bindings, one for the primary person and one for the spouse, plus two bindable
 * values: a nullable Boolean flag and the summary view model. The static inflate and bind
 * factories all use the state_id_scan_summary_layout resource; the overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The concrete subclass implements the setters and
 * decides how the values reach the views.
 */
package com.intuit.turbotax.mobile.databinding;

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

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel;
import com.intuit.uicomponents.IDSButton;

public abstract class StateIdScanSummaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  /**
   * Binding of a nested card layout; the constructor registers it as contained in this binding.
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
   * Boxed, so it can be null as well as true or false; callers that unbox it must handle null.
   */
  @Bindable
  protected Boolean mIsTaxPayer;

  @Bindable
  protected StateIdScanSummaryViewModel mStateIdScanSummaryViewModel;

  /**
   * The order of these parameters must match the order in which the subclass passes its located
   * views.
   */
  protected StateIdScanSummaryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, View divider,
      StateIdScanSummaryCardBinding stateIdCardPrimary,
      StateIdScanSummaryCardBinding stateIdCardSpouse,
      IDSButton stateIdScanSummaryContinueBtn, ImageView stateIdScanSummaryImage,
      TTUTextView stateIdScanSummaryMessage, TTUTextView stateIdScanSummaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.stateIdCardPrimary = stateIdCardPrimary;
    // Records this binding as the card's container, so a request to execute the card's pending
    // bindings is routed through this binding. The field must be assigned before this call.
    setContainedBinding(this.stateIdCardPrimary);
    this.stateIdCardSpouse = stateIdCardSpouse;
    setContainedBinding(this.stateIdCardSpouse);
    this.stateIdScanSummaryContinueBtn = stateIdScanSummaryContinueBtn;
    this.stateIdScanSummaryImage = stateIdScanSummaryImage;
    this.stateIdScanSummaryMessage = stateIdScanSummaryMessage;
    this.stateIdScanSummaryTitle = stateIdScanSummaryTitle;
  }

  /**
   * The subclass implements this; null is accepted.
   */
  public abstract void setIsTaxPayer(@Nullable Boolean isTaxPayer);

  @Nullable
  public Boolean getIsTaxPayer() {
    return mIsTaxPayer;
  }

  /**
   * The subclass implements this and stores the view model in mStateIdScanSummaryViewModel, which
   * the getter below returns.
   */
  public abstract void setStateIdScanSummaryViewModel(
      @Nullable StateIdScanSummaryViewModel stateIdScanSummaryViewModel);

  @Nullable
  public StateIdScanSummaryViewModel getStateIdScanSummaryViewModel() {
    return mStateIdScanSummaryViewModel;
  }

  /**
   * root supplies layout parameters; when attachToRoot is true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static StateIdScanSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateIdScanSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StateIdScanSummaryLayoutBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root has no layout parameters until it
   * is added to a container.
   */
  @NonNull
  public static StateIdScanSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateIdScanSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StateIdScanSummaryLayoutBinding>inflateInternal(inflater, R.layout.state_id_scan_summary_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated state_id_scan_summary_layout, because the overload
   * below casts the result to this type.
   */
  public static StateIdScanSummaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StateIdScanSummaryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StateIdScanSummaryLayoutBinding)bind(component, view, R.layout.state_id_scan_summary_layout);
  }
}
