/*
 * Binds the image_capture layout: a LinearLayout root with a FrameLayout for the capture button
 * and a FragmentContainerView for the capture fragment. inflate creates the tree and passes it to
 * bind. bind resolves both children by id and throws if either is absent, so a returned binding
 * always has both references.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class ImageCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageCaptureButtonFrame;

  @NonNull
  public final FragmentContainerView imageCaptureFragment;

  private ImageCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageCaptureButtonFrame,
      @NonNull FragmentContainerView imageCaptureFragment) {
    this.rootView = rootView;
    this.imageCaptureButtonFrame = imageCaptureButtonFrame;
    this.imageCaptureFragment = imageCaptureFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters here. Attaching happens below
    // and only on request, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The button frame is looked up before the fragment container. When both are missing, the
    // error names image_capture_button_frame, because the block is left at the first failure.
    missingId: {
      id = R.id.image_capture_button_frame;
      FrameLayout imageCaptureButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptureButtonFrame == null) {
        break missingId;
      }

      id = R.id.image_capture_fragment;
      FragmentContainerView imageCaptureFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptureFragment == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException at this point.
      return new ImageCaptureBinding((LinearLayout) rootView, imageCaptureButtonFrame,
          imageCaptureFragment);
    }
    // id still holds the failed lookup, and getResourceName expands it to package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
