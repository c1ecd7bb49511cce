/*
 * View binding (not data binding) for one highlight row, which holds an icon and a text inside a
 * ConstraintLayout root. bind looks up both children by id and throws, naming the first one it
 * cannot find. The inflate overloads inflate the row layout and then hand its root to bind.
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

public final class SkuBmeMoreDetailsHighlightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView highlightTextView;

  @NonNull
  public final ImageView icon;

  private SkuBmeMoreDetailsHighlightItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SkuBmeMoreDetailsHighlightItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuBmeMoreDetailsHighlightItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params and attaching is done by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sku_bme_more_details_highlight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuBmeMoreDetailsHighlightItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup to one error path, with id still holding the id
    // that was missing.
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

      // The cast assumes the row layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SkuBmeMoreDetailsHighlightItemBinding((ConstraintLayout) rootView, highlightTextView,
          icon);
    }
    // Example: if icon is absent, id holds R.id.icon and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
