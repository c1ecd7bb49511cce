/*
 * Binds the landing table layout, whose ConstraintLayout root holds several named parts. These are
 * a constraint Barrier, a CGDSInput search bar, label, subtitle and description FrameLayouts, an
 * actions LinearLayout, a table LinearLayout and a TextView for empty search results. The root is
 * also exposed as landingTableRoot. Both inflate overloads route their root into bind. bind
 * resolves the eight children beneath the root in a fixed order and casts the root for the ninth
 * field. The first child that is not found makes bind throw a NullPointerException naming that id.
 * Callers then fill the slots and show or hide the empty search text through the public fields.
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

import com.intuit.android.cgDesignSystemsAndroid.components.input.CGDSInput;
import com.intuit.player.android.cg.assets.R;

public final class LandingTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view, found by id like the other children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CGDSInput cgdsLandingTableSearchBar;

  @NonNull
  public final LinearLayout landingTableActions;

  @NonNull
  public final FrameLayout landingTableDescription;

  /**
   * The only plain TextView among the fields; the other content slots are containers.
   */
  @NonNull
  public final TextView landingTableEmptySearchText;

  @NonNull
  public final FrameLayout landingTableLabel;

  /**
   * Same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout landingTableRoot;

  @NonNull
  public final FrameLayout landingTableSubtitle;

  @NonNull
  public final LinearLayout landingTableTable;

  private LandingTableBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CGDSInput cgdsLandingTableSearchBar, @NonNull LinearLayout landingTableActions,
      @NonNull FrameLayout landingTableDescription, @NonNull TextView landingTableEmptySearchText,
      @NonNull FrameLayout landingTableLabel, @NonNull ConstraintLayout landingTableRoot,
      @NonNull FrameLayout landingTableSubtitle, @NonNull LinearLayout landingTableTable) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cgdsLandingTableSearchBar = cgdsLandingTableSearchBar;
    this.landingTableActions = landingTableActions;
    this.landingTableDescription = landingTableDescription;
    this.landingTableEmptySearchText = landingTableEmptySearchText;
    this.landingTableLabel = landingTableLabel;
    this.landingTableRoot = landingTableRoot;
    this.landingTableSubtitle = landingTableSubtitle;
    this.landingTableTable = landingTableTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is left to the addView below,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.landing_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingTableBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the throw below can name the id that failed.
    int id;
    missingId: {
      id = R.id.barrier;
      // Each result is assigned to a typed variable, so a view found under this id but of another
      // class raises ClassCastException rather than the exception at the end.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cgds_landing_table_search_bar;
      CGDSInput cgdsLandingTableSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (cgdsLandingTableSearchBar == null) {
        break missingId;
      }

      id = R.id.landing_table_actions;
      LinearLayout landingTableActions = ViewBindings.findChildViewById(rootView, id);
      if (landingTableActions == null) {
        break missingId;
      }

      id = R.id.landing_table_description;
      FrameLayout landingTableDescription = ViewBindings.findChildViewById(rootView, id);
      if (landingTableDescription == null) {
        break missingId;
      }

      id = R.id.landing_table_empty_search_text;
      TextView landingTableEmptySearchText = ViewBindings.findChildViewById(rootView, id);
      if (landingTableEmptySearchText == null) {
        break missingId;
      }

      id = R.id.landing_table_label;
      FrameLayout landingTableLabel = ViewBindings.findChildViewById(rootView, id);
      if (landingTableLabel == null) {
        break missingId;
      }

      // findChildViewById looks only beneath the root, so the root field is taken by cast. This
      // cast is reached only after the first six lookups succeed. A non-ConstraintLayout root with
      // those six present throws ClassCastException here, before subtitle and table are checked.
      ConstraintLayout landingTableRoot = (ConstraintLayout) rootView;

      id = R.id.landing_table_subtitle;
      FrameLayout landingTableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (landingTableSubtitle == null) {
        break missingId;
      }

      id = R.id.landing_table_table;
      LinearLayout landingTableTable = ViewBindings.findChildViewById(rootView, id);
      if (landingTableTable == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every field handed to the constructor is non-null, as its
      // annotations state.
      return new LandingTableBinding((ConstraintLayout) rootView, barrier,
          cgdsLandingTableSearchBar, landingTableActions, landingTableDescription,
          landingTableEmptySearchText, landingTableLabel, landingTableRoot,
          landingTableSubtitle, landingTableTable);
    }
    // For example, with every view present except landing_table_subtitle, id holds
    // R.id.landing_table_subtitle, and the message ends with id/landing_table_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
