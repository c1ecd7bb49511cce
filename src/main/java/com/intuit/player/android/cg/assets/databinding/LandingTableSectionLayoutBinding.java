/*
 * Binds a landing table section layout with a ConstraintLayout root that holds a label
 * FrameLayout, an actions LinearLayout and a table FrameLayout. The root is also exposed as
 * sectionRoot. inflate produces the root and passes it to bind. bind resolves the three children
 * beneath it and casts the root itself for sectionRoot. It either returns the finished binding or
 * throws a NullPointerException naming the first id that was not found.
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

public final class LandingTableSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, unlike the label and table slots, which are FrameLayouts.
   */
  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final FrameLayout landingTableSectionLabel;

  /**
   * The same object as rootView, so getRoot() and sectionRoot always return one view.
   */
  @NonNull
  public final ConstraintLayout sectionRoot;

  @NonNull
  public final FrameLayout tableContainer;

  private LandingTableSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull FrameLayout landingTableSectionLabel,
      @NonNull ConstraintLayout sectionRoot, @NonNull FrameLayout tableContainer) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.landingTableSectionLabel = landingTableSectionLabel;
    this.sectionRoot = sectionRoot;
    this.tableContainer = tableContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingTableSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingTableSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; attaching happens in the addView below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.landing_table_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingTableSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.landing_table_section_label;
      FrameLayout landingTableSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (landingTableSectionLabel == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root field comes from a cast. The
      // cast runs only after actions_container and the section label are found, and it throws
      // ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout sectionRoot = (ConstraintLayout) rootView;

      id = R.id.table_container;
      FrameLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      return new LandingTableSectionLayoutBinding((ConstraintLayout) rootView, actionsContainer,
          landingTableSectionLabel, sectionRoot, tableContainer);
    }
    // After a break, id is actions_container, landing_table_section_label or table_container,
    // whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
