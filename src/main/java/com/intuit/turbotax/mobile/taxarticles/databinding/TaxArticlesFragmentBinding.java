/*
 * Holds typed references to the six views of the tax_articles_fragment layout and a bindable
 * view-model slot. It also offers static entry points that inflate that layout or bind an existing
 * view. Every inflate and bind overload ends in the data binding library's inflateInternal or bind
 * with R.layout.tax_articles_fragment. The library then builds the concrete subclass, which passes
 * the view references into the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement setViewModel, and getViewModel
 * only returns the stored field.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.turbotax.mobile.taxarticles.R;
import com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel;

public abstract class TaxArticlesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleListRecyclerView;

  @NonNull
  public final TextView networkErrorMessageTextView;

  @NonNull
  public final TextView networkErrorOccurredTextView;

  @NonNull
  public final ProgressBar progressBarMainPage;

  @NonNull
  public final RecyclerView taxArticlesRecyclerView;

  @NonNull
  public final CGDSButton tryAgainButton;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is assigned.
   */
  @Bindable
  protected TaxArticlesViewModel mViewModel;

  /**
   * Stores the view references the subclass resolved from the layout; _localFieldCount goes
   * unchanged to the base class.
   */
  protected TaxArticlesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleListRecyclerView, TextView networkErrorMessageTextView,
      TextView networkErrorOccurredTextView, ProgressBar progressBarMainPage,
      RecyclerView taxArticlesRecyclerView, CGDSButton tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleListRecyclerView = articleListRecyclerView;
    this.networkErrorMessageTextView = networkErrorMessageTextView;
    this.networkErrorOccurredTextView = networkErrorOccurredTextView;
    this.progressBarMainPage = progressBarMainPage;
    this.taxArticlesRecyclerView = taxArticlesRecyclerView;
    this.tryAgainButton = tryAgainButton;
  }

  public abstract void setViewModel(@Nullable TaxArticlesViewModel viewModel);

  @Nullable
  public TaxArticlesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TaxArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so this binding type always inflates
    // tax_articles_fragment whatever the caller passes.
    return ViewDataBinding.<TaxArticlesFragmentBinding>inflateInternal(inflater, R.layout.tax_articles_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TaxArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container, and root-level layout params from a parent are not applied.
    return ViewDataBinding.<TaxArticlesFragmentBinding>inflateInternal(inflater, R.layout.tax_articles_fragment, null, false, component);
  }

  @NonNull
  public static TaxArticlesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxArticlesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against the tax_articles_fragment layout id, and the result is
    // then cast to this type.
    return (TaxArticlesFragmentBinding)bind(component, view, R.layout.tax_articles_fragment);
  }
}
