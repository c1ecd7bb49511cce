/*
 * Holds the price estimator layout's views for the code that shows the sheet, and offers static
 * factories that return an instance. The inflate overloads pass the layout id to inflateInternal,
 * either with a parent and an attach flag or with neither. bind wraps a view that is already
 * inflated. Both paths leave the concrete subclass to the data binding library, and that
 * subclass's constructor fills the final view fields. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.feature.skuselector.R;
import com.intuit.uicomponents.IDSButton;

/**
 * Binding for the price estimator sheet: the tax situation check boxes, the estimated price and the continue button.
 */
public abstract class PriceEstimatorDialogLayoutBinding extends ViewDataBinding {
  /**
   * Each view field below is final and written once, by the constructor, from the view the
   * subclass found for the matching id.
   */
  @NonNull
  public final IDSButton buttonContinue;

  @NonNull
  public final CheckBox checkboxCharity;

  @NonNull
  public final CheckBox checkboxDependents;

  @NonNull
  public final CheckBox checkboxHome;

  @NonNull
  public final CheckBox checkboxJob;

  @NonNull
  public final CheckBox checkboxMaxDeductions;

  @NonNull
  public final CheckBox checkboxOwnBusiness;

  @NonNull
  public final CheckBox checkboxRent;

  @NonNull
  public final CheckBox checkboxRentalProperty;

  @NonNull
  public final CheckBox checkboxSelfEmployed;

  @NonNull
  public final CheckBox checkboxStockCrypto;

  @NonNull
  public final CheckBox checkboxStudentLoans;

  @NonNull
  public final CheckBox checkboxUnemploymentIncome;

  @NonNull
  public final AppCompatImageButton dismissButton;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView priceEstimatorTitle;

  @NonNull
  public final LinearLayout situationContainer;

  @NonNull
  public final TextView textViewPrice;

  /**
   * Arguments arrive in the order the subclass passes them; _localFieldCount tells the base class
   * how many observables it may track, and PriceEstimatorDialogLayoutBindingImpl passes 0.
   */
  protected PriceEstimatorDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, IDSButton buttonContinue, CheckBox checkboxCharity, CheckBox checkboxDependents, CheckBox checkboxHome, CheckBox checkboxJob, CheckBox checkboxMaxDeductions, CheckBox checkboxOwnBusiness, CheckBox checkboxRent, CheckBox checkboxRentalProperty, CheckBox checkboxSelfEmployed, CheckBox checkboxStockCrypto, CheckBox checkboxStudentLoans, CheckBox checkboxUnemploymentIncome, AppCompatImageButton dismissButton, TextView errorMessage, TextView priceEstimatorTitle, LinearLayout situationContainer, TextView textViewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.checkboxCharity = checkboxCharity;
    this.checkboxDependents = checkboxDependents;
    this.checkboxHome = checkboxHome;
    this.checkboxJob = checkboxJob;
    this.checkboxMaxDeductions = checkboxMaxDeductions;
    this.checkboxOwnBusiness = checkboxOwnBusiness;
    this.checkboxRent = checkboxRent;
    this.checkboxRentalProperty = checkboxRentalProperty;
    this.checkboxSelfEmployed = checkboxSelfEmployed;
    this.checkboxStockCrypto = checkboxStockCrypto;
    this.checkboxStudentLoans = checkboxStudentLoans;
    this.checkboxUnemploymentIncome = checkboxUnemploymentIncome;
    this.dismissButton = dismissButton;
    this.errorMessage = errorMessage;
    this.priceEstimatorTitle = priceEstimatorTitle;
    this.situationContainer = situationContainer;
    this.textViewPrice = textViewPrice;
  }

  @NonNull
  public static PriceEstimatorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, and it
    // is null if nothing was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceEstimatorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; in both cases root supplies the
    // layout params, as with LayoutInflater.inflate.
    return ViewDataBinding.<PriceEstimatorDialogLayoutBinding>inflateInternal(inflater, R.layout.price_estimator_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PriceEstimatorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes are not turned into layout params, as
    // LayoutInflater does with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceEstimatorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null root and no attaching.
    return ViewDataBinding.<PriceEstimatorDialogLayoutBinding>inflateInternal(inflater, R.layout.price_estimator_dialog_layout, null, false, component);
  }

  /**
   * The view must be the root of price_estimator_dialog_layout, or the cast fails.
   */
  public static PriceEstimatorDialogLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceEstimatorDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id around the existing view,
    // and the result is cast to this type.
    return (PriceEstimatorDialogLayoutBinding)bind(component, view, R.layout.price_estimator_dialog_layout);
  }
}
