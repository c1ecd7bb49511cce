/*
 * Binds the single-image planet tile, which sits on a ConstraintLayout root also exposed as
 * rootLayout and shows the name with an ImageView. bind finds the logo image, then the name image,
 * by id under the root and returns both with the root in an immutable holder. inflate builds the
 * tree and calls bind. A missing image ends in a NullPointerException naming its resource.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.spc.authorization.R;

public final class OneIntuitPlanetViewSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView nameImageView;

  /**
   * The same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private OneIntuitPlanetViewSingleBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView logoImageView,
                                           @NonNull ImageView nameImageView,
                                           @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.nameImageView = nameImageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneIntuitPlanetViewSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneIntuitPlanetViewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached here. When attachToParent is
    // true it is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.one_intuit_planet_view_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneIntuitPlanetViewSingleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // Reached only after the logo was found; id is overwritten so that a failure here names
      // nameImageView.
      id = R.id.nameImageView;
      ImageView nameImageView = ViewBindings.findChildViewById(rootView, id);
      if (nameImageView == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a missing image is reported even when the root type
      // is also wrong.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new OneIntuitPlanetViewSingleBinding((ConstraintLayout) rootView, logoImageView,
          nameImageView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
