/*
 * Collects the containers of the stacked-and-merged table view holder layout behind final fields
 * so a view holder can fill them without further lookups. bind looks up eleven child IDs in a
 * fixed order and, once all are found, casts the root to LinearLayout and builds the instance. The
 * first lookup that fails stops the walk and turns into a NullPointerException naming that ID.
 * Both inflate overloads create the tree unattached, add it to the parent only on request, and
 * finish through bind.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class TableViewholderLayoutStackedAndMergedBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; unlike the other fields it is not looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final FrameLayout actionOverflow;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout descriptionContainer;

  @NonNull
  public final LinearLayout headersAndValuesContainer;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final FrameLayout labelContainer;

  @NonNull
  public final LinearLayout nonMergedActionContainer;

  @NonNull
  public final FrameLayout nonMergedActionOverflow;

  @NonNull
  public final FrameLayout roleContainer;

  @NonNull
  public final LinearLayout rowHeaderContainer;

  private TableViewholderLayoutStackedAndMergedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionContainer, @NonNull FrameLayout actionOverflow,
      @NonNull ImageView closeButton, @NonNull FrameLayout descriptionContainer,
      @NonNull LinearLayout headersAndValuesContainer, @NonNull FrameLayout iconContainer,
      @NonNull FrameLayout labelContainer, @NonNull LinearLayout nonMergedActionContainer,
      @NonNull FrameLayout nonMergedActionOverflow, @NonNull FrameLayout roleContainer,
      @NonNull LinearLayout rowHeaderContainer) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionOverflow = actionOverflow;
    this.closeButton = closeButton;
    this.descriptionContainer = descriptionContainer;
    this.headersAndValuesContainer = headersAndValuesContainer;
    this.iconContainer = iconContainer;
    this.labelContainer = labelContainer;
    this.nonMergedActionContainer = nonMergedActionContainer;
    this.nonMergedActionOverflow = nonMergedActionOverflow;
    this.roleContainer = roleContainer;
    this.rowHeaderContainer = rowHeaderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewholderLayoutStackedAndMergedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewholderLayoutStackedAndMergedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the explicit addView below is the only attach; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.table_viewholder_layout_stacked_and_merged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewholderLayoutStackedAndMergedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies the
    // missing view.
    int id;
    // Lookups run in this fixed order and each stores its ID before searching, so when several
    // views are absent only the earliest is reported, e.g. with icon_container and role_container
    // both missing the error names icon_container.
    missingId: {
      id = R.id.action_container;
      // findChildViewById returns the declared type through a generic cast, so if the layout's
      // view class is not a FrameLayout the failure is a ClassCastException at this assignment,
      // not the missing-ID error.
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.action_overflow;
      FrameLayout actionOverflow = ViewBindings.findChildViewById(rootView, id);
      if (actionOverflow == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description_container;
      FrameLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.headers_and_values_container;
      LinearLayout headersAndValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (headersAndValuesContainer == null) {
        break missingId;
      }

      id = R.id.icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.label_container;
      FrameLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.non_merged_action_container;
      LinearLayout nonMergedActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (nonMergedActionContainer == null) {
        break missingId;
      }

      id = R.id.non_merged_action_overflow;
      FrameLayout nonMergedActionOverflow = ViewBindings.findChildViewById(rootView, id);
      if (nonMergedActionOverflow == null) {
        break missingId;
      }

      id = R.id.role_container;
      FrameLayout roleContainer = ViewBindings.findChildViewById(rootView, id);
      if (roleContainer == null) {
        break missingId;
      }

      id = R.id.row_header_container;
      LinearLayout rowHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast of the root to LinearLayout
      // throws ClassCastException for any other root type.
      return new TableViewholderLayoutStackedAndMergedBinding((LinearLayout) rootView,
          actionContainer, actionOverflow, closeButton, descriptionContainer,
          headersAndValuesContainer, iconContainer, labelContainer, nonMergedActionContainer,
          nonMergedActionOverflow, roleContainer, rowHeaderContainer);
    }
    // Runs only after a break; getResourceName turns the stored int ID into its resource name, so
    // a missing role_container is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
