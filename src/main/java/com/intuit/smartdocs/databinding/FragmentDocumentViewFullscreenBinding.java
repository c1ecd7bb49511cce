/*
 * Binds the fragment_document_view_fullscreen layout to typed fields. These cover toolbar and
 * action buttons, the PDF and page views, the extracted-field containers, rotate controls, and
 * text views for name, type and upload date. Either inflate method builds the tree and passes its
 * root to bind. bind looks up thirty-three descendants by id in a fixed order, casts the root to
 * ConstraintLayout, and wraps two included layouts in their own bindings. Only after every lookup
 * succeeds does it build the instance. If a required view is absent, bind stops at the first one
 * in lookup order and throws a NullPointerException naming its resource id, so no field is ever
 * left null.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.intuit.smartdocs.R;
import com.intuit.smartdocs.widgets.review.ui.CanvasOverlayView;
import com.intuit.uicomponents.IDSButton;
import com.intuit.uicomponents.IDSToolbar;

public final class FragmentDocumentViewFullscreenBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as previewDocRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final IDSButton closeTextView;

  @NonNull
  public final ComposeView composeViewLoading;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView downloadDocButton;

  @NonNull
  public final ConstraintLayout extractedFieldsBottomSheet;

  @NonNull
  public final CoordinatorLayout extractedFieldsContainer;

  @NonNull
  public final FrameLayout fieldListFragmentContainer;

  /**
   * Guideline is a ConstraintLayout helper that is itself a view, so bind finds it by id like any
   * other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final ImageView imageViewHighlight;

  @NonNull
  public final ImageView infoButton;

  /**
   * Binding for the included view under overlayControls; its own views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutOverlayControlsBinding overlayControls;

  @NonNull
  public final AppCompatTextView pageIndicatorTextView;

  @NonNull
  public final RecyclerView pdfPageRecyclerView;

  /**
   * PDFView comes from the barteksc pdfviewer library; bind only finds and stores it here.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ConstraintLayout previewDocContainer;

  @NonNull
  public final ConstraintLayout previewDocInfoContainer;

  /**
   * Not looked up: bind fills this field by casting the root itself, so it always matches
   * rootView.
   */
  @NonNull
  public final ConstraintLayout previewDocRootView;

  /**
   * Group is also a ConstraintLayout helper view, found by id the same way.
   */
  @NonNull
  public final Group previewHighlightGroup;

  /**
   * Binding for the included view under previewLoadErrorLayout, built the same way as
   * overlayControls.
   */
  @NonNull
  public final LayoutErrorLoadPreviewBinding previewLoadErrorLayout;

  @NonNull
  public final IDSToolbar previewToolbar;

  @NonNull
  public final FrameLayout rotateActionsContainer;

  @NonNull
  public final ImageView rotateImageButton;

  @NonNull
  public final ImageView rotateInitiateButton;

  @NonNull
  public final IDSButton saveTextView;

  /**
   * CanvasOverlayView is the app's own view type; bind requires it under sd_doc_view and fails if
   * that id holds nothing.
   */
  @NonNull
  public final CanvasOverlayView sdDocView;

  @NonNull
  public final FrameLayout sdDocViewContainer;

  @NonNull
  public final FrameLayout sdDocviewLoaderProgress;

  @NonNull
  public final TextView textViewDocName;

  @NonNull
  public final TextView textViewDocType;

  @NonNull
  public final TextView textViewUploadedDate;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private and reached only from bind, after every lookup has succeeded. Its parameter order must
   * match the argument list in bind, because many parameters share a type. For example, two
   * swapped ImageView arguments would still compile but bind the wrong views.
   */
  private FragmentDocumentViewFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsContainer, @NonNull IDSButton closeTextView,
      @NonNull ComposeView composeViewLoading, @NonNull ImageView deleteButton,
      @NonNull ImageView downloadDocButton, @NonNull ConstraintLayout extractedFieldsBottomSheet,
      @NonNull CoordinatorLayout extractedFieldsContainer,
      @NonNull FrameLayout fieldListFragmentContainer, @NonNull Guideline guideline,
      @NonNull Guideline guideline5, @NonNull Guideline guideline95,
      @NonNull ImageView imageViewHighlight, @NonNull ImageView infoButton,
      @NonNull LayoutOverlayControlsBinding overlayControls,
      @NonNull AppCompatTextView pageIndicatorTextView, @NonNull RecyclerView pdfPageRecyclerView,
      @NonNull PDFView pdfView, @NonNull ConstraintLayout previewDocContainer,
      @NonNull ConstraintLayout previewDocInfoContainer,
      @NonNull ConstraintLayout previewDocRootView, @NonNull Group previewHighlightGroup,
      @NonNull LayoutErrorLoadPreviewBinding previewLoadErrorLayout,
      @NonNull IDSToolbar previewToolbar, @NonNull FrameLayout rotateActionsContainer,
      @NonNull ImageView rotateImageButton, @NonNull ImageView rotateInitiateButton,
      @NonNull IDSButton saveTextView, @NonNull CanvasOverlayView sdDocView,
      @NonNull FrameLayout sdDocViewContainer, @NonNull FrameLayout sdDocviewLoaderProgress,
      @NonNull TextView textViewDocName, @NonNull TextView textViewDocType,
      @NonNull TextView textViewUploadedDate, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.closeTextView = closeTextView;
    this.composeViewLoading = composeViewLoading;
    this.deleteButton = deleteButton;
    this.downloadDocButton = downloadDocButton;
    this.extractedFieldsBottomSheet = extractedFieldsBottomSheet;
    this.extractedFieldsContainer = extractedFieldsContainer;
    this.fieldListFragmentContainer = fieldListFragmentContainer;
    this.guideline = guideline;
    this.guideline5 = guideline5;
    this.guideline95 = guideline95;
    this.imageViewHighlight = imageViewHighlight;
    this.infoButton = infoButton;
    this.overlayControls = overlayControls;
    this.pageIndicatorTextView = pageIndicatorTextView;
    this.pdfPageRecyclerView = pdfPageRecyclerView;
    this.pdfView = pdfView;
    this.previewDocContainer = previewDocContainer;
    this.previewDocInfoContainer = previewDocInfoContainer;
    this.previewDocRootView = previewDocRootView;
    this.previewHighlightGroup = previewHighlightGroup;
    this.previewLoadErrorLayout = previewLoadErrorLayout;
    this.previewToolbar = previewToolbar;
    this.rotateActionsContainer = rotateActionsContainer;
    this.rotateImageButton = rotateImageButton;
    this.rotateInitiateButton = rotateInitiateButton;
    this.saveTextView = saveTextView;
    this.sdDocView = sdDocView;
    this.sdDocViewContainer = sdDocViewContainer;
    this.sdDocviewLoaderProgress = sdDocviewLoaderProgress;
    this.textViewDocName = textViewDocName;
    this.textViewDocType = textViewDocType;
    this.textViewUploadedDate = textViewUploadedDate;
    this.titleTextView = titleTextView;
  }

  /**
   * Declared as ConstraintLayout rather than View, so callers get the narrower type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentViewFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentViewFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_document_view_fullscreen, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentViewFullscreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each step writes its id before searching, so any break leaves id naming the view that
    // failed. Lookups run in this fixed order, so when several views are absent, only the earliest
    // one here is reported.
    missingId: {
      // findChildViewById returns null when no view under rootView carries the id, and that null
      // is what triggers the break.
      id = R.id.actionsContainer;
      ConstraintLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      IDSButton closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.compose_view_loading;
      ComposeView composeViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (composeViewLoading == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.downloadDocButton;
      ImageView downloadDocButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadDocButton == null) {
        break missingId;
      }

      id = R.id.extractedFieldsBottomSheet;
      ConstraintLayout extractedFieldsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (extractedFieldsBottomSheet == null) {
        break missingId;
      }

      id = R.id.extractedFieldsContainer;
      CoordinatorLayout extractedFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extractedFieldsContainer == null) {
        break missingId;
      }

      id = R.id.fieldListFragmentContainer;
      FrameLayout fieldListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldListFragmentContainer == null) {
        break missingId;
      }

      // The three guideline lookups use separate ids, so a layout missing only guideline95 still
      // fails, after guideline and guideline5 have been found.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline95;
      Guideline guideline95 = ViewBindings.findChildViewById(rootView, id);
      if (guideline95 == null) {
        break missingId;
      }

      id = R.id.imageViewHighlight;
      ImageView imageViewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHighlight == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The include is first found as a plain View, since only its presence is checked before
      // wrapping.
      id = R.id.overlayControls;
      View overlayControls = ViewBindings.findChildViewById(rootView, id);
      if (overlayControls == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind always receives a non-null
      // view.
      LayoutOverlayControlsBinding binding_overlayControls = LayoutOverlayControlsBinding.bind(overlayControls);

      id = R.id.pageIndicatorTextView;
      AppCompatTextView pageIndicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorTextView == null) {
        break missingId;
      }

      id = R.id.pdfPageRecyclerView;
      RecyclerView pdfPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfPageRecyclerView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.previewDocContainer;
      ConstraintLayout previewDocContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewDocContainer == null) {
        break missingId;
      }

      id = R.id.previewDocInfoContainer;
      ConstraintLayout previewDocInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewDocInfoContainer == null) {
        break missingId;
      }

      // Taken by cast, not by lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any later lookups run.
      ConstraintLayout previewDocRootView = (ConstraintLayout) rootView;

      id = R.id.previewHighlightGroup;
      Group previewHighlightGroup = ViewBindings.findChildViewById(rootView, id);
      if (previewHighlightGroup == null) {
        break missingId;
      }

      // Found as a plain View and checked for null before its nested binding is made.
      id = R.id.previewLoadErrorLayout;
      View previewLoadErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadErrorLayout == null) {
        break missingId;
      }
      LayoutErrorLoadPreviewBinding binding_previewLoadErrorLayout = LayoutErrorLoadPreviewBinding.bind(previewLoadErrorLayout);

      id = R.id.previewToolbar;
      IDSToolbar previewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (previewToolbar == null) {
        break missingId;
      }

      id = R.id.rotateActionsContainer;
      FrameLayout rotateActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rotateActionsContainer == null) {
        break missingId;
      }

      id = R.id.rotateImageButton;
      ImageView rotateImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateImageButton == null) {
        break missingId;
      }

      id = R.id.rotateInitiateButton;
      ImageView rotateInitiateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateInitiateButton == null) {
        break missingId;
      }

      id = R.id.saveTextView;
      IDSButton saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      // The remaining ids use snake_case while most earlier ones use camelCase; each string must
      // match the layout's ids exactly, or that lookup fails.
      id = R.id.sd_doc_view;
      CanvasOverlayView sdDocView = ViewBindings.findChildViewById(rootView, id);
      if (sdDocView == null) {
        break missingId;
      }

      id = R.id.sd_doc_view_container;
      FrameLayout sdDocViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (sdDocViewContainer == null) {
        break missingId;
      }

      id = R.id.sd_docview_loader_progress;
      FrameLayout sdDocviewLoaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (sdDocviewLoaderProgress == null) {
        break missingId;
      }

      id = R.id.textViewDocName;
      TextView textViewDocName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocName == null) {
        break missingId;
      }

      id = R.id.textViewDocType;
      TextView textViewDocType = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocType == null) {
        break missingId;
      }

      id = R.id.textViewUploadedDate;
      TextView textViewUploadedDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadedDate == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; the cast succeeds, because the same
      // cast already passed above.
      return new FragmentDocumentViewFullscreenBinding((ConstraintLayout) rootView, actionsContainer,
          closeTextView, composeViewLoading, deleteButton, downloadDocButton,
          extractedFieldsBottomSheet, extractedFieldsContainer, fieldListFragmentContainer,
          guideline, guideline5, guideline95, imageViewHighlight, infoButton,
          binding_overlayControls, pageIndicatorTextView, pdfPageRecyclerView, pdfView,
          previewDocContainer, previewDocInfoContainer, previewDocRootView, previewHighlightGroup,
          binding_previewLoadErrorLayout, previewToolbar, rotateActionsContainer,
          rotateImageButton, rotateInitiateButton, saveTextView, sdDocView, sdDocViewContainer,
          sdDocviewLoaderProgress, textViewDocName, textViewDocType, textViewUploadedDate,
          titleTextView);
    }
    // Reached only through a break, so id holds a real resource id from R and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the missing view's resource name, so a layout that lacks a required id
    // fails here on first bind rather than later during use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
