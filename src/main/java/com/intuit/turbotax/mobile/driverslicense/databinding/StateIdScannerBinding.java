/*
 * View binding for the state_id_scanner layout, whose root view is itself the ConstraintLayout
 * exposed both as the root and as layoutOtherInfo. inflate always inflates without attaching, adds
 * the view to the parent itself when asked, and then hands the view to bind.
 */
package com.intuit.turbotax.mobile.driverslicense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.intuit.turbotax.mobile.driverslicense.R;

public final class StateIdScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutOtherInfo;

  private StateIdScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOtherInfo) {
    this.rootView = rootView;
    this.layoutOtherInfo = layoutOtherInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateIdScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateIdScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; with false, a null parent is accepted.
    View root = inflater.inflate(R.layout.state_id_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateIdScannerBinding bind(@NonNull View rootView) {
    // Fails at once with a named exception instead of at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException; the same object
    // is stored in both fields.
    ConstraintLayout layoutOtherInfo = (ConstraintLayout) rootView;

    return new StateIdScannerBinding((ConstraintLayout) rootView, layoutOtherInfo);
  }
}
