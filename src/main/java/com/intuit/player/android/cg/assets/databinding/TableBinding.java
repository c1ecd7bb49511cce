/*
 * Binds the table layout. bind looks up two required child containers below a ConstraintLayout
 * root and throws a message naming the first one it cannot find. The inflate overloads load
 * R.layout.table and hand the root to bind, so every instance comes from bind, and tableParent and
 * the root are the same ConstraintLayout object.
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

public final class TableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tableAssetActionContainer;

  @NonNull
  public final FrameLayout tableAssetTableComponentContainer;

  /**
   * Same object as getRoot(), because bind casts the root view itself rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout tableParent;

  private TableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tableAssetActionContainer,
      @NonNull FrameLayout tableAssetTableComponentContainer,
      @NonNull ConstraintLayout tableParent) {
    this.rootView = rootView;
    this.tableAssetActionContainer = tableAssetActionContainer;
    this.tableAssetTableComponentContainer = tableAssetTableComponentContainer;
    this.tableParent = tableParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent. Adding
    // to parent happens on the next lines, and with a null parent and attachToParent true, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below. On success the return inside
    // the block is reached and the throw is skipped.
    missingId: {
      id = R.id.tableAssetActionContainer;
      LinearLayout tableAssetActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableAssetActionContainer == null) {
        break missingId;
      }

      id = R.id.tableAssetTableComponentContainer;
      FrameLayout tableAssetTableComponentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableAssetTableComponentContainer == null) {
        break missingId;
      }

      ConstraintLayout tableParent = (ConstraintLayout) rootView;

      return new TableBinding((ConstraintLayout) rootView, tableAssetActionContainer, tableAssetTableComponentContainer,
          tableParent);
    }
    // Example: if only tableAssetTableComponentContainer is missing, id still holds
    // R.id.tableAssetTableComponentContainer, and the message ends with that resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
