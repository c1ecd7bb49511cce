/*
 * Gives typed access to the two required views of the child_article_row layout, a content card and
 * an image, under a FrameLayout root. Both inflate overloads end in bind, and a caller can also
 * call bind on a view that is already inflated. bind looks each view up by id among the root's
 * descendants. If a view is absent, it throws with that view's resource name instead of returning
 * a partly filled binding.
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

public final class ChildArticleRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CGDSContentCard articleRowContentCardView;

  @NonNull
  public final ImageView imageViewArticle;

  private ChildArticleRowBinding(@NonNull FrameLayout rootView,
      @NonNull CGDSContentCard articleRowContentCardView, @NonNull ImageView imageViewArticle) {
    this.rootView = rootView;
    this.articleRowContentCardView = articleRowContentCardView;
    this.imageViewArticle = imageViewArticle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildArticleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildArticleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params; the addView
    // below decides attachment on its own. attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.child_article_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildArticleRowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // The first lookup that returns null breaks out of this block. Only the first missing id in
    // lookup order (card, then image) is named in the exception.
    missingId: {
      id = R.id.articleRowContentCardView;
      CGDSContentCard articleRowContentCardView = ViewBindings.findChildViewById(rootView, id);
      if (articleRowContentCardView == null) {
        break missingId;
      }

      id = R.id.imageViewArticle;
      ImageView imageViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArticle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ChildArticleRowBinding((FrameLayout) rootView, articleRowContentCardView,
          imageViewArticle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
