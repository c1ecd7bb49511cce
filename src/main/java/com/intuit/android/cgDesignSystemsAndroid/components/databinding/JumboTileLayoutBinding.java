/*
 * Gives typed access to the views of the jumbo_tile_layout resource: the spacers, the checkmark
 * image, the frames for icon, corner icon, logo, label, text-only label, description and footer,
 * the footer divider and two constraint Barriers. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds each child by ID in a fixed order and either returns a
 * complete holder or throws naming the first ID it could not find. The root ConstraintLayout is
 * stored twice, once privately for getRoot and once as the public tileLayout field.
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

public final class JumboTileLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as tileLayout.
   */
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
  public final View footerDivider;

  @NonNull
  public final FrameLayout footerFrame;

  /**
   * Barrier is a ConstraintLayout helper that positions itself from the views it references; it is
   * still looked up by ID like an ordinary child.
   */
  @NonNull
  public final Barrier footerStart;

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
   * Not found by a child lookup: it is the root itself, so tileLayout and getRoot() return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout tileLayout;

  @NonNull
  public final View topSpacer;

  /**
   * Reached only from bind with fifteen already-resolved, non-null views; rootView and tileLayout
   * receive the same object.
   */
  private JumboTileLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpacer,
      @NonNull ImageView checkmarkIv, @NonNull FrameLayout cornerIconFrame,
      @NonNull FrameLayout descriptionFrame, @NonNull View footerDivider,
      @NonNull FrameLayout footerFrame, @NonNull Barrier footerStart, @NonNull Barrier iconEnd,
      @NonNull FrameLayout iconFrame, @NonNull FrameLayout labelFrame,
      @NonNull FrameLayout logoFrame, @NonNull FrameLayout textOnlyLabelFrame,
      @NonNull ConstraintLayout tileLayout, @NonNull View topSpacer) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.checkmarkIv = checkmarkIv;
    this.cornerIconFrame = cornerIconFrame;
    this.descriptionFrame = descriptionFrame;
    this.footerDivider = footerDivider;
    this.footerFrame = footerFrame;
    this.footerStart = footerStart;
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

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static JumboTileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false and attaching happens afterwards through addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static JumboTileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jumbo_tile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID of the lookup in progress; a null result breaks out of the labelled
   * block with that ID intact, and the code after the block reports it.
   */
  @NonNull
  public static JumboTileLayoutBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, and that order decides the message: if
      // both footer_frame and logo_frame are missing, only footer_frame is named.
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

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footer_frame;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      id = R.id.footer_start;
      Barrier footerStart = ViewBindings.findChildViewById(rootView, id);
      if (footerStart == null) {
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

      // The cast happens here, before top_spacer is checked, so a root that is not a
      // ConstraintLayout throws ClassCastException even if top_spacer is also missing.
      ConstraintLayout tileLayout = (ConstraintLayout) rootView;

      id = R.id.top_spacer;
      View topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      return new JumboTileLayoutBinding((ConstraintLayout) rootView, bottomSpacer, checkmarkIv, cornerIconFrame, descriptionFrame, footerDivider, footerFrame, footerStart, iconEnd, iconFrame, labelFrame, logoFrame, textOnlyLabelFrame, tileLayout, topSpacer);
    }
    // For example, if logo_frame is absent, id still holds R.id.logo_frame and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
