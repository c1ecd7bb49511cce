/*
 * Binds the header layout layout_header_document_list_item: a search view, filter and sort images,
 * a create-folder button and a constraint Barrier, with the root ConstraintLayout also exposed as
 * docListLayoutHeader. bind searches for the children in a fixed order and stops at the first
 * absent one, throwing with its name. Only when all are found does it build the binding with every
 * reference set.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSSearch;

public final class LayoutHeaderDocumentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions other views and draws nothing; it is
   * required like the rest, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton createFolderButton;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout docListLayoutHeader;

  @NonNull
  public final IDSSearch documentSearchView;

  @NonNull
  public final ImageView filterView;

  @NonNull
  public final ImageView sortView;

  private LayoutHeaderDocumentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageButton createFolderButton,
      @NonNull ConstraintLayout docListLayoutHeader, @NonNull IDSSearch documentSearchView,
      @NonNull ImageView filterView, @NonNull ImageView sortView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.createFolderButton = createFolderButton;
    this.docListLayoutHeader = docListLayoutHeader;
    this.documentSearchView = documentSearchView;
    this.filterView = filterView;
    this.sortView = sortView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderDocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderDocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout params, while attachToRoot false keeps the
    // returned view the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_header_document_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderDocumentListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first gap: if filterView and sortView are both absent, only filterView
    // is reported, since the break at its check skips the sortView lookup.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The layout id is create_folder_button while the field is createFolderButton; renaming the
      // id in the layout means changing this reference.
      id = R.id.create_folder_button;
      ImageButton createFolderButton = ViewBindings.findChildViewById(rootView, id);
      if (createFolderButton == null) {
        break missingId;
      }

      // The cast sits between lookups, so with a non-ConstraintLayout root the barrier and button
      // lookups still run first; a missing barrier or button is reported before the
      // ClassCastException here.
      ConstraintLayout docListLayoutHeader = (ConstraintLayout) rootView;

      id = R.id.documentSearchView;
      IDSSearch documentSearchView = ViewBindings.findChildViewById(rootView, id);
      if (documentSearchView == null) {
        break missingId;
      }

      id = R.id.filterView;
      ImageView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.sortView;
      ImageView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      return new LayoutHeaderDocumentListItemBinding((ConstraintLayout) rootView, barrier,
          createFolderButton, docListLayoutHeader, documentSearchView, filterView, sortView);
    }
    // Resolves the id of the first missing child to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
