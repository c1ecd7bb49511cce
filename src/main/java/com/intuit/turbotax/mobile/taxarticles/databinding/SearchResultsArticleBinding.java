/*
 * Gives typed access to the search_results_article layout: an image and a content card under a
 * FrameLayout root. Inflation goes through inflate, and existing views go straight to bind. Either
 * way, bind resolves both children by id before building the immutable binding. If a view cannot
 * be found, bind throws a NullPointerException naming that view's id, so a caller never receives a
 * binding with a null field.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSContentCard;
import com.intuit.turbotax.mobile.taxarticles.R;

public final class SearchResultsArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewSearchResultsArticle;

  @NonNull
  public final CGDSContentCard searchResultsContentCard;

  private SearchResultsArticleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewSearchResultsArticle,
      @NonNull CGDSContentCard searchResultsContentCard) {
    this.rootView = rootView;
    this.imageViewSearchResultsArticle = imageViewSearchResultsArticle;
    this.searchResultsContentCard = searchResultsContentCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout params without adding the view. The explicit
    // addView then attaches only on request, and a null parent with attachToParent true fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.search_results_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsArticleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // The lookup order here is image first, then card. The exception names whichever of the two is
    // missing first in that order.
    missingId: {
      id = R.id.imageViewSearchResultsArticle;
      ImageView imageViewSearchResultsArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchResultsArticle == null) {
        break missingId;
      }

      id = R.id.searchResultsContentCard;
      CGDSContentCard searchResultsContentCard = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContentCard == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new SearchResultsArticleBinding((FrameLayout) rootView, imageViewSearchResultsArticle,
          searchResultsContentCard);
    }
    // Reached only after a break; id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
