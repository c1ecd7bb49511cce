/*
 * Binds a layout whose ConstraintLayout root also serves as customContainer. A LinearLayout asset
 * container, a nested pills ConstraintLayout and a Flow helper are found by ID. bind checks these
 * three children in order and stops at the first one missing, reporting its resource name; inflate
 * builds the views and delegates to bind.
 */
package com.intuit.TritonPlayerLibraryAN.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.TritonPlayerLibraryAN.R;

public final class LayoutTritonCustomAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout assetContainer;

  @NonNull
  public final ConstraintLayout customContainer;

  @NonNull
  public final ConstraintLayout pillsContainer;

  @NonNull
  public final Flow pillsFlow;

  private LayoutTritonCustomAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout assetContainer, @NonNull ConstraintLayout customContainer,
      @NonNull ConstraintLayout pillsContainer, @NonNull Flow pillsFlow) {
    this.rootView = rootView;
    this.assetContainer = assetContainer;
    this.customContainer = customContainer;
    this.pillsContainer = pillsContainer;
    this.pillsFlow = pillsFlow;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTritonCustomAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTritonCustomAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_triton_custom_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTritonCustomAssetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, a missing
    // pillsContainer leaves its ID in id, and pillsFlow is never searched.
    missingId: {
      id = R.id.assetContainer;
      LinearLayout assetContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetContainer == null) {
        break missingId;
      }

      // This view is not looked up: customContainer is the root itself, so it and getRoot() return
      // the same ConstraintLayout.
      ConstraintLayout customContainer = (ConstraintLayout) rootView;

      id = R.id.pillsContainer;
      ConstraintLayout pillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pillsContainer == null) {
        break missingId;
      }

      id = R.id.pillsFlow;
      Flow pillsFlow = ViewBindings.findChildViewById(rootView, id);
      if (pillsFlow == null) {
        break missingId;
      }

      return new LayoutTritonCustomAssetBinding((ConstraintLayout) rootView, assetContainer,
          customContainer, pillsContainer, pillsFlow);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
