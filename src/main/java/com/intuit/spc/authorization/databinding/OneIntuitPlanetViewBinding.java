/*
 * Binds a planet tile on a ConstraintLayout root, which is also exposed as rootLayout and holds a
 * logo ImageView and a name TypeFacedTextView. inflate builds the tree and gives the root to bind.
 * bind finds the logo, then the name, by id and returns them with the root in an immutable holder.
 * The first view that is missing is named in a NullPointerException.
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

import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class OneIntuitPlanetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TypeFacedTextView nameTextView;

  /**
   * The same ConstraintLayout as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private OneIntuitPlanetViewBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView logoImageView,
                                     @NonNull TypeFacedTextView nameTextView,
                                     @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.nameTextView = nameTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneIntuitPlanetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneIntuitPlanetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params. Attaching is a separate step that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_intuit_planet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneIntuitPlanetViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If logoImageView is absent the block breaks before the name lookup, so id stays
    // R.id.logoImageView and only that name appears in the message.
    missingId: {
      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TypeFacedTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would throw a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new OneIntuitPlanetViewBinding((ConstraintLayout) rootView, logoImageView, nameTextView,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
