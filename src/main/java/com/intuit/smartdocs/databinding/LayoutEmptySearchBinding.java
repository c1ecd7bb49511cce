/*
 * Binds the layout_empty_search layout. Its root ConstraintLayout is exposed twice, as rootView
 * through getRoot and as emptySearchLayout, alongside one ImageView found by id. bind either
 * returns a full binding or throws a NullPointerException naming the missing image id.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;

public final class LayoutEmptySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptySearchLayout;

  @NonNull
  public final ImageView noResultsImageView;

  private LayoutEmptySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptySearchLayout, @NonNull ImageView noResultsImageView) {
    this.rootView = rootView;
    this.emptySearchLayout = emptySearchLayout;
    this.noResultsImageView = noResultsImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySearchBinding bind(@NonNull View rootView) {
    // Cast before the lookup block, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any child is searched; emptySearchLayout and getRoot() then return
    // the same object.
    ConstraintLayout emptySearchLayout = (ConstraintLayout) rootView;

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one required child, so whenever the block is left by break, id names
    // noResultsImageView.
    missingId: {
      id = R.id.noResultsImageView;
      ImageView noResultsImageView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsImageView == null) {
        break missingId;
      }

      return new LayoutEmptySearchBinding((ConstraintLayout) rootView, emptySearchLayout,
          noResultsImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
