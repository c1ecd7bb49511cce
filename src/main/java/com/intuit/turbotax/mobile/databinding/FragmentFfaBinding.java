/*
 * Wraps the fragment_ffa layout, which has no required child views, so the binding holds only the
 * root ConstraintLayout. inflate inflates it unattached, adds it to the parent on request, and
 * binds. bind only checks the root for null and casts it.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.intuit.turbotax.mobile.R;

public final class FragmentFfaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentFfaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done explicitly below, so a null
    // parent requires attachToParent false.
    View root = inflater.inflate(R.layout.fragment_ffa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFfaBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation; it throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout or this cast throws.
    return new FragmentFfaBinding((ConstraintLayout) rootView);
  }
}
