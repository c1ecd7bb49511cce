/*
 * Gives typed access to the views of square_tile_layout: the checkmark image, icon, label and
 * description frames, a Barrier, two label-only spacers and a Group. inflate builds the tree and
 * passes it to bind, which looks up eight children by ID in a fixed order and then casts the root.
 * bind either returns the full holder or throws with the name of the first missing ID. The root
 * ConstraintLayout is reachable both via getRoot and the squareTileLayout field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class SquareTileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmarkIv;

  @NonNull
  public final FrameLayout descriptionFrame;

  @NonNull
  public final FrameLayout iconFrame;

  /**
   * A ConstraintLayout Barrier helper; it is found by ID like any child view.
   */
  @NonNull
  public final Barrier imageBottom;

  @NonNull
  public final FrameLayout labelFrame;

  @NonNull
  public final View labelOnlyBottomSpacer;

  /**
   * A ConstraintLayout Group, which applies visibility to the views it references; it is still
   * found by ID as an ordinary child.
   */
  @NonNull
  public final Group labelOnlySpacerGroup;

  @NonNull
  public final View labelOnlyTopSpacer;

  /**
   * The root itself, the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout squareTileLayout;

  /**
   * Called only from bind, with all ten references non-null; rootView and squareTileLayout are the
   * same view.
   */
  private SquareTileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmarkIv, @NonNull FrameLayout descriptionFrame,
      @NonNull FrameLayout iconFrame, @NonNull Barrier imageBottom,
      @NonNull FrameLayout labelFrame, @NonNull View labelOnlyBottomSpacer,
      @NonNull Group labelOnlySpacerGroup, @NonNull View labelOnlyTopSpacer,
      @NonNull ConstraintLayout squareTileLayout) {
    this.rootView = rootView;
    this.checkmarkIv = checkmarkIv;
    this.descriptionFrame = descriptionFrame;
    this.iconFrame = iconFrame;
    this.imageBottom = imageBottom;
    this.labelFrame = labelFrame;
    this.labelOnlyBottomSpacer = labelOnlyBottomSpacer;
    this.labelOnlySpacerGroup = labelOnlySpacerGroup;
    this.labelOnlyTopSpacer = labelOnlyTopSpacer;
    this.squareTileLayout = squareTileLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareTileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches with addView only if asked, which needs a non-null parent.
   */
  @NonNull
  public static SquareTileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_tile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search; when a search returns null the break skips the rest, so a layout
   * missing both icon_frame and label_frame reports icon_frame.
   */
  @NonNull
  public static SquareTileLayoutBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.checkmark_iv;
      ImageView checkmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkIv == null) {
        break missingId;
      }

      id = R.id.description_frame;
      FrameLayout descriptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFrame == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      Barrier imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.label_frame;
      FrameLayout labelFrame = ViewBindings.findChildViewById(rootView, id);
      if (labelFrame == null) {
        break missingId;
      }

      id = R.id.label_only_bottom_spacer;
      View labelOnlyBottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (labelOnlyBottomSpacer == null) {
        break missingId;
      }

      id = R.id.label_only_spacer_group;
      Group labelOnlySpacerGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelOnlySpacerGroup == null) {
        break missingId;
      }

      id = R.id.label_only_top_spacer;
      View labelOnlyTopSpacer = ViewBindings.findChildViewById(rootView, id);
      if (labelOnlyTopSpacer == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout squareTileLayout = (ConstraintLayout) rootView;

      return new SquareTileLayoutBinding((ConstraintLayout) rootView, checkmarkIv, descriptionFrame, iconFrame, imageBottom, labelFrame, labelOnlyBottomSpacer, labelOnlySpacerGroup, labelOnlyTopSpacer, squareTileLayout);
    }
    // id still holds the failed lookup here, because this point is reached only through break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
