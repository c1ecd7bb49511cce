/*
 * Binds the fragment_tax_return layout: a web view, a web container, the mydocs containers and
 * overlay, a floating view with its background and constraint Group, a close button, and a nested
 * loading screen. inflate creates the detached view tree, optionally attaches it, and delegates to
 * bind. bind resolves every child by id in a fixed order and stops at the first one missing. The
 * resulting object holds direct references to all twelve public views, so callers avoid repeated
 * lookups.
 */
package com.intuit.turbotax.mobile.canadaLegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.canadaLegacy.R;

public final class FragmentTaxReturnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView contentWebview;

  @NonNull
  public final View floatingViewBg;

  @NonNull
  public final FrameLayout floatingViewContainer;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references but is not their
   * parent, despite the field name.
   */
  @NonNull
  public final Group floatingViewParent;

  @NonNull
  public final FrameLayout mydocsImageCaptureContainer;

  @NonNull
  public final FrameLayout mydocsListContainer;

  @NonNull
  public final View mydocsOverlay;

  @NonNull
  public final FrameLayout mydocsUploadContainer;

  @NonNull
  public final Button popupCloseButton;

  /**
   * The same object as rootView; bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout ttuScreenMainLayout;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * A nested binding rather than a view; its getRoot returns the included loading layout's
   * RelativeLayout.
   */
  @NonNull
  public final CaTtuLoadingScreenBinding webLoadingProgress;

  private FragmentTaxReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView contentWebview, @NonNull View floatingViewBg,
      @NonNull FrameLayout floatingViewContainer, @NonNull Group floatingViewParent,
      @NonNull FrameLayout mydocsImageCaptureContainer, @NonNull FrameLayout mydocsListContainer,
      @NonNull View mydocsOverlay, @NonNull FrameLayout mydocsUploadContainer,
      @NonNull Button popupCloseButton, @NonNull ConstraintLayout ttuScreenMainLayout,
      @NonNull FrameLayout webContainer, @NonNull CaTtuLoadingScreenBinding webLoadingProgress) {
    this.rootView = rootView;
    this.contentWebview = contentWebview;
    this.floatingViewBg = floatingViewBg;
    this.floatingViewContainer = floatingViewContainer;
    this.floatingViewParent = floatingViewParent;
    this.mydocsImageCaptureContainer = mydocsImageCaptureContainer;
    this.mydocsListContainer = mydocsListContainer;
    this.mydocsOverlay = mydocsOverlay;
    this.mydocsUploadContainer = mydocsUploadContainer;
    this.popupCloseButton = popupCloseButton;
    this.ttuScreenMainLayout = ttuScreenMainLayout;
    this.webContainer = webContainer;
    this.webLoadingProgress = webLoadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root returned is this layout's own; a true attachToParent with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_tax_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxReturnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.content_webview;
      WebView contentWebview = ViewBindings.findChildViewById(rootView, id);
      if (contentWebview == null) {
        break missingId;
      }

      id = R.id.floating_view_bg;
      View floatingViewBg = ViewBindings.findChildViewById(rootView, id);
      if (floatingViewBg == null) {
        break missingId;
      }

      id = R.id.floating_view_container;
      FrameLayout floatingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingViewContainer == null) {
        break missingId;
      }

      id = R.id.floating_view_parent;
      Group floatingViewParent = ViewBindings.findChildViewById(rootView, id);
      if (floatingViewParent == null) {
        break missingId;
      }

      id = R.id.mydocs_image_capture_container;
      FrameLayout mydocsImageCaptureContainer = ViewBindings.findChildViewById(rootView, id);
      if (mydocsImageCaptureContainer == null) {
        break missingId;
      }

      id = R.id.mydocs_list_container;
      FrameLayout mydocsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (mydocsListContainer == null) {
        break missingId;
      }

      id = R.id.mydocs_overlay;
      View mydocsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mydocsOverlay == null) {
        break missingId;
      }

      id = R.id.mydocs_upload_container;
      FrameLayout mydocsUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (mydocsUploadContainer == null) {
        break missingId;
      }

      id = R.id.popup_close_button;
      Button popupCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseButton == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants but never the root
      // itself, so this view is taken by casting the root. No id is set first, so a wrong root
      // type throws ClassCastException rather than the missing-view message.
      ConstraintLayout ttuScreenMainLayout = (ConstraintLayout) rootView;

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.web_loading_progress;
      // Looked up as a plain View because it is the root of an included layout. Its own bind then
      // checks its three children, so a missing child there throws from CaTtuLoadingScreenBinding
      // with that child's id, not this one.
      View webLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingProgress == null) {
        break missingId;
      }
      CaTtuLoadingScreenBinding binding_webLoadingProgress = CaTtuLoadingScreenBinding.bind(webLoadingProgress);

      // Argument order must match the private constructor's parameter list: several parameters
      // share the FrameLayout and View types, so a swap would still compile.
      return new FragmentTaxReturnBinding((ConstraintLayout) rootView, contentWebview, floatingViewBg, floatingViewContainer, floatingViewParent, mydocsImageCaptureContainer, mydocsListContainer, mydocsOverlay, mydocsUploadContainer, popupCloseButton, ttuScreenMainLayout, webContainer, binding_webLoadingProgress);
    }
    // For example, if R.id.mydocs_overlay were absent, the six lookups before it succeed, id still
    // holds R.id.mydocs_overlay at the break, and the message gives its name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
