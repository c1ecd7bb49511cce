/*
 * Binds the fragment_document_view_fullscreen_container layout, whose root FrameLayout is the only
 * view it exposes. bind does no child lookups: it checks that the root is non-null, casts it, and
 * stores that one object as both rootView and previewLayoutContainer.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.smartdocs.R;

public final class FragmentDocumentViewFullscreenContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout previewLayoutContainer;

  private FragmentDocumentViewFullscreenContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout previewLayoutContainer) {
    this.rootView = rootView;
    this.previewLayoutContainer = previewLayoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentViewFullscreenContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentViewFullscreenContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_document_view_fullscreen_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentViewFullscreenContainerBinding bind(@NonNull View rootView) {
    // This check throws NullPointerException with the message rootView before the cast below can
    // run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as this field; a non-FrameLayout root throws ClassCastException.
    FrameLayout previewLayoutContainer = (FrameLayout) rootView;

    return new FragmentDocumentViewFullscreenContainerBinding((FrameLayout) rootView,
        previewLayoutContainer);
  }
}
