/*
 * Holds typed references to the item_grid_view layout: its root ConstraintLayout and the
 * RecyclerView inside it. The inflate overloads build the view tree and hand it to bind. bind
 * looks up the child by id and is the only place the private constructor is called. A caller must
 * therefore go through inflate, or pass an already inflated root to bind.
 */
package com.intuit.turbotax.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.ui.R;

public final class ItemGridViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView parentRecyclerView;

  private ItemGridViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView parentRecyclerView) {
    this.rootView = rootView;
    this.parentRecyclerView = parentRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no parent layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the layout's own root is returned, because attaching here
    // would return the parent instead. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A successful lookup returns from inside this labeled block. A missing view breaks out with
    // id still holding the failed id, which the error message then names.
    missingId: {
      id = R.id.parent_recycler_view;
      RecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ItemGridViewBinding((ConstraintLayout) rootView, parentRecyclerView);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
