/*
 * Binds a layout whose root is itself a LinearLayout, exposed both as the root and as actionAsset.
 * inflate builds the views from the layout resource and hands them to bind, which only casts the
 * root and does no child lookups.
 */
package com.intuit.TritonPlayerLibraryAN.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.TritonPlayerLibraryAN.R;

public final class LayoutTritonActionAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionAsset;

  private LayoutTritonActionAssetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionAsset) {
    this.rootView = rootView;
    this.actionAsset = actionAsset;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTritonActionAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTritonActionAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is a separate
    // step, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_triton_action_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTritonActionAssetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout actionAsset = (LinearLayout) rootView;

    return new LayoutTritonActionAssetBinding((LinearLayout) rootView, actionAsset);
  }
}
