/*
 * Binds the layout_merge_actions layout, whose ConstraintLayout root holds cancel and save
 * AppCompatTextViews. inflate creates the tree and passes it to bind, which finds both text views
 * by id and returns a holder of final fields. If it cannot find one, it throws an exception naming
 * the first view it could not find.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;

public final class LayoutMergeActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mergeCancelText;

  @NonNull
  public final AppCompatTextView mergeSaveText;

  private LayoutMergeActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mergeCancelText, @NonNull AppCompatTextView mergeSaveText) {
    this.rootView = rootView;
    this.mergeCancelText = mergeCancelText;
    this.mergeSaveText = mergeSaveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMergeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMergeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the new root for bind. addView then
    // attaches it only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_merge_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMergeActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mergeCancelText is missing, the save lookup never runs, and the error names
    // mergeCancelText even when mergeSaveText is also absent.
    missingId: {
      id = R.id.mergeCancelText;
      AppCompatTextView mergeCancelText = ViewBindings.findChildViewById(rootView, id);
      if (mergeCancelText == null) {
        break missingId;
      }

      id = R.id.mergeSaveText;
      AppCompatTextView mergeSaveText = ViewBindings.findChildViewById(rootView, id);
      if (mergeSaveText == null) {
        break missingId;
      }

      return new LayoutMergeActionsBinding((ConstraintLayout) rootView, mergeCancelText,
          mergeSaveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing required view fail at bind time, so callers never receive a
    // holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
