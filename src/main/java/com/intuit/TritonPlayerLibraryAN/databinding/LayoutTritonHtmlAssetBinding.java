/*
 * Binds a layout whose LinearLayout root is also exposed as htmlAsset. inflate builds the views
 * from the layout resource and calls bind, which does a null check and a cast with no child
 * lookups.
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

public final class LayoutTritonHtmlAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout htmlAsset;

  private LayoutTritonHtmlAssetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout htmlAsset) {
    this.rootView = rootView;
    this.htmlAsset = htmlAsset;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTritonHtmlAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTritonHtmlAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params; attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_triton_html_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTritonHtmlAssetBinding bind(@NonNull View rootView) {
    // This explicit check throws an NPE naming rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout htmlAsset = (LinearLayout) rootView;

    return new LayoutTritonHtmlAssetBinding((LinearLayout) rootView, htmlAsset);
  }
}
