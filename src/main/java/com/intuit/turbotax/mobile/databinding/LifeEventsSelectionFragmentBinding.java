/*
 * Declares the view handles and the view-model slot for the life events selection layout, plus
 * static methods that inflate or bind that layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.life_events_selection_fragment. The shorter
 * overloads fill in DataBindingUtil's default component and delegate to the longer ones. A
 * concrete subclass supplies setViewModel and the click wiring.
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
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModel;
import com.intuit.turbotaxuniversal.onboarding.tileview.TileSelectionView;
import com.intuit.uicomponents.IDSButton;

public abstract class LifeEventsSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountBtn;

  @NonNull
  public final TileSelectionView eventsGrid;

  @NonNull
  public final TTUTextView lifeEventSubtitle;

  @NonNull
  public final TTUTextView lifeEventTitle;

  @NonNull
  public final LinearLayout lifeEventView;

  @NonNull
  public final ScrollView lifeEventsSelectionScrollContainer;

  @NonNull
  public final IDSButton showMyRecomm;

  /**
   * Bindable, so layout expressions and property-change listeners can refer to it; the subclass
   * writes it in setViewModel.
   */
  @Bindable
  protected LifeEventsSelectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found, so the constructor only stores them in the final fields.
   */
  protected LifeEventsSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountBtn, TileSelectionView eventsGrid,
      TTUTextView lifeEventSubtitle, TTUTextView lifeEventTitle, LinearLayout lifeEventView,
      ScrollView lifeEventsSelectionScrollContainer, IDSButton showMyRecomm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBtn = accountBtn;
    this.eventsGrid = eventsGrid;
    this.lifeEventSubtitle = lifeEventSubtitle;
    this.lifeEventTitle = lifeEventTitle;
    this.lifeEventView = lifeEventView;
    this.lifeEventsSelectionScrollContainer = lifeEventsSelectionScrollContainer;
    this.showMyRecomm = showMyRecomm;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies listeners and requests a rebind.
   */
  public abstract void setViewModel(@Nullable LifeEventsSelectionViewModel viewModel);

  @Nullable
  public LifeEventsSelectionViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static LifeEventsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeEventsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and returns the
    // binding tied to the inflated view.
    return ViewDataBinding.<LifeEventsSelectionFragmentBinding>inflateInternal(inflater, R.layout.life_events_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LifeEventsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeEventsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attach, the view is inflated without a parent, so parent
    // layout params for its root element are not applied.
    return ViewDataBinding.<LifeEventsSelectionFragmentBinding>inflateInternal(inflater, R.layout.life_events_selection_fragment, null, false, component);
  }

  @NonNull
  public static LifeEventsSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeEventsSelectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view, which is expected to be the root of
    // life_events_selection_fragment, then casts it to this type.
    return (LifeEventsSelectionFragmentBinding)bind(component, view, R.layout.life_events_selection_fragment);
  }
}
