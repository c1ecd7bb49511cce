/*
 * Binds the layout_list_sort_options layout, exposing its label TextView and its RecyclerView as
 * final fields of one holder. Both inflate overloads end in bind, which looks up the two children
 * in order and throws, naming the id, if either is missing. getRoot returns the ConstraintLayout
 * root.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;

public final class LayoutListSortOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final RecyclerView sortRecyclerView;

  private LayoutListSortOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sortLabel, @NonNull RecyclerView sortRecyclerView) {
    this.rootView = rootView;
    this.sortLabel = sortLabel;
    this.sortRecyclerView = sortRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListSortOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListSortOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the return value as the new root,
    // which bind needs. Setting attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_list_sort_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListSortOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No field here aliases the root. The root is only cast when the holder is built, so a root
    // that is not a ConstraintLayout throws ClassCastException at that point.
    missingId: {
      id = R.id.sortLabel;
      TextView sortLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortLabel == null) {
        break missingId;
      }

      id = R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      return new LayoutListSortOptionsBinding((ConstraintLayout) rootView, sortLabel,
          sortRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
