/*
 * Binds the BME variant of the sku selector layout, which holds eight required children under a
 * ConstraintLayout root, among them a TabLayout, a BmeSkuCardView inside a ScrollView, and a
 * BmeSkuGrid. inflate only builds the view tree and hands it to bind. bind resolves each id in a
 * fixed order and either returns a binding with all eight fields set or throws a
 * NullPointerException naming the first id it could not find. A binding, once built, therefore
 * never holds a null view.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.intuit.turbotax.feature.skuselector.R;
import com.intuit.turbotax.feature.skuselector.ui.bme.BmeSkuCardView;
import com.intuit.turbotax.feature.skuselector.ui.bme.BmeSkuGrid;

public final class FragmentSkuSelectorBmeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout allOptionsView;

  @NonNull
  public final ImageView guarantee;

  @NonNull
  public final TextView guaranteeText;

  @NonNull
  public final BmeSkuCardView recommendedSku;

  @NonNull
  public final ScrollView recommendedView;

  @NonNull
  public final BmeSkuGrid skuGrid;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  private FragmentSkuSelectorBmeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout allOptionsView, @NonNull ImageView guarantee,
      @NonNull TextView guaranteeText, @NonNull BmeSkuCardView recommendedSku,
      @NonNull ScrollView recommendedView, @NonNull BmeSkuGrid skuGrid, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.allOptionsView = allOptionsView;
    this.guarantee = guarantee;
    this.guaranteeText = guaranteeText;
    this.recommendedSku = recommendedSku;
    this.recommendedView = recommendedView;
    this.skuGrid = skuGrid;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuSelectorBmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no container to be
    // measured against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuSelectorBmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and is added to explicitly afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sku_selector_bme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuSelectorBmeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a break leaves it pointing at the missing view;
    // with both guarantee and tabs absent, the message names guarantee, which is checked first.
    missingId: {
      id = R.id.allOptionsView;
      FrameLayout allOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (allOptionsView == null) {
        break missingId;
      }

      id = R.id.guarantee;
      ImageView guarantee = ViewBindings.findChildViewById(rootView, id);
      if (guarantee == null) {
        break missingId;
      }

      id = R.id.guaranteeText;
      TextView guaranteeText = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeText == null) {
        break missingId;
      }

      id = R.id.recommendedSku;
      // The lookup is generic, so the element with this id must really be a BmeSkuCardView; a
      // different widget type throws ClassCastException here instead of returning null.
      BmeSkuCardView recommendedSku = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSku == null) {
        break missingId;
      }

      id = R.id.recommendedView;
      ScrollView recommendedView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedView == null) {
        break missingId;
      }

      id = R.id.skuGrid;
      // The same type rule holds: the layout element for skuGrid must be a BmeSkuGrid.
      BmeSkuGrid skuGrid = ViewBindings.findChildViewById(rootView, id);
      if (skuGrid == null) {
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

      // The root passed to bind must be a ConstraintLayout for this cast to succeed.
      return new FragmentSkuSelectorBmeBinding((ConstraintLayout) rootView, allOptionsView, guarantee,
          guaranteeText, recommendedSku, recommendedView, skuGrid, tabs, title);
    }
    // The id is resolved to its full resource name so the error shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
