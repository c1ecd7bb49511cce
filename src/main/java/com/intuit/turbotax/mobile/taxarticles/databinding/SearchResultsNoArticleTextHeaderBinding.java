/*
 * Gives typed access to the search_results_no_article_text_header layout: two TextViews under a
 * ConstraintLayout root, one for the no-articles text and one for the query text. Inflation and
 * external views both arrive at bind, which needs both children to be present. If one is absent,
 * bind throws a NullPointerException with that child's resource name, so callers can use either
 * field without a null check.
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

public final class SearchResultsNoArticleTextHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noSearchArticlesTextView;

  @NonNull
  public final TextView searchQueryTextView;

  private SearchResultsNoArticleTextHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noSearchArticlesTextView, @NonNull TextView searchQueryTextView) {
    this.rootView = rootView;
    this.noSearchArticlesTextView = noSearchArticlesTextView;
    this.searchQueryTextView = searchQueryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsNoArticleTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsNoArticleTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and the optional addView below
    // attaches the view. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_results_no_article_text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsNoArticleTextHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // The no-articles text is looked up before the query text. Whichever lookup first returns null
    // ends the block, and its id is the one reported.
    missingId: {
      id = R.id.noSearchArticlesTextView;
      TextView noSearchArticlesTextView = ViewBindings.findChildViewById(rootView, id);
      if (noSearchArticlesTextView == null) {
        break missingId;
      }

      id = R.id.searchQueryTextView;
      TextView searchQueryTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryTextView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root element; a different root type throws ClassCastException.
      return new SearchResultsNoArticleTextHeaderBinding((ConstraintLayout) rootView,
          noSearchArticlesTextView, searchQueryTextView);
    }
    // Reached only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
