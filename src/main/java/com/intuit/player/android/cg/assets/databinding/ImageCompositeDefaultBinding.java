/*
 * Binds image_composite_default, whose container is its LinearLayout root. inflate builds the
 * tree, and bind turns the root into a binding without searching any children.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.player.android.cg.assets.R;

public final class ImageCompositeDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageCompositeDefaultContainer;

  private ImageCompositeDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageCompositeDefaultContainer) {
    this.rootView = rootView;
    this.imageCompositeDefaultContainer = imageCompositeDefaultContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCompositeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCompositeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_composite_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCompositeDefaultBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with the
    // argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same object: the container field is the root itself. No child lookup
    // runs, so nothing can be reported missing, and the only failure left is a root that is not a
    // LinearLayout.
    return new ImageCompositeDefaultBinding((LinearLayout) rootView,
        (LinearLayout) rootView);
  }
}
