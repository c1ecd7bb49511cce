/*
 * Holds typed references to the root ConstraintLayout of sku_more_details_highlight_item and to
 * its checkmark image and its text view. The inflate overloads build the view tree, add it to a
 * parent if asked, and hand the root to bind. bind looks up each child by id and returns the
 * binding only when all children are found; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.skuselector.R;

public final class SkuMoreDetailsHighlightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView highlightTextView;

  private SkuMoreDetailsHighlightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmark, @NonNull TextView highlightTextView) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.highlightTextView = highlightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuMoreDetailsHighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuMoreDetailsHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.sku_more_details_highlight_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuMoreDetailsHighlightItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the first one not found.
    int id;
    // Each id is assigned before its lookup, so breaking out leaves the failing id; e.g. checkmark
    // found but text missing names highlightTextView.
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.highlightTextView;
      TextView highlightTextView = ViewBindings.findChildViewById(rootView, id);
      if (highlightTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SkuMoreDetailsHighlightItemBinding((ConstraintLayout) rootView, checkmark,
          highlightTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
