/*
 * Binds the tax_articles_search layout, a ConstraintLayout root with one SearchView, and exposes
 * that SearchView to callers. inflate creates the view tree and passes it to bind, which resolves
 * the SearchView by id and throws if the lookup fails.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.taxarticles.R;

public final class TaxArticlesSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView searchArticleTopics;

  private TaxArticlesSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView searchArticleTopics) {
    this.rootView = rootView;
    this.searchArticleTopics = searchArticleTopics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxArticlesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxArticlesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false gives the root the parent's layout
    // params, and the check below decides whether to attach.
    View root = inflater.inflate(R.layout.tax_articles_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxArticlesSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchArticleTopics;
      // findChildViewById searches the root's children for the id; null means the layout lacks the
      // view and sends control past the return.
      SearchView searchArticleTopics = ViewBindings.findChildViewById(rootView, id);
      if (searchArticleTopics == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new TaxArticlesSearchBinding((ConstraintLayout) rootView, searchArticleTopics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
