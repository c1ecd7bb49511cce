/*
 * Wraps the indeterminate-spinner layout, whose root is a single ProgressBar returned by getRoot.
 * Both inflate overloads end in bind, which only null-checks and casts the root, so there are no
 * child views to find.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsIndeterminateSpinnerBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private CgdsIndeterminateSpinnerBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsIndeterminateSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsIndeterminateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while false keeps the view detached; the explicit addView
    // below then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cgds_indeterminate_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsIndeterminateSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CgdsIndeterminateSpinnerBinding((ProgressBar) rootView);
  }
}
