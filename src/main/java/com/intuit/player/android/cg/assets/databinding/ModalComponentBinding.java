/*
 * Wraps an inflated R.layout.modal_component whose root is itself a CGDSModal. The binding exposes
 * no child views, only that root through getRoot, and bind just checks the root for null and casts
 * it.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.modal.CGDSModal;
import com.intuit.player.android.cg.assets.R;

public final class ModalComponentBinding implements ViewBinding {
  @NonNull
  private final CGDSModal rootView;

  private ModalComponentBinding(@NonNull CGDSModal rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CGDSModal getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it after
   * inflation; the inflater itself is always called with attachToRoot false.
   */
  @NonNull
  public static ModalComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CGDSModal.
    return new ModalComponentBinding((CGDSModal) rootView);
  }
}
