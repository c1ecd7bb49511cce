/*
 * View binding for the document checklist fragment layout. inflate loads
 * R.layout.fragment_document_checklist, and bind looks up eight required child views by id,
 * throwing as soon as one is absent. The fields give typed access to the title, subtitle, list,
 * spinner, retry button, error container and two previous-year text views, with the
 * ConstraintLayout root exposed through getRoot. Instances come only from bind, since the
 * constructor is private.
 */
package com.intuit.turbotax.feature.docchecklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.docchecklist.R;
import com.intuit.uicomponents.IDSButton;
import com.intuit.uicomponents.IDSLoadingIndicator;

public final class FragmentDocumentChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IDSButton docChecklistRetryButton;

  @NonNull
  public final IDSLoadingIndicator docChecklistSpinner;

  @NonNull
  public final TextView docChecklistSubtitle;

  @NonNull
  public final TextView docChecklistTitle;

  @NonNull
  public final LinearLayout documentChecklistErrorView;

  @NonNull
  public final RecyclerView documentTypeRecyclerView;

  @NonNull
  public final TextView previousYearDocumentPon;

  @NonNull
  public final TextView previousYearDocumentText;

  private FragmentDocumentChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull IDSButton docChecklistRetryButton,
      @NonNull IDSLoadingIndicator docChecklistSpinner, @NonNull TextView docChecklistSubtitle,
      @NonNull TextView docChecklistTitle, @NonNull LinearLayout documentChecklistErrorView,
      @NonNull RecyclerView documentTypeRecyclerView, @NonNull TextView previousYearDocumentPon,
      @NonNull TextView previousYearDocumentText) {
    this.rootView = rootView;
    this.docChecklistRetryButton = docChecklistRetryButton;
    this.docChecklistSpinner = docChecklistSpinner;
    this.docChecklistSubtitle = docChecklistSubtitle;
    this.docChecklistTitle = docChecklistTitle;
    this.documentChecklistErrorView = documentChecklistErrorView;
    this.documentTypeRecyclerView = documentTypeRecyclerView;
    this.previousYearDocumentPon = previousYearDocumentPon;
    this.previousYearDocumentText = previousYearDocumentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation gets no layout params from one, and the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so inflate returns the layout's own root rather
    // than the parent and bind receives that root. The parent still supplies layout params.
    // Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_document_checklist, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentChecklistBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the failure path can report which view was
    // missing.
    int id;
    // The labeled block is a single exit for any missing view: break skips the return and falls
    // through to the exception.
    missingId: {
      id = R.id.docChecklistRetryButton;
      // findChildViewById searches the root's descendants, so these views may sit at any depth
      // below it.
      IDSButton docChecklistRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (docChecklistRetryButton == null) {
        break missingId;
      }

      id = R.id.docChecklistSpinner;
      IDSLoadingIndicator docChecklistSpinner = ViewBindings.findChildViewById(rootView, id);
      if (docChecklistSpinner == null) {
        break missingId;
      }

      id = R.id.docChecklistSubtitle;
      TextView docChecklistSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (docChecklistSubtitle == null) {
        break missingId;
      }

      id = R.id.docChecklistTitle;
      TextView docChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (docChecklistTitle == null) {
        break missingId;
      }

      id = R.id.documentChecklistErrorView;
      LinearLayout documentChecklistErrorView = ViewBindings.findChildViewById(rootView, id);
      if (documentChecklistErrorView == null) {
        break missingId;
      }

      id = R.id.documentTypeRecyclerView;
      RecyclerView documentTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.previousYearDocumentPon;
      TextView previousYearDocumentPon = ViewBindings.findChildViewById(rootView, id);
      if (previousYearDocumentPon == null) {
        break missingId;
      }

      id = R.id.previousYearDocumentText;
      TextView previousYearDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (previousYearDocumentText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentDocumentChecklistBinding((ConstraintLayout) rootView,
          docChecklistRetryButton, docChecklistSpinner, docChecklistSubtitle, docChecklistTitle,
          documentChecklistErrorView, documentTypeRecyclerView, previousYearDocumentPon,
          previousYearDocumentText);
    }
    // getResourceName turns the numeric id into package:type/name text, for example ending in
    // id/docChecklistTitle when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
