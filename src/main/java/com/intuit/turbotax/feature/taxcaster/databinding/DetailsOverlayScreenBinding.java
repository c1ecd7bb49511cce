/*
 * Binds the details_overlay_screen layout: a LinearLayout root with cy and py title texts, a
 * RecyclerView and the detailsListViewTitle LinearLayout. inflate builds the tree and hands the
 * root to bind, which resolves the four children by id and stores them in final fields. The first
 * child not found ends binding with a NullPointerException naming its id.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;

public final class DetailsOverlayScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsListCyTitle;

  @NonNull
  public final TextView detailsListPyTitle;

  @NonNull
  public final RecyclerView detailsListView;

  @NonNull
  public final LinearLayout detailsListViewTitle;

  private DetailsOverlayScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsListCyTitle, @NonNull TextView detailsListPyTitle,
      @NonNull RecyclerView detailsListView, @NonNull LinearLayout detailsListViewTitle) {
    this.rootView = rootView;
    this.detailsListCyTitle = detailsListCyTitle;
    this.detailsListPyTitle = detailsListPyTitle;
    this.detailsListView = detailsListView;
    this.detailsListViewTitle = detailsListViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsOverlayScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, leaving the overlay detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsOverlayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the add happens below, and a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.details_overlay_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsOverlayScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If details_list_view is absent, the break happens with id set to it, and the two title views
    // already found are discarded.
    missingId: {
      id = R.id.details_list_cy_title;
      TextView detailsListCyTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsListCyTitle == null) {
        break missingId;
      }

      id = R.id.details_list_py_title;
      TextView detailsListPyTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsListPyTitle == null) {
        break missingId;
      }

      id = R.id.details_list_view;
      // This binding sets neither an adapter nor a layout manager on the RecyclerView.
      RecyclerView detailsListView = ViewBindings.findChildViewById(rootView, id);
      if (detailsListView == null) {
        break missingId;
      }

      id = R.id.details_list_view_title;
      LinearLayout detailsListViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsListViewTitle == null) {
        break missingId;
      }

      return new DetailsOverlayScreenBinding((LinearLayout) rootView, detailsListCyTitle,
          detailsListPyTitle, detailsListView, detailsListViewTitle);
    }
    // Reached only after a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
