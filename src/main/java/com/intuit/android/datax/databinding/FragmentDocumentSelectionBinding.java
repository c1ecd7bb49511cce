/*
 * Gives typed access to the document-selection screen under a ConstraintLayout root. The screen
 * holds a cancel ImageView, a title TextView, a CGDSInput for the file name, two
 * CGDSProgressiveDetail panels, a ScrollView, a CGDSSelect and an upload CGDSButton. Callers
 * either inflate R.layout.fragment_document_selection through inflate(), which forwards the new
 * root to bind(), or call bind() on a view they already hold. bind() resolves the eight children
 * in a fixed order and stops at the first one it cannot find.
 */
package com.intuit.android.datax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.android.cgDesignSystemsAndroid.components.input.CGDSInput;
import com.intuit.android.cgDesignSystemsAndroid.components.progressivedetail.CGDSProgressiveDetail;
import com.intuit.android.cgDesignSystemsAndroid.components.select.CGDSSelect;
import com.intuit.android.datax.R;

public final class FragmentDocumentSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelUploadButton;

  @NonNull
  public final TextView documentSelectionTitle;

  @NonNull
  public final CGDSInput fileNameInput;

  @NonNull
  public final CGDSProgressiveDetail ponMultipleFilesUpload;

  @NonNull
  public final CGDSProgressiveDetail ponNotSeeMyDocumentType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CGDSSelect taxFormSelect;

  @NonNull
  public final CGDSButton uploadMyFormButton;

  /**
   * The constructor is private, so every instance comes from bind(), and each of the eight fields
   * is therefore a view that was actually found.
   */
  private FragmentDocumentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelUploadButton, @NonNull TextView documentSelectionTitle,
      @NonNull CGDSInput fileNameInput, @NonNull CGDSProgressiveDetail ponMultipleFilesUpload,
      @NonNull CGDSProgressiveDetail ponNotSeeMyDocumentType, @NonNull ScrollView scrollView,
      @NonNull CGDSSelect taxFormSelect, @NonNull CGDSButton uploadMyFormButton) {
    this.rootView = rootView;
    this.cancelUploadButton = cancelUploadButton;
    this.documentSelectionTitle = documentSelectionTitle;
    this.fileNameInput = fileNameInput;
    this.ponMultipleFilesUpload = ponMultipleFilesUpload;
    this.ponNotSeeMyDocumentType = ponNotSeeMyDocumentType;
    this.scrollView = scrollView;
    this.taxFormSelect = taxFormSelect;
    this.uploadMyFormButton = uploadMyFormButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps the inflated root, not the parent, as what
    // bind() receives; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_document_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each search, so break leaves the block
    // with the failing view's ID. For example, if only taxFormSelect is absent, the first six
    // lookups succeed, id becomes R.id.taxFormSelect, and the exception names that resource.
    missingId: {
      id = R.id.cancelUploadButton;
      ImageView cancelUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelUploadButton == null) {
        break missingId;
      }

      id = R.id.documentSelectionTitle;
      TextView documentSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentSelectionTitle == null) {
        break missingId;
      }

      id = R.id.fileNameInput;
      CGDSInput fileNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fileNameInput == null) {
        break missingId;
      }

      id = R.id.ponMultipleFilesUpload;
      CGDSProgressiveDetail ponMultipleFilesUpload = ViewBindings.findChildViewById(rootView, id);
      if (ponMultipleFilesUpload == null) {
        break missingId;
      }

      id = R.id.ponNotSeeMyDocumentType;
      CGDSProgressiveDetail ponNotSeeMyDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (ponNotSeeMyDocumentType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.taxFormSelect;
      CGDSSelect taxFormSelect = ViewBindings.findChildViewById(rootView, id);
      if (taxFormSelect == null) {
        break missingId;
      }

      id = R.id.uploadMyFormButton;
      CGDSButton uploadMyFormButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadMyFormButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentDocumentSelectionBinding((ConstraintLayout) rootView, cancelUploadButton,
          documentSelectionTitle, fileNameInput, ponMultipleFilesUpload, ponNotSeeMyDocumentType,
          scrollView, taxFormSelect, uploadMyFormButton);
    }
    // The ID is resolved to its resource name so that the error says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
