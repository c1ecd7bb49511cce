/*
 * Binds the fragment_dialog_document_details layout to typed fields so callers reach its views
 * without their own id lookups. Either inflate method builds the view tree from that layout and
 * passes its root to bind. bind finds each required child by id, checks that it is present, and
 * stores it in an instance whose fields cannot change afterwards. The root must be a
 * CoordinatorLayout, and it fills both rootView and sdDocDetailsLayout. If bind cannot find a
 * required child, it stops and throws a NullPointerException that names that view's resource id.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSLoadingIndicatorShort;

public final class FragmentDialogDocumentDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as sdDocDetailsLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView detailsScrollView;

  @NonNull
  public final FrameLayout previewLayout;

  /**
   * The view found under sd_details_pdf_preview, wrapped in its own binding so its children are
   * reached through that binding's fields.
   */
  @NonNull
  public final DocumentEditPdfPreviewBinding sdDetailsPdfPreview;

  /**
   * Not looked up: bind fills this field by casting the root view itself.
   */
  @NonNull
  public final CoordinatorLayout sdDocDetailsLayout;

  @NonNull
  public final FrameLayout sdDocEditProgressView;

  @NonNull
  public final ImageView sdDocPreview;

  @NonNull
  public final IDSLoadingIndicatorShort sdDocPreviewLoaderProgress;

  @NonNull
  public final LinearLayout sdDocViewPropertiesLayout;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private FragmentDialogDocumentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView detailsScrollView, @NonNull FrameLayout previewLayout,
      @NonNull DocumentEditPdfPreviewBinding sdDetailsPdfPreview,
      @NonNull CoordinatorLayout sdDocDetailsLayout,
      @NonNull FrameLayout sdDocEditProgressView, @NonNull ImageView sdDocPreview,
      @NonNull IDSLoadingIndicatorShort sdDocPreviewLoaderProgress,
      @NonNull LinearLayout sdDocViewPropertiesLayout) {
    this.rootView = rootView;
    this.detailsScrollView = detailsScrollView;
    this.previewLayout = previewLayout;
    this.sdDetailsPdfPreview = sdDetailsPdfPreview;
    this.sdDocDetailsLayout = sdDocDetailsLayout;
    this.sdDocEditProgressView = sdDocEditProgressView;
    this.sdDocPreview = sdDocPreview;
    this.sdDocPreviewLoaderProgress = sdDocPreviewLoaderProgress;
    this.sdDocViewPropertiesLayout = sdDocViewPropertiesLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_document_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDocumentDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was
    // missing, and only the first missing view in this order is reported.
    missingId: {
      id = R.id.details_scroll_view;
      ScrollView detailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailsScrollView == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      FrameLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.sd_details_pdf_preview;
      View sdDetailsPdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (sdDetailsPdfPreview == null) {
        break missingId;
      }
      // Binding the nested layout happens only after its container view has been found non-null.
      DocumentEditPdfPreviewBinding binding_sdDetailsPdfPreview = DocumentEditPdfPreviewBinding.bind(sdDetailsPdfPreview);

      // A root of any other type throws ClassCastException here instead of the missing-view error.
      CoordinatorLayout sdDocDetailsLayout = (CoordinatorLayout) rootView;

      id = R.id.sd_doc_edit_progress_view;
      FrameLayout sdDocEditProgressView = ViewBindings.findChildViewById(rootView, id);
      if (sdDocEditProgressView == null) {
        break missingId;
      }

      id = R.id.sd_doc_preview;
      ImageView sdDocPreview = ViewBindings.findChildViewById(rootView, id);
      if (sdDocPreview == null) {
        break missingId;
      }

      id = R.id.sd_doc_preview_loader_progress;
      IDSLoadingIndicatorShort sdDocPreviewLoaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (sdDocPreviewLoaderProgress == null) {
        break missingId;
      }

      id = R.id.sd_doc_view_properties_layout;
      LinearLayout sdDocViewPropertiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (sdDocViewPropertiesLayout == null) {
        break missingId;
      }

      return new FragmentDialogDocumentDetailsBinding((CoordinatorLayout) rootView,
          detailsScrollView, previewLayout, binding_sdDetailsPdfPreview, sdDocDetailsLayout,
          sdDocEditProgressView, sdDocPreview, sdDocPreviewLoaderProgress, sdDocViewPropertiesLayout);
    }
    // The label and this local share the name missingId without clashing, because labels live in
    // their own namespace; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
