/*
 * Declares typed handles for the views of the life-events selection layout, plus a view-model slot
 * that subclasses fill through setViewModel. Each inflate overload without a component adds
 * DataBindingUtil.getDefaultComponent() and hands off to the overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal with the fixed life_events_selection_fragment_v2
 * resource. bind follows the same path through the base class lookup. Subclasses pass views
 * already found in the tree to the protected constructor, and their setViewModel must write
 * mViewModel for getViewModel to report it.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.turbotax.feature.skuselector.databinding.PriceTabViewBinding;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.ui.TTUTextView;
import com.intuit.turbotax.mobile.ui.tileview.TileSelectionView;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModelV2;

public abstract class LifeEventsSelectionFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountBtn;

  @NonNull
  public final RelativeLayout bmeLayout;

  @NonNull
  public final AppCompatTextView bmeLifeEventSubtitle;

  @NonNull
  public final TileSelectionView eventsGrid;

  @NonNull
  public final TTUTextView lifeEventSubtitle;

  @NonNull
  public final AppCompatTextView lifeEventTitle;

  @NonNull
  public final LinearLayout lifeEventView;

  @NonNull
  public final ScrollView lifeEventsSelectionScrollContainer;

  /**
   * Holds the binding object of the included price tab layout rather than a View, so its inner
   * views and state are reached through that binding.
   */
  @NonNull
  public final PriceTabViewBinding priceTabView;

  @NonNull
  public final CGDSButton showMyRecomm;

  /**
   * Stays null until a subclass setViewModel stores a model; getViewModel simply returns whatever
   * is here.
   */
  @Bindable
  protected LifeEventsSelectionViewModelV2 mViewModel;

  /**
   * Takes views already located in the inflated tree. _localFieldCount tells the base class how
   * many observed fields the subclass tracks; LifeEventsSelectionFragmentV2BindingImpl passes 1,
   * for the price tab include.
   */
  protected LifeEventsSelectionFragmentV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountBtn, RelativeLayout bmeLayout,
      AppCompatTextView bmeLifeEventSubtitle, TileSelectionView eventsGrid,
      TTUTextView lifeEventSubtitle, AppCompatTextView lifeEventTitle, LinearLayout lifeEventView,
      ScrollView lifeEventsSelectionScrollContainer, PriceTabViewBinding priceTabView,
      CGDSButton showMyRecomm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBtn = accountBtn;
    this.bmeLayout = bmeLayout;
    this.bmeLifeEventSubtitle = bmeLifeEventSubtitle;
    this.eventsGrid = eventsGrid;
    this.lifeEventSubtitle = lifeEventSubtitle;
    this.lifeEventTitle = lifeEventTitle;
    this.lifeEventView = lifeEventView;
    this.lifeEventsSelectionScrollContainer = lifeEventsSelectionScrollContainer;
    this.priceTabView = priceTabView;
    this.showMyRecomm = showMyRecomm;
  }

  public abstract void setViewModel(@Nullable LifeEventsSelectionViewModelV2 viewModel);

  @Nullable
  public LifeEventsSelectionViewModelV2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LifeEventsSelectionFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from the process-wide default, so callers of this overload get whatever
    // component was registered there, possibly none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifeEventsSelectionFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated tree; the layout resource is fixed and cannot be swapped here.
    return ViewDataBinding.<LifeEventsSelectionFragmentV2Binding>inflateInternal(inflater, R.layout.life_events_selection_fragment_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LifeEventsSelectionFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifeEventsSelectionFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and has no parent layout
    // params until a caller adds it somewhere.
    return ViewDataBinding.<LifeEventsSelectionFragmentV2Binding>inflateInternal(inflater, R.layout.life_events_selection_fragment_v2, null, false, component);
  }

  public static LifeEventsSelectionFragmentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeEventsSelectionFragmentV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated life_events_selection_fragment_v2 tree, so
    // the lookup yields this binding type.
    return (LifeEventsSelectionFragmentV2Binding)bind(component, view, R.layout.life_events_selection_fragment_v2);
  }
}
