/*
 * Binds layout_error_load_preview, a ConstraintLayout root holding one required ImageView. It is
 * used both on its own, through inflate or bind, and inside LayoutDocPreviewViewPagerBinding as
 * the binding for an included layout, where a missing image makes that outer bind fail too.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;

public final class LayoutErrorLoadPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageErrorLoadPreview;

  private LayoutErrorLoadPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageErrorLoadPreview) {
    this.rootView = rootView;
    this.imageErrorLoadPreview = imageErrorLoadPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorLoadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorLoadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; attaching, if asked
    // for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_error_load_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorLoadPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the break path is taken only when imageErrorLoadPreview is absent, and
    // the message then names that id.
    missingId: {
      id = R.id.imageErrorLoadPreview;
      ImageView imageErrorLoadPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorLoadPreview == null) {
        break missingId;
      }

      // The root is cast only here, after the image is found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new LayoutErrorLoadPreviewBinding((ConstraintLayout) rootView, imageErrorLoadPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
