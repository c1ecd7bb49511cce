/*
 * Abstract binding for custom_price_estimator_chip, holding its Material Chip as checkboxJob and a
 * bindable label string. The inflate and bind factories route to the data binding runtime with
 * that layout id, and the concrete subclass supplies setLabel so that a stored label reaches the
 * Chip text on the next rebind. getLabel returns the last stored label, or null before any
 * setLabel.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.intuit.turbotax.feature.skuselector.R;

public abstract class CustomPriceEstimatorChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip checkboxJob;

  /**
   * Set only through setLabel; the Bindable annotation allows property-change listeners to be
   * notified of label updates.
   */
  @Bindable
  protected String mLabel;

  protected CustomPriceEstimatorChipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip checkboxJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxJob = checkboxJob;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * The forms without a component argument use the default binding component and otherwise
   * delegate unchanged.
   */
  @NonNull
  public static CustomPriceEstimatorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPriceEstimatorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPriceEstimatorChipBinding>inflateInternal(inflater, R.layout.custom_price_estimator_chip, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPriceEstimatorChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must add the root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static CustomPriceEstimatorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomPriceEstimatorChipBinding>inflateInternal(inflater, R.layout.custom_price_estimator_chip, null, false, component);
  }

  /**
   * Binds to an existing view that was inflated from custom_price_estimator_chip rather than
   * creating one.
   */
  public static CustomPriceEstimatorChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPriceEstimatorChipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomPriceEstimatorChipBinding)bind(component, view, R.layout.custom_price_estimator_chip);
  }
}
