/*
 * View binding for one document-type card layout with a LinearLayout root. It holds the title row
 * with icon, text and toggle, an expandable container, a RecyclerView of file names, an
 * add-document button with icon and text, and two dividers. inflate loads R.layout.view_doc_type
 * and hands the root to bind. bind resolves eleven child ids and reuses the root itself as
 * documentContainer. A missing id throws NullPointerException naming it.
 */
package com.intuit.turbotax.feature.docchecklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.docchecklist.R;

public final class ViewDocTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addDocumentButtonView;

  @NonNull
  public final ImageView addDocumentIcon;

  @NonNull
  public final TextView addDocumentText;

  @NonNull
  public final ImageView documentCardToggle;

  /**
   * This field and getRoot() hold the same LinearLayout, since bind fills both from rootView.
   */
  @NonNull
  public final LinearLayout documentContainer;

  @NonNull
  public final LinearLayout documentExpandableView;

  @NonNull
  public final RecyclerView documentFileNameRecyclerView;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final ConstraintLayout documentTitleView;

  @NonNull
  public final FrameLayout documentTypeBottomDivider;

  @NonNull
  public final FrameLayout documentTypeHeaderDivider;

  @NonNull
  public final TextView documentTypeText;

  private ViewDocTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addDocumentButtonView, @NonNull ImageView addDocumentIcon,
      @NonNull TextView addDocumentText, @NonNull ImageView documentCardToggle,
      @NonNull LinearLayout documentContainer, @NonNull LinearLayout documentExpandableView,
      @NonNull RecyclerView documentFileNameRecyclerView, @NonNull ImageView documentIcon,
      @NonNull ConstraintLayout documentTitleView, @NonNull FrameLayout documentTypeBottomDivider,
      @NonNull FrameLayout documentTypeHeaderDivider, @NonNull TextView documentTypeText) {
    this.rootView = rootView;
    this.addDocumentButtonView = addDocumentButtonView;
    this.addDocumentIcon = addDocumentIcon;
    this.addDocumentText = addDocumentText;
    this.documentCardToggle = documentCardToggle;
    this.documentContainer = documentContainer;
    this.documentExpandableView = documentExpandableView;
    this.documentFileNameRecyclerView = documentFileNameRecyclerView;
    this.documentIcon = documentIcon;
    this.documentTitleView = documentTitleView;
    this.documentTypeBottomDivider = documentTypeBottomDivider;
    this.documentTypeHeaderDivider = documentTypeHeaderDivider;
    this.documentTypeText = documentTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation gets no parent layout params, and the caller must add the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false, so bind always receives the card's own root. Attaching is
    // done afterwards by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_doc_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the failed lookup, which skips the return
    // and reaches the exception.
    missingId: {
      id = R.id.addDocumentButtonView;
      ConstraintLayout addDocumentButtonView = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentButtonView == null) {
        break missingId;
      }

      id = R.id.addDocumentIcon;
      ImageView addDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentIcon == null) {
        break missingId;
      }

      id = R.id.addDocumentText;
      TextView addDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentText == null) {
        break missingId;
      }

      id = R.id.documentCardToggle;
      ImageView documentCardToggle = ViewBindings.findChildViewById(rootView, id);
      if (documentCardToggle == null) {
        break missingId;
      }

      // The root itself fills documentContainer. findChildViewById only searches below the root,
      // so the root is taken directly, needs no null check, and id is left unchanged.
      LinearLayout documentContainer = (LinearLayout) rootView;

      id = R.id.documentExpandableView;
      LinearLayout documentExpandableView = ViewBindings.findChildViewById(rootView, id);
      if (documentExpandableView == null) {
        break missingId;
      }

      id = R.id.documentFileNameRecyclerView;
      // The nested RecyclerView is only located here; this binding sets no adapter or layout
      // manager on it.
      RecyclerView documentFileNameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentFileNameRecyclerView == null) {
        break missingId;
      }

      id = R.id.documentIcon;
      ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.documentTitleView;
      ConstraintLayout documentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (documentTitleView == null) {
        break missingId;
      }

      id = R.id.documentTypeBottomDivider;
      FrameLayout documentTypeBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeBottomDivider == null) {
        break missingId;
      }

      id = R.id.documentTypeHeaderDivider;
      FrameLayout documentTypeHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeHeaderDivider == null) {
        break missingId;
      }

      id = R.id.documentTypeText;
      TextView documentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's top element has that type; otherwise
      // ClassCastException is thrown.
      return new ViewDocTypeBinding((LinearLayout) rootView, addDocumentButtonView, addDocumentIcon,
          addDocumentText, documentCardToggle, documentContainer, documentExpandableView,
          documentFileNameRecyclerView, documentIcon, documentTitleView, documentTypeBottomDivider,
          documentTypeHeaderDivider, documentTypeText);
    }
    // For example, a layout lacking documentTypeText yields a message ending in
    // id/documentTypeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
