/*
 * Binds one doc_list_item row: a thumbnail area with image and loading indicator, name and
 * description text, a checkbox, an overflow button and a share image. Either inflate overload
 * builds the row and passes it to bind. bind resolves nine children by id in declaration order and
 * returns a binding only if each one is found. A missing view aborts with a NullPointerException
 * naming the first absent id. The root ConstraintLayout is exposed only through getRoot, and no
 * public field aliases it.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSCheckbox;
import com.intuit.uicomponents.IDSLoadingIndicatorShort;

public final class DocListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView docShareExpert;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final IDSCheckbox selectedEntityCheckBox;

  @NonNull
  public final AppCompatTextView smartdocsDocItemDescription;

  @NonNull
  public final AppCompatTextView smartdocsDocItemName;

  @NonNull
  public final ImageView smartdocsDocThumbnail;

  @NonNull
  public final ImageButton smartdocsListDocumentOverflow;

  @NonNull
  public final IDSLoadingIndicatorShort smartdocsThumbnailLoaderProgress;

  @NonNull
  public final LinearLayout textContainer;

  private DocListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView docShareExpert,
      @NonNull FrameLayout imageContainer, @NonNull IDSCheckbox selectedEntityCheckBox,
      @NonNull AppCompatTextView smartdocsDocItemDescription,
      @NonNull AppCompatTextView smartdocsDocItemName, @NonNull ImageView smartdocsDocThumbnail,
      @NonNull ImageButton smartdocsListDocumentOverflow,
      @NonNull IDSLoadingIndicatorShort smartdocsThumbnailLoaderProgress,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.docShareExpert = docShareExpert;
    this.imageContainer = imageContainer;
    this.selectedEntityCheckBox = selectedEntityCheckBox;
    this.smartdocsDocItemDescription = smartdocsDocItemDescription;
    this.smartdocsDocItemName = smartdocsDocItemName;
    this.smartdocsDocThumbnail = smartdocsDocThumbnail;
    this.smartdocsListDocumentOverflow = smartdocsListDocumentOverflow;
    this.smartdocsThumbnailLoaderProgress = smartdocsThumbnailLoaderProgress;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no container and the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and
    // attachToRoot stays false. Attaching, when requested, is done by addView, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.doc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every search so a break leaves it naming the view that failed. With
    // this order, a row missing both imageContainer and textContainer reports imageContainer.
    missingId: {
      id = R.id.docShareExpert;
      // findChildViewById searches below rootView only and returns null when nothing matches. A
      // match of a different class throws ClassCastException at this assignment instead.
      ImageView docShareExpert = ViewBindings.findChildViewById(rootView, id);
      if (docShareExpert == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.selectedEntityCheckBox;
      IDSCheckbox selectedEntityCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectedEntityCheckBox == null) {
        break missingId;
      }

      id = R.id.smartdocs_doc_item_description;
      AppCompatTextView smartdocsDocItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsDocItemDescription == null) {
        break missingId;
      }

      id = R.id.smartdocs_doc_item_name;
      AppCompatTextView smartdocsDocItemName = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsDocItemName == null) {
        break missingId;
      }

      id = R.id.smartdocs_doc_thumbnail;
      ImageView smartdocsDocThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsDocThumbnail == null) {
        break missingId;
      }

      id = R.id.smartdocs_list_document_overflow;
      ImageButton smartdocsListDocumentOverflow = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsListDocumentOverflow == null) {
        break missingId;
      }

      id = R.id.smartdocs_thumbnail_loader_progress;
      IDSLoadingIndicatorShort smartdocsThumbnailLoaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsThumbnailLoaderProgress == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The root cast is checked only after all nine lookups, so a root that contains every child
      // but is not a ConstraintLayout fails here with ClassCastException.
      return new DocListItemBinding((ConstraintLayout) rootView, docShareExpert, imageContainer,
          selectedEntityCheckBox, smartdocsDocItemDescription, smartdocsDocItemName,
          smartdocsDocThumbnail, smartdocsListDocumentOverflow, smartdocsThumbnailLoaderProgress,
          textContainer);
    }
    // getResourceName gives the full resource name of the failing id. For example, a missing
    // overflow button yields a message ending in id/smartdocs_list_document_overflow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
