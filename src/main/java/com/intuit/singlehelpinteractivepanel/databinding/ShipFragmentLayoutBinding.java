/*
 * Declares the handle on the card container and the SHIPViewModel slot for the
 * ship_fragment_layout layout, plus the static inflate and bind entry points. Both paths go
 * through the data-binding library, which returns the concrete subclass for this layout.
 * setViewModel on that subclass stores the model and schedules a rebind.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.R;
import com.intuit.singlehelpinteractivepanel.viewModel.SHIPViewModel;

/**
 * Binding for the single help interactive panel: the container that holds the current contact us card.
 */
public abstract class ShipFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and exposed so callers can reach the container without an id
   * lookup.
   */
  @NonNull
  public final FrameLayout cardContainer;

  /**
   * It is bindable, so a notifyPropertyChanged for viewModel reaches observers. It stays null
   * until setViewModel is called.
   */
  @Bindable
  protected SHIPViewModel mViewModel;

  protected ShipFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
  }

  /**
   * The panel view model.
   */
  public abstract void setViewModel(@Nullable SHIPViewModel viewModel);

  @Nullable
  public SHIPViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShipFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass the default binding component on to the
    // deprecated ones, which do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShipFragmentLayoutBinding>inflateInternal(inflater, R.layout.ship_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShipFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ShipFragmentLayoutBinding>inflateInternal(inflater, R.layout.ship_fragment_layout, null, false, component);
  }

  /**
   * The view must be the root of ship_fragment_layout, or the cast fails.
   */
  public static ShipFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShipFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShipFragmentLayoutBinding)bind(component, view, R.layout.ship_fragment_layout);
  }
}
