/*
 * View binding for the posted-in cell layout: a LinearLayout root holding one CGDSBadge. inflate
 * builds the view tree and then calls bind, so both paths end in the same id lookup and the same
 * failure.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge;
import com.intuit.turbotax.mobile.taxarticles.R;

public final class ArticleDetailPostedInCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CGDSBadge postedInCell;

  private ArticleDetailPostedInCellBinding(@NonNull LinearLayout rootView,
      @NonNull CGDSBadge postedInCell) {
    this.rootView = rootView;
    this.postedInCell = postedInCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailPostedInCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailPostedInCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the cell's own root instead of the parent, which
    // is what bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.article_detail_posted_in_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailPostedInCellBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the single error path below.
    missingId: {
      id = R.id.posted_in_cell;
      CGDSBadge postedInCell = ViewBindings.findChildViewById(rootView, id);
      if (postedInCell == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ArticleDetailPostedInCellBinding((LinearLayout) rootView, postedInCell);
    }
    // The message names the missing view by its full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
