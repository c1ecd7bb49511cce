/*
 * Binds R.layout.overview_collection: a ConstraintLayout root, also exposed as overviewCollection,
 * with descendants for actions, a label frame and a placeholder LinearLayout. Both inflate
 * overloads end in bind, which casts the root first and then resolves the three children in order,
 * throwing NullPointerException with the resource name of the first missing one. All fields are
 * set together in the constructor, so a returned binding never holds null views.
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

public final class OverviewCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself rather than a child, identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout overviewCollection;

  @NonNull
  public final LinearLayout overviewCollectionActions;

  @NonNull
  public final FrameLayout overviewCollectionLabel;

  /**
   * Resolved last, so its absence is reported only when actions and label were both found.
   */
  @NonNull
  public final LinearLayout overviewCollectionPlaceholder;

  private OverviewCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout overviewCollection,
      @NonNull LinearLayout overviewCollectionActions, @NonNull FrameLayout overviewCollectionLabel,
      @NonNull LinearLayout overviewCollectionPlaceholder) {
    this.rootView = rootView;
    this.overviewCollection = overviewCollection;
    this.overviewCollectionActions = overviewCollectionActions;
    this.overviewCollectionLabel = overviewCollectionLabel;
    this.overviewCollectionPlaceholder = overviewCollectionPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false so it returns the layout root instead of parent;
   * attaching is then done by hand and needs a non-null parent.
   */
  @NonNull
  public static OverviewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when children are missing.
      ConstraintLayout overviewCollection = (ConstraintLayout) rootView;

      id = R.id.overview_collection_actions;
      LinearLayout overviewCollectionActions = ViewBindings.findChildViewById(rootView, id);
      if (overviewCollectionActions == null) {
        break missingId;
      }

      id = R.id.overview_collection_label;
      FrameLayout overviewCollectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (overviewCollectionLabel == null) {
        break missingId;
      }

      id = R.id.overview_collection_placeholder;
      LinearLayout overviewCollectionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (overviewCollectionPlaceholder == null) {
        break missingId;
      }

      return new OverviewCollectionBinding((ConstraintLayout) rootView, overviewCollection,
          overviewCollectionActions, overviewCollectionLabel, overviewCollectionPlaceholder);
    }
    // id holds the last attempted lookup, e.g. overview_collection_label when actions was found
    // and the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
