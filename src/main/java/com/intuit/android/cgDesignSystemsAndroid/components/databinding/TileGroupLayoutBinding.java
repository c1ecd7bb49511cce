/*
 * Binds the tile group layout: a ConstraintLayout root holding a group label TextView and a
 * LinearLayout of tiles. bind looks up the label, then reuses the cast root as tileGroup, then
 * looks up tiles, throwing a NullPointerException that names the first ID not found. inflate
 * creates the tree unattached and adds it to the parent only when asked before binding.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class TileGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupLabelTv;

  /**
   * Same object as the root view; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout tileGroup;

  @NonNull
  public final LinearLayout tiles;

  private TileGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupLabelTv, @NonNull ConstraintLayout tileGroup,
      @NonNull LinearLayout tiles) {
    this.rootView = rootView;
    this.groupLabelTv = groupLabelTv;
    this.tileGroup = tileGroup;
    this.tiles = tiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for reporting: with both group_label_tv and tiles missing, the break happens
    // at the label, so its name is the one thrown.
    missingId: {
      id = R.id.group_label_tv;
      TextView groupLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (groupLabelTv == null) {
        break missingId;
      }

      // The cast comes between the two lookups, so a root of the wrong type surfaces as
      // ClassCastException only after group_label_tv was found.
      ConstraintLayout tileGroup = (ConstraintLayout) rootView;

      id = R.id.tiles;
      LinearLayout tiles = ViewBindings.findChildViewById(rootView, id);
      if (tiles == null) {
        break missingId;
      }

      return new TileGroupLayoutBinding((ConstraintLayout) rootView, groupLabelTv, tileGroup,
          tiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
