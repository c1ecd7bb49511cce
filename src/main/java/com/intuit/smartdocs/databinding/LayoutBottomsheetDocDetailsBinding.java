/*
 * Binds the layout_bottomsheet_doc_details layout by resolving five plain views, three included
 * containers and a text area by id under a ConstraintLayout root. For each container, bind calls
 * the matching child binding's own bind and stores that binding rather than the raw view. The
 * tax-year and document-type containers both use DocumenteditScreenDoctypeViewBinding, so they are
 * told apart only by their container ids. Lookups run top to bottom, and the first missing id
 * stops construction with an exception that names it.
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
import com.intuit.uicomponents.IDSTextArea;

public final class LayoutBottomsheetDocDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomSheetPrimaryText;

  @NonNull
  public final AppCompatTextView bottomSheetSecondaryText;

  @NonNull
  public final AppCompatTextView bottomSheetSubtitleText;

  @NonNull
  public final ImageView bottomSheetThumbnailImage;

  @NonNull
  public final AppCompatTextView bottomSheetTitleText;

  /**
   * Holds a binding object rather than a View. It is created by
   * DocumenteditScreenDocnoteViewBinding.bind on the child with id docNoteContainer.
   */
  @NonNull
  public final DocumenteditScreenDocnoteViewBinding docNoteContainer;

  /**
   * This field and doctypeContainer share one binding type but come from different container ids.
   * Swapping the ids would silently swap which section each field controls.
   */
  @NonNull
  public final DocumenteditScreenDoctypeViewBinding docTaxYearContainer;

  @NonNull
  public final DocumenteditScreenDoctypeViewBinding doctypeContainer;

  @NonNull
  public final IDSTextArea documentNameEditText;

  private LayoutBottomsheetDocDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomSheetPrimaryText,
      @NonNull AppCompatTextView bottomSheetSecondaryText,
      @NonNull AppCompatTextView bottomSheetSubtitleText,
      @NonNull ImageView bottomSheetThumbnailImage, @NonNull AppCompatTextView bottomSheetTitleText,
      @NonNull DocumenteditScreenDocnoteViewBinding docNoteContainer,
      @NonNull DocumenteditScreenDoctypeViewBinding docTaxYearContainer,
      @NonNull DocumenteditScreenDoctypeViewBinding doctypeContainer,
      @NonNull IDSTextArea documentNameEditText) {
    this.rootView = rootView;
    this.bottomSheetPrimaryText = bottomSheetPrimaryText;
    this.bottomSheetSecondaryText = bottomSheetSecondaryText;
    this.bottomSheetSubtitleText = bottomSheetSubtitleText;
    this.bottomSheetThumbnailImage = bottomSheetThumbnailImage;
    this.bottomSheetTitleText = bottomSheetTitleText;
    this.docNoteContainer = docNoteContainer;
    this.docTaxYearContainer = docTaxYearContainer;
    this.doctypeContainer = doctypeContainer;
    this.documentNameEditText = documentNameEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomsheetDocDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomsheetDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false here and applied manually below, so root
    // stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.layout_bottomsheet_doc_details, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomsheetDocDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so on any early exit id names the first view missing
    // in the order listed below.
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

      id = R.id.bottomSheetThumbnailImage;
      ImageView bottomSheetThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetThumbnailImage == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleText;
      AppCompatTextView bottomSheetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleText == null) {
        break missingId;
      }

      id = R.id.docNoteContainer;
      // findChildViewById searches beneath rootView through its children and never matches
      // rootView itself.
      View docNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (docNoteContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before later ids are checked. Any
      // exception thrown inside it therefore surfaces ahead of a missing id further down this
      // layout.
      DocumenteditScreenDocnoteViewBinding binding_docNoteContainer = DocumenteditScreenDocnoteViewBinding.bind(docNoteContainer);

      id = R.id.docTaxYearContainer;
      View docTaxYearContainer = ViewBindings.findChildViewById(rootView, id);
      if (docTaxYearContainer == null) {
        break missingId;
      }
      // The same binding class is used for the tax-year container and for doctypeContainer below,
      // with each instance built from its own container view.
      DocumenteditScreenDoctypeViewBinding binding_docTaxYearContainer = DocumenteditScreenDoctypeViewBinding.bind(docTaxYearContainer);

      id = R.id.doctypeContainer;
      View doctypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (doctypeContainer == null) {
        break missingId;
      }
      DocumenteditScreenDoctypeViewBinding binding_doctypeContainer = DocumenteditScreenDoctypeViewBinding.bind(doctypeContainer);

      id = R.id.documentNameEditText;
      // The text area is looked up last, so it is reported only when every earlier view, including
      // all three nested bindings, succeeded.
      IDSTextArea documentNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (documentNameEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after every child
      // lookup has succeeded.
      return new LayoutBottomsheetDocDetailsBinding((ConstraintLayout) rootView,
          bottomSheetPrimaryText, bottomSheetSecondaryText, bottomSheetSubtitleText,
          bottomSheetThumbnailImage, bottomSheetTitleText, binding_docNoteContainer,
          binding_docTaxYearContainer, binding_doctypeContainer, documentNameEditText);
    }
    // getResourceName turns the failing id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
