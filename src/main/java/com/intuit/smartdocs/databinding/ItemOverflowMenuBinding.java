/*
 * Turns the item_overflow_menu layout into typed view references. inflate builds the view tree and
 * passes its root to bind. bind finds an icon and a text view by id and stores them with the
 * ConstraintLayout root. bind can also wrap a view that was inflated elsewhere, but that view must
 * be a ConstraintLayout containing both ids. The lookups run once, in the static factory, so the
 * fields never change after construction.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.intuit.smartdocs.R;

public final class ItemOverflowMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView overflowMenuImageView;

  @NonNull
  public final MaterialTextView overflowMenuTextView;

  private ItemOverflowMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView overflowMenuImageView, @NonNull MaterialTextView overflowMenuTextView) {
    this.rootView = rootView;
    this.overflowMenuImageView = overflowMenuImageView;
    this.overflowMenuTextView = overflowMenuTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverflowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverflowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params without adding
    // the view. root is therefore always the inflated layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_overflow_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      // The one-argument inflate always passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverflowMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup writes its resource id into id before testing the result. When the labelled
    // block is left early, id holds the first id that was not found. For example, if the image is
    // present but the text view is not, id ends as R.id.overflowMenuTextView.
    missingId: {
      id = R.id.overflowMenuImageView;
      ImageView overflowMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuImageView == null) {
        break missingId;
      }

      id = R.id.overflowMenuTextView;
      MaterialTextView overflowMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when both
      // children were found.
      return new ItemOverflowMenuBinding((ConstraintLayout) rootView, overflowMenuImageView,
          overflowMenuTextView);
    }
    // getResourceName converts the numeric id into its package:type/name form, so the exception
    // text names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
