/*
 * Binds R.layout.multi_input, whose LinearLayout root is also exposed as multiInputContainer, so
 * getRoot() and that field return the same view. bind performs no child lookups, so it fails only
 * on a null root or a root that is not a LinearLayout.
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

public final class MultiInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; views added here go directly into the root.
   */
  @NonNull
  public final LinearLayout multiInputContainer;

  private MultiInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout multiInputContainer) {
    this.rootView = rootView;
    this.multiInputContainer = multiInputContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.multi_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout multiInputContainer = (LinearLayout) rootView;

    return new MultiInputBinding((LinearLayout) rootView, multiInputContainer);
  }
}
