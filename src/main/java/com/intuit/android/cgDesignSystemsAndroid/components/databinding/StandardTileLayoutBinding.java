/*
 * Holds typed references to the views of the standard tile layout so callers avoid repeated
 * lookups. Both inflate overloads inflate R.layout.standard_tile_layout without attaching it, add
 * it to the parent only on request, and hand the root to bind. bind looks up each required child,
 * reuses the root itself as tileLayout, and builds the instance through the private constructor.
 * The fields are final and set once, so an instance stays tied to the view tree it was bound to.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class StandardTileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ImageView checkmarkIv;

  @NonNull
  public final FrameLayout cornerIconFrame;

  @NonNull
  public final FrameLayout descriptionFrame;

  @NonNull
  public final Barrier iconEnd;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final FrameLayout labelFrame;

  @NonNull
  public final FrameLayout logoFrame;

  @NonNull
  public final FrameLayout textOnlyLabelFrame;

  /**
   * Same object as the root view; bind fills it by casting rootView rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout tileLayout;

  @NonNull
  public final View topSpacer;

  private StandardTileLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpacer,
      @NonNull ImageView checkmarkIv, @NonNull FrameLayout cornerIconFrame,
      @NonNull FrameLayout descriptionFrame, @NonNull Barrier iconEnd,
      @NonNull FrameLayout iconFrame, @NonNull FrameLayout labelFrame,
      @NonNull FrameLayout logoFrame, @NonNull FrameLayout textOnlyLabelFrame,
      @NonNull ConstraintLayout tileLayout, @NonNull View topSpacer) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.checkmarkIv = checkmarkIv;
    this.cornerIconFrame = cornerIconFrame;
    this.descriptionFrame = descriptionFrame;
    this.iconEnd = iconEnd;
    this.iconFrame = iconFrame;
    this.labelFrame = labelFrame;
    this.logoFrame = logoFrame;
    this.textOnlyLabelFrame = textOnlyLabelFrame;
    this.tileLayout = tileLayout;
    this.topSpacer = topSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardTileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardTileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still supplies layout
    // params. A true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.standard_tile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardTileLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step stores the ID first and breaks out on null, so the first missing view in this
    // order is the one reported: if both checkmark_iv and logo_frame are absent, id still holds
    // checkmark_iv when control leaves the block.
    missingId: {
      id = R.id.bottom_spacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.checkmark_iv;
      ImageView checkmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkIv == null) {
        break missingId;
      }

      id = R.id.corner_icon_frame;
      FrameLayout cornerIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (cornerIconFrame == null) {
        break missingId;
      }

      id = R.id.description_frame;
      FrameLayout descriptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFrame == null) {
        break missingId;
      }

      id = R.id.icon_end;
      Barrier iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.label_frame;
      FrameLayout labelFrame = ViewBindings.findChildViewById(rootView, id);
      if (labelFrame == null) {
        break missingId;
      }

      id = R.id.logo_frame;
      FrameLayout logoFrame = ViewBindings.findChildViewById(rootView, id);
      if (logoFrame == null) {
        break missingId;
      }

      id = R.id.text_only_label_frame;
      FrameLayout textOnlyLabelFrame = ViewBindings.findChildViewById(rootView, id);
      if (textOnlyLabelFrame == null) {
        break missingId;
      }

      // The root doubles as tileLayout; a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout tileLayout = (ConstraintLayout) rootView;

      id = R.id.top_spacer;
      View topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      return new StandardTileLayoutBinding((ConstraintLayout) rootView, bottomSpacer, checkmarkIv,
          cornerIconFrame, descriptionFrame, iconEnd, iconFrame, labelFrame, logoFrame,
          textOnlyLabelFrame, tileLayout, topSpacer);
    }
    // Reached only through a break: the resource name of the failed ID goes into the message so
    // the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
