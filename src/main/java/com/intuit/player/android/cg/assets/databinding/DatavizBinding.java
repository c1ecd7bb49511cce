/*
 * Wraps the dataviz layout, whose root view is itself an SVIBars chart and which has no named
 * children to look up. Binding therefore reduces to a null check and a cast, and getRoot is the
 * only accessor.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.svi.SVIBars;
import com.intuit.player.android.cg.assets.R;

public final class DatavizBinding implements ViewBinding {
  @NonNull
  private final SVIBars rootView;

  private DatavizBinding(@NonNull SVIBars rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SVIBars getRoot() {
    return rootView;
  }

  @NonNull
  public static DatavizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatavizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the root is added with addView
    // after inflation.
    View root = inflater.inflate(R.layout.dataviz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatavizBinding bind(@NonNull View rootView) {
    // The only validation is this null check; a root of any other class fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DatavizBinding((SVIBars) rootView);
  }
}
