/*
 * Binds layout_doc_merge_info by resolving two ImageViews and eight AppCompatTextViews by id under
 * a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind checks the
 * ten ids in a fixed order and constructs the binding only after all of them are found. The first
 * absent id ends the process with an exception naming it, so a returned binding never has an unset
 * field.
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

public final class LayoutDocMergeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editMetaDataImageView;

  @NonNull
  public final AppCompatTextView mergeDescriptionLabel;

  @NonNull
  public final AppCompatTextView mergeDescriptionText;

  @NonNull
  public final AppCompatTextView mergeDocNameLabel;

  @NonNull
  public final AppCompatTextView mergeNameText;

  @NonNull
  public final AppCompatTextView mergePageSizeOrientationLabel;

  /**
   * Although the name ends in Text like the value views, mergePageSizeOrientationLabelText has the
   * same AppCompatTextView type as mergePageSizeOrientationLabel. The two differ only by id.
   */
  @NonNull
  public final AppCompatTextView mergePageSizeOrientationLabelText;

  @NonNull
  public final AppCompatTextView mergeTypeLabel;

  @NonNull
  public final AppCompatTextView mergeTypeText;

  @NonNull
  public final ImageView metaDataDescriptionImageView;

  private LayoutDocMergeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editMetaDataImageView,
      @NonNull AppCompatTextView mergeDescriptionLabel,
      @NonNull AppCompatTextView mergeDescriptionText,
      @NonNull AppCompatTextView mergeDocNameLabel, @NonNull AppCompatTextView mergeNameText,
      @NonNull AppCompatTextView mergePageSizeOrientationLabel,
      @NonNull AppCompatTextView mergePageSizeOrientationLabelText,
      @NonNull AppCompatTextView mergeTypeLabel, @NonNull AppCompatTextView mergeTypeText,
      @NonNull ImageView metaDataDescriptionImageView) {
    this.rootView = rootView;
    this.editMetaDataImageView = editMetaDataImageView;
    this.mergeDescriptionLabel = mergeDescriptionLabel;
    this.mergeDescriptionText = mergeDescriptionText;
    this.mergeDocNameLabel = mergeDocNameLabel;
    this.mergeNameText = mergeNameText;
    this.mergePageSizeOrientationLabel = mergePageSizeOrientationLabel;
    this.mergePageSizeOrientationLabelText = mergePageSizeOrientationLabelText;
    this.mergeTypeLabel = mergeTypeLabel;
    this.mergeTypeText = mergeTypeText;
    this.metaDataDescriptionImageView = metaDataDescriptionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocMergeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocMergeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so root is the layout's own root view. Attachment
    // happens below only on request.
    View root = inflater.inflate(R.layout.layout_doc_merge_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocMergeInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The ids are checked in the order listed below. If, say, both mergeTypeLabel and
    // metaDataDescriptionImageView are missing, the message names mergeTypeLabel because it comes
    // first.
    missingId: {
      id = R.id.editMetaDataImageView;
      // findChildViewById searches the views beneath rootView and never matches rootView itself.
      ImageView editMetaDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (editMetaDataImageView == null) {
        break missingId;
      }

      id = R.id.mergeDescriptionLabel;
      AppCompatTextView mergeDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (mergeDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.mergeDescriptionText;
      AppCompatTextView mergeDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (mergeDescriptionText == null) {
        break missingId;
      }

      id = R.id.mergeDocNameLabel;
      AppCompatTextView mergeDocNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (mergeDocNameLabel == null) {
        break missingId;
      }

      id = R.id.mergeNameText;
      AppCompatTextView mergeNameText = ViewBindings.findChildViewById(rootView, id);
      if (mergeNameText == null) {
        break missingId;
      }

      id = R.id.mergePageSizeOrientationLabel;
      AppCompatTextView mergePageSizeOrientationLabel = ViewBindings.findChildViewById(rootView, id);
      if (mergePageSizeOrientationLabel == null) {
        break missingId;
      }

      id = R.id.mergePageSizeOrientationLabelText;
      // Looked up by its own id, separate from mergePageSizeOrientationLabel above. Both must be
      // present.
      AppCompatTextView mergePageSizeOrientationLabelText = ViewBindings.findChildViewById(rootView, id);
      if (mergePageSizeOrientationLabelText == null) {
        break missingId;
      }

      id = R.id.mergeTypeLabel;
      AppCompatTextView mergeTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mergeTypeLabel == null) {
        break missingId;
      }

      id = R.id.mergeTypeText;
      AppCompatTextView mergeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (mergeTypeText == null) {
        break missingId;
      }

      id = R.id.metaDataDescriptionImageView;
      // This image is the last lookup, so it is reported missing only when all nine earlier views
      // were found.
      ImageView metaDataDescriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (metaDataDescriptionImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all ten
      // lookups have succeeded.
      return new LayoutDocMergeInfoBinding((ConstraintLayout) rootView, editMetaDataImageView,
          mergeDescriptionLabel, mergeDescriptionText, mergeDocNameLabel, mergeNameText,
          mergePageSizeOrientationLabel, mergePageSizeOrientationLabelText, mergeTypeLabel,
          mergeTypeText, metaDataDescriptionImageView);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
