/*
 * Wraps one inflated batch_menu_overflow layout and holds typed references to its divider, title
 * text view and recycler view, so callers skip repeated id lookups. Both inflate overloads end in
 * bind, which resolves each child once. bind either returns a binding with every field set or
 * throws, so a returned binding never holds a null field. getRoot hands back the ConstraintLayout
 * that was inflated or passed in.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.intuit.smartdocs.R;

public final class BatchMenuOverflowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View overflowBottomSheetDivider;

  @NonNull
  public final MaterialTextView overflowBottomSheetTitleTextView;

  @NonNull
  public final RecyclerView overflowMenuRecyclerView;

  private BatchMenuOverflowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View overflowBottomSheetDivider,
      @NonNull MaterialTextView overflowBottomSheetTitleTextView,
      @NonNull RecyclerView overflowMenuRecyclerView) {
    this.rootView = rootView;
    this.overflowBottomSheetDivider = overflowBottomSheetDivider;
    this.overflowBottomSheetTitleTextView = overflowBottomSheetTitleTextView;
    this.overflowMenuRecyclerView = overflowMenuRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchMenuOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchMenuOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params and the view is added by addView afterwards. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.batch_menu_overflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchMenuOverflowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found,
    // in the order divider, title, list. If several views are missing, only the earliest is
    // reported.
    missingId: {
      id = R.id.overflowBottomSheetDivider;
      View overflowBottomSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (overflowBottomSheetDivider == null) {
        break missingId;
      }

      id = R.id.overflowBottomSheetTitleTextView;
      MaterialTextView overflowBottomSheetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overflowBottomSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.overflowMenuRecyclerView;
      RecyclerView overflowMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuRecyclerView == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed and throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new BatchMenuOverflowBinding((ConstraintLayout) rootView, overflowBottomSheetDivider,
          overflowBottomSheetTitleTextView, overflowMenuRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
