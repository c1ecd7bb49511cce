/*
 * Binds image_composite_quad: a LinearLayout root with top and bottom row LinearLayouts and four
 * FrameLayout cells numbered 0 to 3. inflate builds the tree and passes its root to bind. bind
 * looks up all six children by id in a fixed order and stops at the first one absent. A binding is
 * returned only when every child was found, so callers can fill the four cells and use the rows
 * without null checks.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class ImageCompositeQuadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageCompositeBottomRow;

  @NonNull
  public final FrameLayout imageCompositeQuad0;

  @NonNull
  public final FrameLayout imageCompositeQuad1;

  @NonNull
  public final FrameLayout imageCompositeQuad2;

  @NonNull
  public final FrameLayout imageCompositeQuad3;

  @NonNull
  public final LinearLayout imageCompositeTopRow;

  private ImageCompositeQuadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageCompositeBottomRow,
      @NonNull FrameLayout imageCompositeQuad0, @NonNull FrameLayout imageCompositeQuad1,
      @NonNull FrameLayout imageCompositeQuad2, @NonNull FrameLayout imageCompositeQuad3,
      @NonNull LinearLayout imageCompositeTopRow) {
    this.rootView = rootView;
    this.imageCompositeBottomRow = imageCompositeBottomRow;
    this.imageCompositeQuad0 = imageCompositeQuad0;
    this.imageCompositeQuad1 = imageCompositeQuad1;
    this.imageCompositeQuad2 = imageCompositeQuad2;
    this.imageCompositeQuad3 = imageCompositeQuad3;
    this.imageCompositeTopRow = imageCompositeTopRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCompositeQuadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCompositeQuadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not add the root to the parent; the parent only
    // provides layout parameters. The explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.image_composite_quad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCompositeQuadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run bottom row, cells 0 through 3, then top row. If cell 2 is missing, id is left at
    // R.id.image_composite_quad_2, and cell 3 and the top row are not searched. If only the top
    // row is missing, all five earlier lookups succeed before the error.
    missingId: {
      id = R.id.image_composite_bottom_row;
      LinearLayout imageCompositeBottomRow = ViewBindings.findChildViewById(rootView, id);
      if (imageCompositeBottomRow == null) {
        break missingId;
      }

      id = R.id.image_composite_quad_0;
      FrameLayout imageCompositeQuad0 = ViewBindings.findChildViewById(rootView, id);
      if (imageCompositeQuad0 == null) {
        break missingId;
      }

      id = R.id.image_composite_quad_1;
      FrameLayout imageCompositeQuad1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCompositeQuad1 == null) {
        break missingId;
      }

      id = R.id.image_composite_quad_2;
      FrameLayout imageCompositeQuad2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCompositeQuad2 == null) {
        break missingId;
      }

      id = R.id.image_composite_quad_3;
      FrameLayout imageCompositeQuad3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCompositeQuad3 == null) {
        break missingId;
      }

      id = R.id.image_composite_top_row;
      LinearLayout imageCompositeTopRow = ViewBindings.findChildViewById(rootView, id);
      if (imageCompositeTopRow == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root itself must be a LinearLayout or this
      // cast throws a ClassCastException.
      return new ImageCompositeQuadBinding((LinearLayout) rootView, imageCompositeBottomRow,
          imageCompositeQuad0, imageCompositeQuad1, imageCompositeQuad2, imageCompositeQuad3,
          imageCompositeTopRow);
    }
    // getResourceName expands the failed id into package:id/name, so the message points at the
    // exact row or cell that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
