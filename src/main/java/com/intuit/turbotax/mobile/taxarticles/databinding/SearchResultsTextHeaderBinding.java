/*
 * Gives typed access to the search_results_text_header layout: a query TextView and a
 * showing-results-for TextView under a ConstraintLayout root. Both inflate overloads hand the
 * inflated root to bind, and callers with an existing view call bind directly. bind finds each
 * child by id and returns a binding only when both are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.taxarticles.R;

public final class SearchResultsTextHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchQueryTextView;

  @NonNull
  public final TextView showingResultsForTextView;

  private SearchResultsTextHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchQueryTextView, @NonNull TextView showingResultsForTextView) {
    this.rootView = rootView;
    this.searchQueryTextView = searchQueryTextView;
    this.showingResultsForTextView = showingResultsForTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only contributes layout params. The explicit addView
    // attaches only when asked, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.search_results_text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsTextHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups go query text first, then the showing-results-for label; the first null breaks out
    // and leaves id naming that view.
    missingId: {
      id = R.id.searchQueryTextView;
      TextView searchQueryTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryTextView == null) {
        break missingId;
      }

      id = R.id.showingResultsForTextView;
      TextView showingResultsForTextView = ViewBindings.findChildViewById(rootView, id);
      if (showingResultsForTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new SearchResultsTextHeaderBinding((ConstraintLayout) rootView, searchQueryTextView,
          showingResultsForTextView);
    }
    // Reached only through a break with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
