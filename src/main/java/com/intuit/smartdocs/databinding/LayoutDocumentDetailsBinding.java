/*
 * Gives typed access to the six children of the layout_document_details layout: four text views
 * and two frame containers. Callers either inflate through one of the overloads or bind an
 * existing root. bind finds each child by id in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. Otherwise it passes all of them to the private
 * constructor. Beyond the final view references set there, the class holds no state.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;

public final class LayoutDocumentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomSheetPrimaryText;

  @NonNull
  public final AppCompatTextView bottomSheetSecondaryText;

  @NonNull
  public final AppCompatTextView bottomSheetSubtitleText;

  @NonNull
  public final AppCompatTextView bottomSheetTitleText;

  @NonNull
  public final FrameLayout documentMetadataFragmentMetadataContainer;

  @NonNull
  public final FrameLayout sdDocEditProgressView;

  private LayoutDocumentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomSheetPrimaryText,
      @NonNull AppCompatTextView bottomSheetSecondaryText,
      @NonNull AppCompatTextView bottomSheetSubtitleText,
      @NonNull AppCompatTextView bottomSheetTitleText,
      @NonNull FrameLayout documentMetadataFragmentMetadataContainer,
      @NonNull FrameLayout sdDocEditProgressView) {
    this.rootView = rootView;
    this.bottomSheetPrimaryText = bottomSheetPrimaryText;
    this.bottomSheetSecondaryText = bottomSheetSecondaryText;
    this.bottomSheetSubtitleText = bottomSheetSubtitleText;
    this.bottomSheetTitleText = bottomSheetTitleText;
    this.documentMetadataFragmentMetadataContainer = documentMetadataFragmentMetadataContainer;
    this.sdDocEditProgressView = sdDocEditProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false: the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToRoot is false, so the inflater returns the
    // layout's root, which is then attached manually if requested.
    View root = inflater.inflate(R.layout.layout_document_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any absent child breaks out with id left at that child, so later children are never
    // searched. For example, if bottomSheetSubtitleText is missing, the primary and secondary
    // texts are found, and the break then carries R.id.bottomSheetSubtitleText to the message.
    missingId: {
      id = R.id.bottomSheetPrimaryText;
      AppCompatTextView bottomSheetPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPrimaryText == null) {
        break missingId;
      }

      id = R.id.bottomSheetSecondaryText;
      AppCompatTextView bottomSheetSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSecondaryText == null) {
        break missingId;
      }

      id = R.id.bottomSheetSubtitleText;
      AppCompatTextView bottomSheetSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSubtitleText == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleText;
      AppCompatTextView bottomSheetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleText == null) {
        break missingId;
      }

      id = R.id.documentMetadataFragmentMetadataContainer;
      FrameLayout documentMetadataFragmentMetadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentMetadataFragmentMetadataContainer == null) {
        break missingId;
      }

      // The layout id is sd_doc_edit_progress_view while the field is sdDocEditProgressView;
      // renaming the id in the layout means changing this reference as well.
      id = R.id.sd_doc_edit_progress_view;
      FrameLayout sdDocEditProgressView = ViewBindings.findChildViewById(rootView, id);
      if (sdDocEditProgressView == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of the wrong type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new LayoutDocumentDetailsBinding((ConstraintLayout) rootView, bottomSheetPrimaryText,
          bottomSheetSecondaryText, bottomSheetSubtitleText, bottomSheetTitleText,
          documentMetadataFragmentMetadataContainer, sdDocEditProgressView);
    }
    // Converts the failing integer id into its resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
