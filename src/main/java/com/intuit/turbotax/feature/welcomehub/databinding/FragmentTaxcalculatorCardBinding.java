/*
 * Exposes the views of the fragment_taxcalculator_card layout as non-null fields. There are
 * nineteen view references (chips, a slider, text views, layouts and ticker views) and two nested
 * DependentChipLayoutBinding objects for included layouts. A TaxCalculatorCardViewModel is its
 * single bindable variable: the subclass stores it through the abstract setViewmodel, and
 * getViewmodel returns it. The static factories inflate this layout or bind to an existing view,
 * and the overloads without a component argument forward DataBindingUtil's default component to
 * the deprecated ones.
 */
package com.intuit.turbotax.feature.welcomehub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.intuit.turbotax.feature.welcomehub.R;
import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel;
import com.robinhood.ticker.TickerView;

@SuppressWarnings("unchecked")
public abstract class FragmentTaxcalculatorCardBinding extends ViewDataBinding {
  /**
   * The ChipGroup and the four Chip fields below are held as separate references; the binding
   * itself keeps no record of which chip is checked.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView chipScrollView;

  @NonNull
  public final Chip headOfHousehold;

  @NonNull
  public final Chip married;

  @NonNull
  public final Chip marriedFilingSeparate;

  @NonNull
  public final Chip single;

  /**
   * One of three TickerView references, together with tickerViewMin and tickerViewMax below; each
   * is a distinct view, so updating one leaves the others unchanged.
   */
  @NonNull
  public final TickerView singleTickerView;

  @NonNull
  public final Slider slider;

  @NonNull
  public final AppCompatTextView textViewAnnualIncome;

  @NonNull
  public final AppCompatTextView textViewEstimatedRefund;

  @NonNull
  public final AppCompatTextView textViewHeader;

  @NonNull
  public final AppCompatTextView textViewPromptFilingStatus;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * tickerRangeView and tickerSingleView are both ConstraintLayout, so only their names tell them
   * apart when wiring.
   */
  @NonNull
  public final ConstraintLayout tickerRangeView;

  @NonNull
  public final FrameLayout tickerRootView;

  @NonNull
  public final ConstraintLayout tickerSingleView;

  @NonNull
  public final TextView tickerViewDivider;

  @NonNull
  public final TickerView tickerViewMax;

  @NonNull
  public final TickerView tickerViewMin;

  @NonNull
  public final DependentChipLayoutBinding viewDependentsOver16;

  @NonNull
  public final DependentChipLayoutBinding viewDependentsUpTo16;

  @Bindable
  protected TaxCalculatorCardViewModel mViewmodel;

  /**
   * Takes the nineteen views and two nested bindings in field order. The subclass must keep that
   * order: four Chip, five AppCompatTextView, three TickerView and two ConstraintLayout arguments
   * share types, so a swap would compile but bind the wrong view.
   */
  protected FragmentTaxcalculatorCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup, HorizontalScrollView chipScrollView,
      Chip headOfHousehold, Chip married, Chip marriedFilingSeparate, Chip single,
      TickerView singleTickerView, Slider slider, AppCompatTextView textViewAnnualIncome,
      AppCompatTextView textViewEstimatedRefund, AppCompatTextView textViewHeader,
      AppCompatTextView textViewPromptFilingStatus, AppCompatTextView textViewTitle,
      ConstraintLayout tickerRangeView, FrameLayout tickerRootView,
      ConstraintLayout tickerSingleView, TextView tickerViewDivider, TickerView tickerViewMax,
      TickerView tickerViewMin, DependentChipLayoutBinding viewDependentsOver16,
      DependentChipLayoutBinding viewDependentsUpTo16) {
    // The base class receives the binding component, the root and the observable-field count; the
    // views are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.chipScrollView = chipScrollView;
    this.headOfHousehold = headOfHousehold;
    this.married = married;
    this.marriedFilingSeparate = marriedFilingSeparate;
    this.single = single;
    this.singleTickerView = singleTickerView;
    this.slider = slider;
    this.textViewAnnualIncome = textViewAnnualIncome;
    this.textViewEstimatedRefund = textViewEstimatedRefund;
    this.textViewHeader = textViewHeader;
    this.textViewPromptFilingStatus = textViewPromptFilingStatus;
    this.textViewTitle = textViewTitle;
    this.tickerRangeView = tickerRangeView;
    this.tickerRootView = tickerRootView;
    this.tickerSingleView = tickerSingleView;
    this.tickerViewDivider = tickerViewDivider;
    this.tickerViewMax = tickerViewMax;
    this.tickerViewMin = tickerViewMin;
    this.viewDependentsOver16 = viewDependentsOver16;
    this.viewDependentsUpTo16 = viewDependentsUpTo16;
  }

  /**
   * The subclass implements this and decides whether storing a new view model also schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable TaxCalculatorCardViewModel viewmodel);

  @Nullable
  public TaxCalculatorCardViewModel getViewmodel() {
    // Returns the value last stored by setViewmodel, or null if none was stored.
    return mViewmodel;
  }

  @NonNull
  public static FragmentTaxcalculatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only to build layout
    // params and leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxcalculatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID determines which binding subclass is created; the result is returned typed as
    // this abstract class.
    return ViewDataBinding.<FragmentTaxcalculatorCardBinding>inflateInternal(inflater, R.layout.fragment_taxcalculator_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaxcalculatorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component so callers need not supply one; the inflated view gets no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxcalculatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root without parent-derived layout params, so
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentTaxcalculatorCardBinding>inflateInternal(inflater, R.layout.fragment_taxcalculator_card, null, false, component);
  }

  @NonNull
  public static FragmentTaxcalculatorCardBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxcalculatorCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_taxcalculator_card, since that layout ID
    // determines the binding type the base bind returns.
    return (FragmentTaxcalculatorCardBinding) bind(component, view, R.layout.fragment_taxcalculator_card);
  }
}
