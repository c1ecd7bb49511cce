/*
 * Declares the typed handle for the tiles card layout: the container, the title text view and the
 * tile RecyclerView as final non-null fields, plus the DiwmCardViewModel last handed in. Every
 * inflate overload ends in inflateInternal with the diwm_card_tiles_fragment layout, and bind
 * wraps an already inflated root. The concrete subclass supplies setViewModel and the rebind
 * logic.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.singlehelpinteractivepanel.R;
import com.intuit.singlehelpinteractivepanel.viewModel.DiwmCardViewModel;

/**
 * Binding for the intent tiles card: a title and the list of intent tiles.
 */
public abstract class DiwmCardTilesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout diwmCardTilesContainer;

  @NonNull
  public final AppCompatTextView diwmCardTilesTitle;

  @NonNull
  public final RecyclerView intentTileRv;

  @Bindable
  protected DiwmCardViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * cast from the mapped slots.
   */
  protected DiwmCardTilesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout diwmCardTilesContainer, AppCompatTextView diwmCardTilesTitle, RecyclerView intentTileRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diwmCardTilesContainer = diwmCardTilesContainer;
    this.diwmCardTilesTitle = diwmCardTilesTitle;
    this.intentTileRv = intentTileRv;
  }

  /**
   * Supplies the intent tiles.
   */
  public abstract void setViewModel(@Nullable DiwmCardViewModel viewModel);

  @Nullable
  public DiwmCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiwmCardTilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiwmCardTilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<DiwmCardTilesFragmentBinding>inflateInternal(inflater, R.layout.diwm_card_tiles_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DiwmCardTilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiwmCardTilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is inflated detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<DiwmCardTilesFragmentBinding>inflateInternal(inflater, R.layout.diwm_card_tiles_fragment, null, false, component);
  }

  /**
   * The view must be the root of diwm_card_tiles_fragment, or the cast fails.
   */
  public static DiwmCardTilesFragmentBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiwmCardTilesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiwmCardTilesFragmentBinding)bind(component, view, R.layout.diwm_card_tiles_fragment);
  }
}
