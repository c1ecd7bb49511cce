/*
 * Binds the review_image layout, exposing two ImageView children, w2Check and w2Image, under a
 * ConstraintLayout root. inflate builds the tree detached, adds it to parent only when asked, and
 * passes the root to bind. bind resolves both images by id or throws NullPointerException with the
 * missing resource name.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class ReviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView w2Check;

  @NonNull
  public final ImageView w2Image;

  private ReviewImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView w2Check,
      @NonNull ImageView w2Image) {
    this.rootView = rootView;
    this.w2Check = w2Check;
    this.w2Image = w2Image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.review_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // w2Check is checked first, so it is the id reported when both images are missing.
      id = R.id.w2Check;
      ImageView w2Check = ViewBindings.findChildViewById(rootView, id);
      if (w2Check == null) {
        break missingId;
      }

      id = R.id.w2Image;
      ImageView w2Image = ViewBindings.findChildViewById(rootView, id);
      if (w2Image == null) {
        break missingId;
      }

      // Both ImageViews were found; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      return new ReviewImageBinding((ConstraintLayout) rootView, w2Check, w2Image);
    }
    // When control arrives here, id holds the image that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
