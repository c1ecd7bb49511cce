/*
 * Binds the table filter layout: a ConstraintLayout root and one filter button inside it. The
 * inflate methods build the layout and call bind. bind reuses the root as filterAndSearchContainer
 * and searches only for the filter button. The binding is returned only once that button is found,
 * otherwise bind throws with its id.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon;

public final class CgdsTableFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout filterAndSearchContainer;

  @NonNull
  public final CGDSIcon filterButton;

  private CgdsTableFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterAndSearchContainer, @NonNull CGDSIcon filterButton) {
    this.rootView = rootView;
    this.filterAndSearchContainer = filterAndSearchContainer;
    this.filterButton = filterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsTableFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsTableFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only shapes the root's layout parameters. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.cgds_table_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsTableFilterViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only filter_button can send control to the missing-id path, since the container comes from
    // the root, not from a lookup.
    missingId: {
      // Runs before any id is assigned and cannot break out of the block. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      ConstraintLayout filterAndSearchContainer = (ConstraintLayout) rootView;

      id = R.id.filter_button;
      CGDSIcon filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      return new CgdsTableFilterViewBinding((ConstraintLayout) rootView, filterAndSearchContainer,
          filterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
