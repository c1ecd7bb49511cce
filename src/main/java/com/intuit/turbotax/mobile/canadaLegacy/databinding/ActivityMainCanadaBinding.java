/*
 * Wraps the main activity layout, whose root is itself the only view exposed. inflate builds the
 * view tree without attaching it, optionally adds it to parent, and then hands it to bind, which
 * casts the root to ConstraintLayout. No child lookup is needed, because ttuScreenMainLayout and
 * rootView are the same object.
 */
package com.intuit.turbotax.mobile.canadaLegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.intuit.turbotax.mobile.canadaLegacy.R;

public final class ActivityMainCanadaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ttuScreenMainLayout;

  private ActivityMainCanadaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ttuScreenMainLayout) {
    this.rootView = rootView;
    this.ttuScreenMainLayout = ttuScreenMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCanadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCanadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always receives the layout's own root.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_main_canada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCanadaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout ttuScreenMainLayout = (ConstraintLayout) rootView;

    return new ActivityMainCanadaBinding((ConstraintLayout) rootView, ttuScreenMainLayout);
  }
}
