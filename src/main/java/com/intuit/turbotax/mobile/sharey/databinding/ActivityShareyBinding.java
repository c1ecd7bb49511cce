/*
 * Binds the sharey activity layout, whose root is itself the ConstraintLayout exposed as
 * rootLayout, so getRoot() and rootLayout are the same view.
 */
package com.intuit.turbotax.mobile.sharey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityShareyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityShareyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and then added by hand. This way bind always
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(com.intuit.turbotax.mobile.sharey.R.layout.activity_sharey /* -2147090432 in the feature module */, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareyBinding bind(@NonNull View rootView) {
    // This runtime check backs the @NonNull contract, since callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    return new ActivityShareyBinding((ConstraintLayout) rootView, rootLayout);
  }
}
