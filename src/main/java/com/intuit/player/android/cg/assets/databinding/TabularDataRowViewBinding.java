/*
 * Binds one tabular data row: a ConstraintLayout root with six required children, namely a
 * barrier, two guidelines, and containers for buttons, inputs and the label. bind looks the
 * children up in the order below and stops at the first one not found, throwing a
 * NullPointerException whose message names it. Both inflate overloads load the row layout and end
 * in bind, and the private constructor only stores what bind found.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class TabularDataRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final LinearLayout tabularDataRowButtonContainer;

  @NonNull
  public final LinearLayout tabularDataRowInputContainer;

  @NonNull
  public final FrameLayout tabularDataRowLabelContainer;

  /**
   * Every argument is non-null, because bind throws before calling this if any lookup fails.
   */
  private TabularDataRowViewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Guideline endMargin, @NonNull Guideline startMargin,
      @NonNull LinearLayout tabularDataRowButtonContainer,
      @NonNull LinearLayout tabularDataRowInputContainer,
      @NonNull FrameLayout tabularDataRowLabelContainer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.endMargin = endMargin;
    this.startMargin = startMargin;
    this.tabularDataRowButtonContainer = tabularDataRowButtonContainer;
    this.tabularDataRowInputContainer = tabularDataRowInputContainer;
    this.tabularDataRowLabelContainer = tabularDataRowLabelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabularDataRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabularDataRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it. The row stays unattached unless
    // attachToParent is true, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tabular_data_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabularDataRowViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // Lookups run in a fixed order: barrier, endMargin, startMargin, then the button, input and
    // label containers. Once an earlier view is missing, no later one is searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.tabular_data_row_button_container;
      LinearLayout tabularDataRowButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabularDataRowButtonContainer == null) {
        break missingId;
      }

      id = R.id.tabular_data_row_input_container;
      LinearLayout tabularDataRowInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabularDataRowInputContainer == null) {
        break missingId;
      }

      id = R.id.tabular_data_row_label_container;
      FrameLayout tabularDataRowLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabularDataRowLabelContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new TabularDataRowViewBinding((ConstraintLayout) rootView, barrier, endMargin,
          startMargin, tabularDataRowButtonContainer, tabularDataRowInputContainer,
          tabularDataRowLabelContainer);
    }
    // Example: if both barrier and startMargin are missing, the block breaks at barrier, so id is
    // R.id.barrier and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
