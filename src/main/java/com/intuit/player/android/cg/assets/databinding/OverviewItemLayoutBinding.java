/*
 * Wraps a view tree inflated from the overview_item_layout resource and exposes its child
 * containers as typed final fields. Both inflate overloads end in bind, and a caller that already
 * holds a root view can call bind directly. bind resolves every child by id before it builds the
 * object, so a returned instance never holds a null field; a missing child causes a
 * NullPointerException instead. The root must be a ConstraintLayout, and it is kept twice: as the
 * private root that getRoot returns and as the public overviewItemTopLayout.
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

public final class OverviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout overviewItemHeaderRowLayout;

  @NonNull
  public final FrameLayout overviewItemRowActionLayout;

  @NonNull
  public final FrameLayout overviewItemRowHeaderBadge;

  @NonNull
  public final FrameLayout overviewItemRowHeaderLabel;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final ConstraintLayout overviewItemTopLayout;

  @NonNull
  public final LinearLayout overviewItemValues;

  private OverviewItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout overviewItemHeaderRowLayout,
      @NonNull FrameLayout overviewItemRowActionLayout,
      @NonNull FrameLayout overviewItemRowHeaderBadge,
      @NonNull FrameLayout overviewItemRowHeaderLabel,
      @NonNull ConstraintLayout overviewItemTopLayout, @NonNull LinearLayout overviewItemValues) {
    this.rootView = rootView;
    this.overviewItemHeaderRowLayout = overviewItemHeaderRowLayout;
    this.overviewItemRowActionLayout = overviewItemRowActionLayout;
    this.overviewItemRowHeaderBadge = overviewItemRowHeaderBadge;
    this.overviewItemRowHeaderLabel = overviewItemRowHeaderLabel;
    this.overviewItemTopLayout = overviewItemTopLayout;
    this.overviewItemValues = overviewItemValues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, while
    // parent, if given, still supplies the layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.overview_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; if several are missing, the first in this order is the one reported.
      id = R.id.overview_item_header_row_layout;
      ConstraintLayout overviewItemHeaderRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewItemHeaderRowLayout == null) {
        break missingId;
      }

      id = R.id.overview_item_row_action_layout;
      FrameLayout overviewItemRowActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewItemRowActionLayout == null) {
        break missingId;
      }

      id = R.id.overview_item_row_header_badge;
      FrameLayout overviewItemRowHeaderBadge = ViewBindings.findChildViewById(rootView, id);
      if (overviewItemRowHeaderBadge == null) {
        break missingId;
      }

      id = R.id.overview_item_row_header_label;
      FrameLayout overviewItemRowHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (overviewItemRowHeaderLabel == null) {
        break missingId;
      }

      // This step does no lookup and does not change id, because the root itself fills this slot;
      // a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout overviewItemTopLayout = (ConstraintLayout) rootView;

      id = R.id.overview_item_values;
      LinearLayout overviewItemValues = ViewBindings.findChildViewById(rootView, id);
      if (overviewItemValues == null) {
        break missingId;
      }

      return new OverviewItemLayoutBinding((ConstraintLayout) rootView, overviewItemHeaderRowLayout,
          overviewItemRowActionLayout, overviewItemRowHeaderBadge, overviewItemRowHeaderLabel,
          overviewItemTopLayout, overviewItemValues);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
