/*
 * Holds direct references to the views of one highlight row, a ConstraintLayout with a text view
 * and an icon, using plain view binding without data binding. inflate builds the layout and hands
 * it to bind, which looks up both children and throws if either is missing, so every instance
 * returned has non-null fields.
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

public final class SkuFbpMoreDetailsHighlightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView highlightTextView;

  @NonNull
  public final ImageView icon;

  private SkuFbpMoreDetailsHighlightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView highlightTextView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.highlightTextView = highlightTextView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuFbpMoreDetailsHighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuFbpMoreDetailsHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies layout params, and the view is
    // then added by hand. Passing true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.sku_fbp_more_details_highlight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuFbpMoreDetailsHighlightItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.highlightTextView;
      TextView highlightTextView = ViewBindings.findChildViewById(rootView, id);
      if (highlightTextView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new SkuFbpMoreDetailsHighlightItemBinding((ConstraintLayout) rootView,
          highlightTextView, icon);
    }
    // id still holds the last ID tried, so the message names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
