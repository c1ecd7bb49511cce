/*
 * Declares the typed references to the four named views of the category selection layout (a
 * button, a tile grid and two text views) and a view model slot. Its static inflate and bind
 * overloads all go through ViewDataBinding helpers, which create the concrete subclass for
 * category_selection_fragment. That subclass feeds the views it found into the protected
 * constructor.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.turbotax.mobile.taxarticles.R;
import com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel;
import com.intuit.turbotax.mobile.ui.tileview.TileSelectionView;

public abstract class CategorySelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CGDSButton buildFeedButton;

  @NonNull
  public final TileSelectionView categorySelectionGrid;

  @NonNull
  public final TextView customizeFeedTextView;

  @NonNull
  public final TextView customizeFieldDetailTextView;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until set.
   */
  @Bindable
  protected TaxArticlesViewModel mViewModel;

  /**
   * Parameters arrive in the order the subclass passes them, which differs from the slot order of
   * the views in the layout.
   */
  protected CategorySelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CGDSButton buildFeedButton, TileSelectionView categorySelectionGrid,
      TextView customizeFeedTextView, TextView customizeFieldDetailTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildFeedButton = buildFeedButton;
    this.categorySelectionGrid = categorySelectionGrid;
    this.customizeFeedTextView = customizeFeedTextView;
    this.customizeFieldDetailTextView = customizeFieldDetailTextView;
  }

  public abstract void setViewModel(@Nullable TaxArticlesViewModel viewModel);

  @Nullable
  public TaxArticlesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CategorySelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pick the default one from DataBindingUtil; the overloads
    // that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategorySelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategorySelectionFragmentBinding>inflateInternal(inflater, R.layout.category_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CategorySelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the caller must place it in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategorySelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategorySelectionFragmentBinding>inflateInternal(inflater, R.layout.category_selection_fragment, null, false, component);
  }

  public static CategorySelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategorySelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of category_selection_fragment with its matching tag, or the mapper's
    // check throws; the result is then cast down to this type.
    return (CategorySelectionFragmentBinding)bind(component, view, R.layout.category_selection_fragment);
  }
}
