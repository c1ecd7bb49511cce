/*
 * Declares the data-binding type for the search_results_fragment layout, with public fields for
 * its progress bar and results RecyclerView. Every static factory routes through ViewDataBinding:
 * inflateInternal or bind, keyed by the layout id. SearchResultsFragmentBindingImpl extends this
 * class and does the per-view wiring. Callers pass through either the default component from
 * DataBindingUtil or an explicit one.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.turbotax.mobile.taxarticles.R;

public abstract class SearchResultsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  protected SearchResultsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView searchResultsRecyclerView) {
    // The superclass receives the component, root and count of observed fields before the two view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }

  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id into root, honouring attachToRoot, and returns
    // the binding created for that layout. The type argument fixes the return type.
    return ViewDataBinding.<SearchResultsFragmentBinding>inflateInternal(inflater, R.layout.search_results_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<SearchResultsFragmentBinding>inflateInternal(inflater, R.layout.search_results_fragment, null, false, component);
  }

  public static SearchResultsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is keyed by this layout id; its result is cast to this class.
    return (SearchResultsFragmentBinding)bind(component, view, R.layout.search_results_fragment);
  }
}
