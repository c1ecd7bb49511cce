/*
 * Binds the overview_single_item_row layout, whose FrameLayout root has no children bound by id,
 * so bind only checks and casts the root and getRoot hands it back.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.player.android.cg.assets.R;

public final class OverviewSingleItemRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private OverviewSingleItemRowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewSingleItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewSingleItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root itself because attach is false; if attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.overview_single_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewSingleItemRowBinding bind(@NonNull View rootView) {
    // Guards against a null argument despite the annotation and reports the parameter name in the
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverviewSingleItemRowBinding((FrameLayout) rootView);
  }
}
