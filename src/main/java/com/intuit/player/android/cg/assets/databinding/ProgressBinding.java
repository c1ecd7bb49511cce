/*
 * Binds the progress layout, exposing a bars container as a LinearLayout and image, label and
 * additional-info slots as FrameLayouts under a ConstraintLayout root. Callers inflate through
 * either overload, which delegates to bind, or call bind on a root they already have. bind looks
 * up the four children in a fixed order and builds the object only when all of them are present.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout progressAdditionalInfo;

  /**
   * Unlike the other three children, this one is a LinearLayout, so the view with the
   * progress_bars id must be of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout progressBars;

  @NonNull
  public final FrameLayout progressImage;

  @NonNull
  public final FrameLayout progressLabel;

  private ProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progressAdditionalInfo, @NonNull LinearLayout progressBars,
      @NonNull FrameLayout progressImage, @NonNull FrameLayout progressLabel) {
    this.rootView = rootView;
    this.progressAdditionalInfo = progressAdditionalInfo;
    this.progressBars = progressBars;
    this.progressImage = progressImage;
    this.progressLabel = progressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout's
    // own root and never parent.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order: additional info, bars, image, label; id keeps the last one
      // tried, which after a break is the missing view.
      id = R.id.progress_additional_info;
      FrameLayout progressAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.progress_bars;
      LinearLayout progressBars = ViewBindings.findChildViewById(rootView, id);
      if (progressBars == null) {
        break missingId;
      }

      id = R.id.progress_image;
      FrameLayout progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.progress_label;
      FrameLayout progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      return new ProgressBinding((ConstraintLayout) rootView, progressAdditionalInfo, progressBars,
          progressImage, progressLabel);
    }
    // Reached only through a break, so id is always assigned here; the message carries the
    // resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
