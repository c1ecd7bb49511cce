/*
 * Holds typed references to the row_view layout: its root LinearLayout and the RecyclerView it
 * contains. The inflate overloads create the view tree and pass it to bind. bind resolves the
 * child by id and is the only caller of the private constructor.
 */
package com.intuit.turbotax.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.ui.R;

public final class RowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rowRecyclerView;

  private RowViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rowRecyclerView) {
    this.rootView = rootView;
    this.rowRecyclerView = rowRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than the parent. The root is then
    // added by hand only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The return inside this block is the success path; breaking out keeps the missing id in id
    // for the error below.
    missingId: {
      id = R.id.row_recycler_view;
      RecyclerView rowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rowRecyclerView == null) {
        break missingId;
      }

      // bind only accepts a root that is a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new RowViewBinding((LinearLayout) rootView, rowRecyclerView);
    }
    // The readable resource name is looked up only on failure, so the exception says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
