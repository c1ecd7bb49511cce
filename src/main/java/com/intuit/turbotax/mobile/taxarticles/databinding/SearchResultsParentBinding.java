/*
 * Gives typed access to the search_results_parent layout: a LinearLayout root holding one
 * RecyclerView for search result items. Both inflate overloads pass the inflated root to bind.
 * With a single required child, bind checks it directly, without a labelled block. A missing
 * RecyclerView stops construction with a NullPointerException that names its id.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.taxarticles.R;

public final class SearchResultsParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchResultsArticleItemRecyclerView;

  private SearchResultsParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchResultsArticleItemRecyclerView) {
    this.rootView = rootView;
    this.searchResultsArticleItemRecyclerView = searchResultsArticleItemRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added at most once, by the addView call below.
    View root = inflater.inflate(R.layout.search_results_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsParentBinding bind(@NonNull View rootView) {
    // The RecyclerView is looked up among the root's descendants by id.
    int id = R.id.searchResultsArticleItemRecyclerView;
    RecyclerView searchResultsArticleItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (searchResultsArticleItemRecyclerView == null) {
      // The numeric id becomes a readable resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new SearchResultsParentBinding((LinearLayout) rootView,
        searchResultsArticleItemRecyclerView);
  }
}
