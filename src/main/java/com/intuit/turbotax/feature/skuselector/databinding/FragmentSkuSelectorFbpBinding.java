/*
 * Binds the FBP sku selector layout, whose five required children, two FBPSkuGrid instances, a
 * FrameLayout, a TabLayout and a title, sit under a ConstraintLayout root. Both inflate overloads
 * build the view tree and then call bind, which finds the children in a fixed order. The first
 * missing one ends binding with a NullPointerException that names it, so every field of a returned
 * binding is non-null.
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

import com.google.android.material.tabs.TabLayout;
import com.intuit.turbotax.feature.skuselector.R;
import com.intuit.turbotax.feature.skuselector.ui.fbp.FBPSkuGrid;

public final class FragmentSkuSelectorFbpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FBPSkuGrid recommendedGrid;

  @NonNull
  public final FBPSkuGrid skuGrid;

  @NonNull
  public final FrameLayout skuSelector;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  private FragmentSkuSelectorFbpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FBPSkuGrid recommendedGrid, @NonNull FBPSkuGrid skuGrid,
      @NonNull FrameLayout skuSelector, @NonNull TabLayout tabs, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.recommendedGrid = recommendedGrid;
    this.skuGrid = skuGrid;
    this.skuSelector = skuSelector;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuSelectorFbpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuSelectorFbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives proper layout params, while attaching is done separately below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sku_selector_fbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuSelectorFbpBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which child
    // stopped binding, in the order recommended_grid, sku_grid, sku_selector, tabs, title.
    missingId: {
      id = R.id.recommended_grid;
      // The layout element with this id must be an FBPSkuGrid; a different type throws
      // ClassCastException instead of a null result.
      FBPSkuGrid recommendedGrid = ViewBindings.findChildViewById(rootView, id);
      if (recommendedGrid == null) {
        break missingId;
      }

      id = R.id.sku_grid;
      FBPSkuGrid skuGrid = ViewBindings.findChildViewById(rootView, id);
      if (skuGrid == null) {
        break missingId;
      }

      id = R.id.sku_selector;
      FrameLayout skuSelector = ViewBindings.findChildViewById(rootView, id);
      if (skuSelector == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws.
      return new FragmentSkuSelectorFbpBinding((ConstraintLayout) rootView, recommendedGrid, skuGrid,
          skuSelector, tabs, title);
    }
    // The id is resolved to its package:type/entry name so the message identifies the missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
