/*
 * Wraps a layout whose root is itself a BmeSkuCardView, so bind needs no child lookups and both
 * fields refer to the same view object. inflate creates the sku_item_bme layout, optionally
 * attaches it, then delegates to bind.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.turbotax.feature.skuselector.R;
import com.intuit.turbotax.feature.skuselector.ui.bme.BmeSkuCardView;

public final class SkuItemBmeBinding implements ViewBinding {
  @NonNull
  private final BmeSkuCardView rootView;

  @NonNull
  public final BmeSkuCardView bmeSkuCardView;

  private SkuItemBmeBinding(@NonNull BmeSkuCardView rootView,
      @NonNull BmeSkuCardView bmeSkuCardView) {
    this.rootView = rootView;
    this.bmeSkuCardView = bmeSkuCardView;
  }

  @Override
  @NonNull
  public BmeSkuCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuItemBmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuItemBmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.sku_item_bme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuItemBmeBinding bind(@NonNull View rootView) {
    // Checked explicitly because the NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a BmeSkuCardView.
    BmeSkuCardView bmeSkuCardView = (BmeSkuCardView) rootView;

    return new SkuItemBmeBinding((BmeSkuCardView) rootView, bmeSkuCardView);
  }
}
