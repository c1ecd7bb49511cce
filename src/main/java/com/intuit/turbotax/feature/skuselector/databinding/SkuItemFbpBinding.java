/*
 * Wraps a layout whose root view is an FBPSkuCardView, so the one exposed field and getRoot return
 * the same object. inflate creates sku_item_fbp and passes it to bind, which only checks for null
 * and casts.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.turbotax.feature.skuselector.R;
import com.intuit.turbotax.feature.skuselector.ui.fbp.FBPSkuCardView;

public final class SkuItemFbpBinding implements ViewBinding {
  @NonNull
  private final FBPSkuCardView rootView;

  @NonNull
  public final FBPSkuCardView fbpSkuCardView;

  private SkuItemFbpBinding(@NonNull FBPSkuCardView rootView,
      @NonNull FBPSkuCardView fbpSkuCardView) {
    this.rootView = rootView;
    this.fbpSkuCardView = fbpSkuCardView;
  }

  @Override
  @NonNull
  public FBPSkuCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuItemFbpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuItemFbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; the explicit addView attaches the view, and
    // a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.sku_item_fbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuItemFbpBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at run time, so the check gives a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    FBPSkuCardView fbpSkuCardView = (FBPSkuCardView) rootView;

    return new SkuItemFbpBinding((FBPSkuCardView) rootView, fbpSkuCardView);
  }
}
