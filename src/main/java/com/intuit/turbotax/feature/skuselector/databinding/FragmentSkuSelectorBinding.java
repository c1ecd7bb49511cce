/*
 * Binds the sku selector layout: inflate builds the view tree, and bind finds five required
 * children under a ConstraintLayout root and keeps them in final fields. One child, the price tab,
 * is wrapped in its own PriceTabViewBinding instead of being kept as a raw view. Lookups run in a
 * fixed order, and the first one that comes back null stops binding with a NullPointerException
 * that names its resource.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.skuselector.R;
import com.intuit.turbotax.feature.skuselector.ui.SkuGrid;

public final class FragmentSkuSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the price_tab_view child, so its inner views are reached through
   * this field and not through findViewById.
   */
  @NonNull
  public final PriceTabViewBinding priceTabView;

  @NonNull
  public final SkuGrid recommendedGrid;

  @NonNull
  public final SkuGrid skuGrid;

  @NonNull
  public final FrameLayout skuSelector;

  @NonNull
  public final AppCompatTextView title;

  private FragmentSkuSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PriceTabViewBinding priceTabView, @NonNull SkuGrid recommendedGrid,
      @NonNull SkuGrid skuGrid, @NonNull FrameLayout skuSelector, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.priceTabView = priceTabView;
    this.recommendedGrid = recommendedGrid;
    this.skuGrid = skuGrid;
    this.skuSelector = skuSelector;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives correct layout params; the manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sku_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so on break id holds the first missing one in the
    // order price_tab_view, recommended_grid, sku_grid, sku_selector, title, even when several are
    // absent.
    missingId: {
      id = R.id.price_tab_view;
      View priceTabView = ViewBindings.findChildViewById(rootView, id);
      if (priceTabView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining ids are
      // checked.
      PriceTabViewBinding binding_priceTabView = PriceTabViewBinding.bind(priceTabView);

      id = R.id.recommended_grid;
      SkuGrid recommendedGrid = ViewBindings.findChildViewById(rootView, id);
      if (recommendedGrid == null) {
        break missingId;
      }

      id = R.id.sku_grid;
      SkuGrid skuGrid = ViewBindings.findChildViewById(rootView, id);
      if (skuGrid == null) {
        break missingId;
      }

      id = R.id.sku_selector;
      FrameLayout skuSelector = ViewBindings.findChildViewById(rootView, id);
      if (skuSelector == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new FragmentSkuSelectorBinding((ConstraintLayout) rootView, binding_priceTabView,
          recommendedGrid, skuGrid, skuSelector, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
