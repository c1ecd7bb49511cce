/*
 * Binds a layout with a RelativeLayout root and one required ImageView. inflate builds the views
 * and passes the root to bind, which finds the image by ID. If the image is missing, bind throws
 * an exception naming its resource.
 */
package com.intuit.TritonPlayerLibraryAN.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.TritonPlayerLibraryAN.R;

public final class LayoutTritonImageAssetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAsset;

  private LayoutTritonImageAssetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAsset) {
    this.rootView = rootView;
    this.imageAsset = imageAsset;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTritonImageAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTritonImageAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_triton_image_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTritonImageAssetBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break always leaves imageAsset's ID in id for the error
    // message.
    missingId: {
      id = R.id.imageAsset;
      ImageView imageAsset = ViewBindings.findChildViewById(rootView, id);
      if (imageAsset == null) {
        break missingId;
      }

      return new LayoutTritonImageAssetBinding((RelativeLayout) rootView, imageAsset);
    }
    // Converts that ID into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
