/*
 * Typed handle for diwm_card_fragment_layout that exposes a FrameLayout container and a
 * ProgressBar, plus one bindable DiwmCardViewModel. Callers inflate or bind, then call
 * setViewModel, which a concrete subclass implements. Every inflate and bind overload resolves to
 * ViewDataBinding with the same layout id, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.R;
import com.intuit.singlehelpinteractivepanel.viewModel.DiwmCardViewModel;

/**
 * Binding for the "describe what you need" card: a loading view and the container that holds the current child card.
 */
public abstract class DiwmCardFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout diwmCardContainer;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Null until setViewModel runs; getViewModel returns this field as stored.
   */
  @Bindable
  protected DiwmCardViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass and are final, so a binding instance stays tied
   * to the one view tree it was created for.
   */
  protected DiwmCardFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout diwmCardContainer, ProgressBar loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diwmCardContainer = diwmCardContainer;
    this.loadingView = loadingView;
  }

  /**
   * The card view model shared with the child cards.
   */
  public abstract void setViewModel(@Nullable DiwmCardViewModel viewModel);

  @Nullable
  public DiwmCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiwmCardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even with attachToRoot true, the returned binding's getRoot() is this layout's root, not the
    // parent passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiwmCardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiwmCardFragmentLayoutBinding>inflateInternal(inflater, R.layout.diwm_card_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DiwmCardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiwmCardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with the given component.
    return ViewDataBinding.<DiwmCardFragmentLayoutBinding>inflateInternal(inflater, R.layout.diwm_card_fragment_layout, null, false, component);
  }

  /**
   * The view must be the root of diwm_card_fragment_layout, or the cast fails.
   */
  public static DiwmCardFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiwmCardFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiwmCardFragmentLayoutBinding)bind(component, view, R.layout.diwm_card_fragment_layout);
  }
}
