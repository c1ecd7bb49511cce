/*
 * Binds the image layout: a LinearLayout root with a caption FrameLayout, a CGDSFitYImageView and
 * a plain ImageView. inflate builds the tree and hands it to bind. bind resolves the three
 * children in order and returns a binding only if every one exists. Otherwise it throws, naming
 * the first missing id.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.CGDSFitYImageView;
import com.intuit.player.android.cg.assets.R;

public final class ImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout captionLayout;

  @NonNull
  public final CGDSFitYImageView fitYImageId;

  @NonNull
  public final ImageView imageId;

  private ImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout captionLayout,
      @NonNull CGDSFitYImageView fitYImageId, @NonNull ImageView imageId) {
    this.rootView = rootView;
    this.captionLayout = captionLayout;
    this.fitYImageId = fitYImageId;
    this.imageId = imageId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment under this method's control. The parent
    // still supplies layout parameters, and addView runs only for attachToParent true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups go caption, fit-y image, image. For example, with the caption present but
    // fit_y_image_id absent, the block is left with id set to R.id.fit_y_image_id, and image_id is
    // never looked up.
    missingId: {
      id = R.id.caption_layout;
      FrameLayout captionLayout = ViewBindings.findChildViewById(rootView, id);
      if (captionLayout == null) {
        break missingId;
      }

      id = R.id.fit_y_image_id;
      CGDSFitYImageView fitYImageId = ViewBindings.findChildViewById(rootView, id);
      if (fitYImageId == null) {
        break missingId;
      }

      id = R.id.image_id;
      ImageView imageId = ViewBindings.findChildViewById(rootView, id);
      if (imageId == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast still requires the layout root to
      // be a LinearLayout.
      return new ImageBinding((LinearLayout) rootView, captionLayout, fitYImageId, imageId);
    }
    // Converts the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
