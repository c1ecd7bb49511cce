/*
 * Declares typed handles for the views of the marital status selection layout, plus two bindable
 * values: a view model and an isOptionSelected flag. Subclasses implement both setters, which must
 * write mViewModel and mIsOptionSelected for the getters to report them. The static inflate and
 * bind methods all resolve to ViewDataBinding.inflateInternal, or to the base bind lookup, with
 * the fixed marital_status_selection_fragment resource. When a caller gives no component, they
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.ui.TTUTextView;
import com.intuit.turbotax.mobile.ui.tileview.TileSelectionView;
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionViewModel;
import com.intuit.uicomponents.IDSButton;

public abstract class MaritalStatusSelectionFragmentBinding extends ViewDataBinding {
  /**
   * The container whose visibility the subclasses drive from isOptionSelected, showing or removing
   * the continue button with it.
   */
  @NonNull
  public final LinearLayout continueBtnContainer;

  /**
   * The button the subclasses wire to the view model's continue action.
   */
  @NonNull
  public final IDSButton maritalStatusContinueButton;

  @NonNull
  public final LinearLayout maritalStatusLayout;

  @NonNull
  public final ScrollView maritalStatusScrollView;

  @NonNull
  public final TileSelectionView maritalStatusTileSelectionGrid;

  @NonNull
  public final TTUTextView maritalStatusTitle;

  @Bindable
  protected MaritalStatusSelectionViewModel mViewModel;

  /**
   * A fresh binding reports false until setIsOptionSelected is called, since a Java boolean field
   * starts false.
   */
  @Bindable
  protected boolean mIsOptionSelected;

  /**
   * Takes views already found in the inflated tree; both marital status subclasses pass 0 for
   * _localFieldCount because they observe no fields.
   */
  protected MaritalStatusSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout continueBtnContainer, IDSButton maritalStatusContinueButton,
      LinearLayout maritalStatusLayout, ScrollView maritalStatusScrollView,
      TileSelectionView maritalStatusTileSelectionGrid, TTUTextView maritalStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtnContainer = continueBtnContainer;
    this.maritalStatusContinueButton = maritalStatusContinueButton;
    this.maritalStatusLayout = maritalStatusLayout;
    this.maritalStatusScrollView = maritalStatusScrollView;
    this.maritalStatusTileSelectionGrid = maritalStatusTileSelectionGrid;
    this.maritalStatusTitle = maritalStatusTitle;
  }

  public abstract void setViewModel(@Nullable MaritalStatusSelectionViewModel viewModel);

  @Nullable
  public MaritalStatusSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind as well as store
   * the flag.
   */
  public abstract void setIsOptionSelected(boolean isOptionSelected);

  public boolean getIsOptionSelected() {
    return mIsOptionSelected;
  }

  @NonNull
  public static MaritalStatusSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaritalStatusSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent; the resource
    // is fixed to the marital status layout.
    return ViewDataBinding.<MaritalStatusSelectionFragmentBinding>inflateInternal(inflater, R.layout.marital_status_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MaritalStatusSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaritalStatusSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached tree that the caller must add to a parent
    // itself.
    return ViewDataBinding.<MaritalStatusSelectionFragmentBinding>inflateInternal(inflater, R.layout.marital_status_selection_fragment, null, false, component);
  }

  public static MaritalStatusSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaritalStatusSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated marital_status_selection_fragment tree.
    return (MaritalStatusSelectionFragmentBinding)bind(component, view, R.layout.marital_status_selection_fragment);
  }
}
