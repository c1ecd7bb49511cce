/*
 * Binds the loading_state layout, whose root ConstraintLayout is itself the only exposed view.
 * bind does no child lookups: it checks the root for null and casts it, so progressBar and
 * getRoot() refer to the same object.
 */
package com.intuit.trayandroidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.intuit.trayandroidlib.R;

/**
 * A view binding class generated for the `loading_state` layout resource file.
 */
public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressBar;

  private LoadingStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    // Without this check, casting null succeeds and a binding with null fields would be built,
    // breaking the non-null contract of getRoot and progressBar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout progressBar = (ConstraintLayout) rootView;

    return new LoadingStateBinding((ConstraintLayout) rootView, progressBar);
  }
}
