/*
 * Holds typed references to the views of the layout_doc_metadata layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, wraps three included sub-layouts in
 * DocumenteditScreenDoctypeViewBinding objects, and passes everything to the private constructor.
 * A binding is created only when every required view is present; otherwise bind throws, naming the
 * first missing id. The fields are final and set once, so a binding keeps pointing at the tree it
 * was built from.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSCheckbox;
import com.intuit.uicomponents.IDSTextArea;
import com.intuit.uicomponents.IDSTextField;

public final class LayoutDocMetadataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IDSCheckbox customPageSizeCheckBox;

  /**
   * Holds the result of passing the child view found under this id to
   * DocumenteditScreenDoctypeViewBinding.bind, not the raw view; the same holds for the two fields
   * below.
   */
  @NonNull
  public final DocumenteditScreenDoctypeViewBinding docMergeOrientation;

  @NonNull
  public final DocumenteditScreenDoctypeViewBinding docMergePageSize;

  @NonNull
  public final DocumenteditScreenDoctypeViewBinding docMergeTypeLabel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView mergeApplyButton;

  /**
   * Same object as rootView: bind assigns the root here instead of looking it up, so this field
   * and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout mergeBottomSheetContainer;

  @NonNull
  public final AppCompatTextView mergeBottomSheetTitle;

  @NonNull
  public final AppCompatTextView mergeCancelButton;

  @NonNull
  public final IDSTextArea mergeDocDescription;

  @NonNull
  public final IDSTextField mergedDocNameText;

  private LayoutDocMetadataBinding(@NonNull ConstraintLayout rootView,
      @NonNull IDSCheckbox customPageSizeCheckBox,
      @NonNull DocumenteditScreenDoctypeViewBinding docMergeOrientation,
      @NonNull DocumenteditScreenDoctypeViewBinding docMergePageSize,
      @NonNull DocumenteditScreenDoctypeViewBinding docMergeTypeLabel,
      @NonNull Guideline guideline, @NonNull AppCompatTextView mergeApplyButton,
      @NonNull ConstraintLayout mergeBottomSheetContainer,
      @NonNull AppCompatTextView mergeBottomSheetTitle,
      @NonNull AppCompatTextView mergeCancelButton, @NonNull IDSTextArea mergeDocDescription,
      @NonNull IDSTextField mergedDocNameText) {
    this.rootView = rootView;
    this.customPageSizeCheckBox = customPageSizeCheckBox;
    this.docMergeOrientation = docMergeOrientation;
    this.docMergePageSize = docMergePageSize;
    this.docMergeTypeLabel = docMergeTypeLabel;
    this.guideline = guideline;
    this.mergeApplyButton = mergeApplyButton;
    this.mergeBottomSheetContainer = mergeBottomSheetContainer;
    this.mergeBottomSheetTitle = mergeBottomSheetTitle;
    this.mergeCancelButton = mergeCancelButton;
    this.mergeDocDescription = mergeDocDescription;
    this.mergedDocNameText = mergedDocNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no layout params from a
    // container and is not attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root that suit that
    // parent. attachToRoot stays false so inflate returns the layout's own root rather than the
    // parent, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_doc_metadata, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocMetadataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out to the code after the block with id still set to the view
    // that was missing, while full success returns from inside. For example, if mergeCancelButton
    // is absent, the earlier views are found and the break leaves id equal to
    // R.id.mergeCancelButton.
    missingId: {
      id = R.id.customPageSizeCheckBox;
      IDSCheckbox customPageSizeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (customPageSizeCheckBox == null) {
        break missingId;
      }

      id = R.id.docMergeOrientation;
      View docMergeOrientation = ViewBindings.findChildViewById(rootView, id);
      if (docMergeOrientation == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding's bind before the later lookups
      // run; if a later view turns out to be missing, this binding is discarded when the method
      // throws.
      DocumenteditScreenDoctypeViewBinding binding_docMergeOrientation = DocumenteditScreenDoctypeViewBinding.bind(docMergeOrientation);

      id = R.id.docMergePageSize;
      View docMergePageSize = ViewBindings.findChildViewById(rootView, id);
      if (docMergePageSize == null) {
        break missingId;
      }
      DocumenteditScreenDoctypeViewBinding binding_docMergePageSize = DocumenteditScreenDoctypeViewBinding.bind(docMergePageSize);

      id = R.id.docMergeTypeLabel;
      View docMergeTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (docMergeTypeLabel == null) {
        break missingId;
      }
      DocumenteditScreenDoctypeViewBinding binding_docMergeTypeLabel = DocumenteditScreenDoctypeViewBinding.bind(docMergeTypeLabel);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mergeApplyButton;
      AppCompatTextView mergeApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (mergeApplyButton == null) {
        break missingId;
      }

      // The container is the root view itself, so it is taken by cast with no lookup and no null
      // check; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout mergeBottomSheetContainer = (ConstraintLayout) rootView;

      id = R.id.mergeBottomSheetTitle;
      AppCompatTextView mergeBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (mergeBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.mergeCancelButton;
      AppCompatTextView mergeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (mergeCancelButton == null) {
        break missingId;
      }

      id = R.id.mergeDocDescription;
      IDSTextArea mergeDocDescription = ViewBindings.findChildViewById(rootView, id);
      if (mergeDocDescription == null) {
        break missingId;
      }

      id = R.id.mergedDocNameText;
      IDSTextField mergedDocNameText = ViewBindings.findChildViewById(rootView, id);
      if (mergedDocNameText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new LayoutDocMetadataBinding((ConstraintLayout) rootView, customPageSizeCheckBox,
          binding_docMergeOrientation, binding_docMergePageSize, binding_docMergeTypeLabel,
          guideline, mergeApplyButton, mergeBottomSheetContainer, mergeBottomSheetTitle,
          mergeCancelButton, mergeDocDescription, mergedDocNameText);
    }
    // getResourceName turns the recorded integer id into its full resource name (package, type and
    // entry), so the message is readable; it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than left as a null field, so no partly
    // filled binding leaves bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
