/*
 * Binds the tabular data layout, a LinearLayout root holding two required FrameLayout containers,
 * one for a label and one for rows. bind looks them up label first and stops at the first one
 * missing, so the exception names only that one. Both inflate overloads end in bind.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class TabularDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout tabularDataLabelContainer;

  @NonNull
  public final FrameLayout tabularDataRowContainer;

  private TabularDataBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout tabularDataLabelContainer,
      @NonNull FrameLayout tabularDataRowContainer) {
    this.rootView = rootView;
    this.tabularDataLabelContainer = tabularDataLabelContainer;
    this.tabularDataRowContainer = tabularDataRowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabularDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabularDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the false flag
    // keeps it unattached until the check below.
    View root = inflater.inflate(R.layout.tabular_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabularDataBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // Leaving this block by break is the only path to the throw, and a null from either lookup
    // takes it.
    missingId: {
      id = R.id.tabular_data_label_container;
      FrameLayout tabularDataLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabularDataLabelContainer == null) {
        break missingId;
      }

      id = R.id.tabular_data_row_container;
      FrameLayout tabularDataRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabularDataRowContainer == null) {
        break missingId;
      }

      // Reached only after both children were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new TabularDataBinding((LinearLayout) rootView, tabularDataLabelContainer,
          tabularDataRowContainer);
    }
    // Example: with no row container, id is R.id.tabular_data_row_container and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
