/*
 * Binds the stacked table's views by inflating the layout straight into a caller-supplied parent.
 * It then treats that parent as the binding's root. bind searches the given root for the border
 * view and the vertical table, and throws on the first one missing. getRoot therefore returns the
 * caller's container, not a view created by the layout.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsStackedTableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final LinearLayout verticalTable;

  private CgdsStackedTableBinding(@NonNull View rootView, @NonNull View borderView,
      @NonNull LinearLayout verticalTable) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.verticalTable = verticalTable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsStackedTableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails with a message naming it before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind(parent) below finds
    // them among the parent's descendants.
    inflater.inflate(R.layout.cgds_stacked_table, parent);
    return bind(parent);
  }

  @NonNull
  public static CgdsStackedTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.vertical_table;
      LinearLayout verticalTable = ViewBindings.findChildViewById(rootView, id);
      if (verticalTable == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View is accepted as long as both children are
      // found.
      return new CgdsStackedTableBinding(rootView, borderView, verticalTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
