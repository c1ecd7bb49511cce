/*
 * Binds a layout with a RelativeLayout root holding an ImageView and a TextView. inflate builds
 * the views and delegates to bind, which looks both views up by ID in a fixed order. bind throws
 * with the resource name of the first one absent.
 */
package com.intuit.TritonPlayerLibraryAN.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.TritonPlayerLibraryAN.R;

public final class LayoutTritonTextAssetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAsset;

  @NonNull
  public final TextView textAsset;

  private LayoutTritonTextAssetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAsset, @NonNull TextView textAsset) {
    this.rootView = rootView;
    this.imageAsset = imageAsset;
    this.textAsset = textAsset;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTritonTextAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTritonTextAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate step needing a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_triton_text_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTritonTextAssetBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first. If it is missing, textAsset is never searched, and the message
    // names imageAsset even when both views are absent.
    missingId: {
      id = R.id.imageAsset;
      ImageView imageAsset = ViewBindings.findChildViewById(rootView, id);
      if (imageAsset == null) {
        break missingId;
      }

      id = R.id.textAsset;
      TextView textAsset = ViewBindings.findChildViewById(rootView, id);
      if (textAsset == null) {
        break missingId;
      }

      return new LayoutTritonTextAssetBinding((RelativeLayout) rootView, imageAsset, textAsset);
    }
    // Converts the ID left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
