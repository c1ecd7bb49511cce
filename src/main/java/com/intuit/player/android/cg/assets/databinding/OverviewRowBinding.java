/*
 * Binds the overview_row layout, whose ConstraintLayout root holds two FrameLayout children found
 * by id, a header and a value. Either inflate overload ends in bind, which returns an instance
 * only when both children exist and otherwise throws NullPointerException naming the first missing
 * id.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class OverviewRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout overviewRowHeader;

  @NonNull
  public final FrameLayout overviewRowValue;

  private OverviewRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout overviewRowHeader, @NonNull FrameLayout overviewRowValue) {
    this.rootView = rootView;
    this.overviewRowHeader = overviewRowHeader;
    this.overviewRowValue = overviewRowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row's own root; when attachToParent is
    // true the root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.overview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The header is checked before the value, so if both are missing the message names
      // overview_row_header.
      id = R.id.overview_row_header;
      FrameLayout overviewRowHeader = ViewBindings.findChildViewById(rootView, id);
      if (overviewRowHeader == null) {
        break missingId;
      }

      id = R.id.overview_row_value;
      FrameLayout overviewRowValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewRowValue == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new OverviewRowBinding((ConstraintLayout) rootView, overviewRowHeader,
          overviewRowValue);
    }
    // Reached only through a break, so id holds the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
