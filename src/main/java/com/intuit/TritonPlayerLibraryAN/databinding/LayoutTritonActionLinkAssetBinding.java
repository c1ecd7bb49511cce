/*
 * Binds a layout with a ConstraintLayout root that holds a LinearLayout, actionAsset, and an
 * ImageView. inflate builds the views and passes the root to bind, which looks up each child by ID
 * and fails with the resource name of the first one it cannot find.
 */
package com.intuit.TritonPlayerLibraryAN.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.TritonPlayerLibraryAN.R;

public final class LayoutTritonActionLinkAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionAsset;

  @NonNull
  public final ImageView actionLinkImageAsset;

  private LayoutTritonActionLinkAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionAsset, @NonNull ImageView actionLinkImageAsset) {
    this.rootView = rootView;
    this.actionAsset = actionAsset;
    this.actionLinkImageAsset = actionLinkImageAsset;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTritonActionLinkAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTritonActionLinkAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_triton_action_link_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTritonActionLinkAssetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves the ID of the view that failed.
    // For example, if actionAsset is found but the image is not, id holds
    // action_link_image_asset's ID when control jumps out.
    missingId: {
      id = R.id.actionAsset;
      LinearLayout actionAsset = ViewBindings.findChildViewById(rootView, id);
      if (actionAsset == null) {
        break missingId;
      }

      id = R.id.action_link_image_asset;
      ImageView actionLinkImageAsset = ViewBindings.findChildViewById(rootView, id);
      if (actionLinkImageAsset == null) {
        break missingId;
      }

      return new LayoutTritonActionLinkAssetBinding((ConstraintLayout) rootView, actionAsset,
          actionLinkImageAsset);
    }
    // Turns the numeric ID into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
