/*
 * Binds image_composite_z_layout, a ConstraintLayout root that also serves as the container the
 * binding exposes. inflate creates the tree, and bind null-checks and casts the root, with no
 * child lookups.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.intuit.player.android.cg.assets.R;

public final class ImageCompositeZLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageCompositeContainer;

  private ImageCompositeZLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageCompositeContainer) {
    this.rootView = rootView;
    this.imageCompositeContainer = imageCompositeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCompositeZLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCompositeZLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_composite_z_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCompositeZLayoutBinding bind(@NonNull View rootView) {
    // A null root is stopped here, because the annotation has no run-time effect. The exception
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object is passed twice, so imageCompositeContainer and getRoot return one
    // view. A root that is not a ConstraintLayout throws a ClassCastException.
    return new ImageCompositeZLayoutBinding((ConstraintLayout) rootView,
        (ConstraintLayout) rootView);
  }
}
