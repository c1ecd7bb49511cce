/*
 * Binds R.layout.overview_group: a ConstraintLayout root, also exposed as overviewGroup, plus
 * eight descendants covering actions, a content Barrier, a label frame, placeholder text, a total
 * header, a plain View named overviewGroupTotalTopBorder, and LinearLayouts for totals and values.
 * inflate builds the tree and passes the root to bind, which casts the root and then resolves the
 * eight ids in a fixed order, throwing on the first absent one. Since the constructor receives
 * every view at once, a returned binding has no null field.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class OverviewGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout overviewGroup;

  @NonNull
  public final LinearLayout overviewGroupActions;

  /**
   * A Barrier is a ConstraintLayout helper view, yet it is found like any child, so the layout
   * must give it the overview_group_content_barrier id or bind throws.
   */
  @NonNull
  public final Barrier overviewGroupContentBarrier;

  @NonNull
  public final FrameLayout overviewGroupLabel;

  @NonNull
  public final TextView overviewGroupPlaceholderTextview;

  @NonNull
  public final FrameLayout overviewGroupTotalHeader;

  /**
   * Typed as plain View, so any widget in the layout can carry this id; the lookup only checks
   * that one exists.
   */
  @NonNull
  public final View overviewGroupTotalTopBorder;

  @NonNull
  public final LinearLayout overviewGroupTotals;

  @NonNull
  public final LinearLayout overviewGroupValues;

  private OverviewGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout overviewGroup, @NonNull LinearLayout overviewGroupActions,
      @NonNull Barrier overviewGroupContentBarrier, @NonNull FrameLayout overviewGroupLabel,
      @NonNull TextView overviewGroupPlaceholderTextview,
      @NonNull FrameLayout overviewGroupTotalHeader, @NonNull View overviewGroupTotalTopBorder,
      @NonNull LinearLayout overviewGroupTotals, @NonNull LinearLayout overviewGroupValues) {
    this.rootView = rootView;
    this.overviewGroup = overviewGroup;
    this.overviewGroupActions = overviewGroupActions;
    this.overviewGroupContentBarrier = overviewGroupContentBarrier;
    this.overviewGroupLabel = overviewGroupLabel;
    this.overviewGroupPlaceholderTextview = overviewGroupPlaceholderTextview;
    this.overviewGroupTotalHeader = overviewGroupTotalHeader;
    this.overviewGroupTotalTopBorder = overviewGroupTotalTopBorder;
    this.overviewGroupTotals = overviewGroupTotals;
    this.overviewGroupValues = overviewGroupValues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the layout root; with attachToParent true the root is
   * then added to parent, which must not be null.
   */
  @NonNull
  public static OverviewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException even if
      // children are also missing.
      ConstraintLayout overviewGroup = (ConstraintLayout) rootView;

      id = R.id.overview_group_actions;
      LinearLayout overviewGroupActions = ViewBindings.findChildViewById(rootView, id);
      if (overviewGroupActions == null) {
        break missingId;
      }

      id = R.id.overview_group_content_barrier;
      Barrier overviewGroupContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (overviewGroupContentBarrier == null) {
        break missingId;
      }

      id = R.id.overview_group_label;
      FrameLayout overviewGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (overviewGroupLabel == null) {
        break missingId;
      }

      id = R.id.overview_group_placeholder_textview;
      TextView overviewGroupPlaceholderTextview = ViewBindings.findChildViewById(rootView, id);
      if (overviewGroupPlaceholderTextview == null) {
        break missingId;
      }

      id = R.id.overview_group_total_header;
      FrameLayout overviewGroupTotalHeader = ViewBindings.findChildViewById(rootView, id);
      if (overviewGroupTotalHeader == null) {
        break missingId;
      }

      id = R.id.overview_group_total_top_border;
      View overviewGroupTotalTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (overviewGroupTotalTopBorder == null) {
        break missingId;
      }

      id = R.id.overview_group_totals;
      LinearLayout overviewGroupTotals = ViewBindings.findChildViewById(rootView, id);
      if (overviewGroupTotals == null) {
        break missingId;
      }

      // Checked last; reaching the constructor means all eight lookups returned non-null views.
      id = R.id.overview_group_values;
      LinearLayout overviewGroupValues = ViewBindings.findChildViewById(rootView, id);
      if (overviewGroupValues == null) {
        break missingId;
      }

      return new OverviewGroupBinding((ConstraintLayout) rootView, overviewGroup,
          overviewGroupActions, overviewGroupContentBarrier, overviewGroupLabel,
          overviewGroupPlaceholderTextview, overviewGroupTotalHeader, overviewGroupTotalTopBorder,
          overviewGroupTotals, overviewGroupValues);
    }
    // Names only the first missing id in check order: with both overview_group_label and
    // overview_group_totals absent, the label is reported, since its break skips the later checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
