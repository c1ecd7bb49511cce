/*
 * Binds the bottomsheet_batch_actions layout. It exposes the root ConstraintLayout under a second
 * name, plus five ImageView actions and a selected-items text view. inflate builds the hierarchy
 * and delegates to bind, which resolves the children in a fixed order. bind either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the missing id.
 * The binding keeps no state beyond these references.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;

public final class BottomsheetBatchActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout batchActionBottomSheet;

  @NonNull
  public final ImageView batchActionDeleteView;

  @NonNull
  public final ImageView batchActionDownloadView;

  @NonNull
  public final ImageView batchActionMergeView;

  @NonNull
  public final ImageView batchOverflow;

  @NonNull
  public final ImageView batchShare;

  @NonNull
  public final AppCompatTextView itemsSelectedText;

  private BottomsheetBatchActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout batchActionBottomSheet, @NonNull ImageView batchActionDeleteView,
      @NonNull ImageView batchActionDownloadView, @NonNull ImageView batchActionMergeView,
      @NonNull ImageView batchOverflow, @NonNull ImageView batchShare,
      @NonNull AppCompatTextView itemsSelectedText) {
    this.rootView = rootView;
    this.batchActionBottomSheet = batchActionBottomSheet;
    this.batchActionDeleteView = batchActionDeleteView;
    this.batchActionDownloadView = batchActionDownloadView;
    this.batchActionMergeView = batchActionMergeView;
    this.batchOverflow = batchOverflow;
    this.batchShare = batchShare;
    this.itemsSelectedText = itemsSelectedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetBatchActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetBatchActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params without
    // attaching. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_batch_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBatchActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself fills batchActionBottomSheet, because ViewBindings.findChildViewById
      // searches only the root's children and would not return the root. The cast throws
      // ClassCastException before any lookup if rootView is not a ConstraintLayout.
      ConstraintLayout batchActionBottomSheet = (ConstraintLayout) rootView;

      // id is updated before each search so that, on a break, it holds the id that failed. Ids are
      // checked in field order, so if both the merge and share views are absent only the merge id
      // is reported.
      id = R.id.batchActionDeleteView;
      ImageView batchActionDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (batchActionDeleteView == null) {
        break missingId;
      }

      id = R.id.batchActionDownloadView;
      ImageView batchActionDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (batchActionDownloadView == null) {
        break missingId;
      }

      id = R.id.batchActionMergeView;
      ImageView batchActionMergeView = ViewBindings.findChildViewById(rootView, id);
      if (batchActionMergeView == null) {
        break missingId;
      }

      id = R.id.batch_overflow;
      ImageView batchOverflow = ViewBindings.findChildViewById(rootView, id);
      if (batchOverflow == null) {
        break missingId;
      }

      id = R.id.batch_share;
      ImageView batchShare = ViewBindings.findChildViewById(rootView, id);
      if (batchShare == null) {
        break missingId;
      }

      id = R.id.itemsSelectedText;
      AppCompatTextView itemsSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (itemsSelectedText == null) {
        break missingId;
      }

      return new BottomsheetBatchActionsBinding((ConstraintLayout) rootView,
          batchActionBottomSheet, batchActionDeleteView, batchActionDownloadView,
          batchActionMergeView, batchOverflow, batchShare, itemsSelectedText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
