/*
 * Gives typed access to the tax_articles_featured_header layout: a topic TextView, a
 * change-category Button, a TextView with id textView and an ImageView, all under a
 * ConstraintLayout root. Inflation through either overload ends in bind, and bind can also be
 * called on an existing view. bind resolves all four children before building the binding. A
 * missing child ends binding with a NullPointerException naming its id.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.taxarticles.R;

public final class TaxArticlesFeaturedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleFeaturedTopic;

  @NonNull
  public final Button changeCategoryButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView viewFeatureArticle;

  private TaxArticlesFeaturedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleFeaturedTopic, @NonNull Button changeCategoryButton,
      @NonNull TextView textView, @NonNull ImageView viewFeatureArticle) {
    this.rootView = rootView;
    this.articleFeaturedTopic = articleFeaturedTopic;
    this.changeCategoryButton = changeCategoryButton;
    this.textView = textView;
    this.viewFeatureArticle = viewFeatureArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxArticlesFeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxArticlesFeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent set layout params, and the addView below performs any
    // attachment. That step requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tax_articles_featured_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxArticlesFeaturedHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups go in the order topic, button, text view, image. The first null breaks out here, so
    // later views are not checked and only that first missing id is reported.
    missingId: {
      id = R.id.articleFeaturedTopic;
      TextView articleFeaturedTopic = ViewBindings.findChildViewById(rootView, id);
      if (articleFeaturedTopic == null) {
        break missingId;
      }

      id = R.id.changeCategoryButton;
      Button changeCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCategoryButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewFeatureArticle;
      ImageView viewFeatureArticle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureArticle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new TaxArticlesFeaturedHeaderBinding((ConstraintLayout) rootView, articleFeaturedTopic,
          changeCategoryButton, textView, viewFeatureArticle);
    }
    // Reached only after a break; id still holds the view whose lookup returned null, and
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
