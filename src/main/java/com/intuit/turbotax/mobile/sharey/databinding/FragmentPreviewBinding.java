/*
 * Connects the views of the fragment_preview layout to typed final fields: a RelativeLayout root,
 * two navigation containers, a preview image and three image buttons. Both inflate overloads pass
 * the inflated root into bind. bind finds each required child by id in a fixed order, throws an
 * exception naming the first one absent, and otherwise lets the private constructor store the
 * references for getRoot and the public fields.
 */
package com.intuit.turbotax.mobile.sharey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.sharey.R;

public final class FragmentPreviewBinding implements ViewBinding {
  /**
   * The same object as rootLayout, since both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final RelativeLayout bottomNavigationContainer;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageButton saveToGalleryBtn;

  /**
   * Typed as plain ImageButton, unlike the two AppCompatImageButton fields. The generic lookup in
   * bind casts to whichever declared type is used, so a view of an unrelated class under this id
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final RelativeLayout topNavigationContainer;

  private FragmentPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull RelativeLayout bottomNavigationContainer,
      @NonNull ImageView previewView, @NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageButton saveToGalleryBtn, @NonNull ImageButton shareBtn,
      @NonNull RelativeLayout topNavigationContainer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.previewView = previewView;
    this.rootLayout = rootLayout;
    this.saveToGalleryBtn = saveToGalleryBtn;
    this.shareBtn = shareBtn;
    this.topNavigationContainer = topNavigationContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and is measured without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path after the block knows which view
    // failed.
    int id;
    // Any null lookup breaks out to the exception below. Only the first missing id in this order,
    // starting with backBtn, is reported.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomNavigationContainer;
      RelativeLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.previewView;
      ImageView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.saveToGalleryBtn;
      AppCompatImageButton saveToGalleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveToGalleryBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.topNavigationContainer;
      RelativeLayout topNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationContainer == null) {
        break missingId;
      }

      return new FragmentPreviewBinding((RelativeLayout) rootView, backBtn,
          bottomNavigationContainer, previewView, rootLayout, saveToGalleryBtn, shareBtn,
          topNavigationContainer);
    }
    // Resolves the failed id to its package:id/name resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
