/*
 * Binds layout_chip_list, in which a RecyclerView sits inside a ConstraintLayout root. bind looks
 * up only the RecyclerView by id and exposes the root twice: once through getRoot and once as
 * chipListContainer. inflate produces the tree and defers to bind, and bind can also wrap a view
 * inflated elsewhere if its root is a ConstraintLayout containing chipList.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;

public final class LayoutChipListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chipList;

  /**
   * Refers to the same object as rootView. The container id sits on the root itself, so it is
   * taken from the argument rather than looked up.
   */
  @NonNull
  public final ConstraintLayout chipListContainer;

  private LayoutChipListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chipList, @NonNull ConstraintLayout chipListContainer) {
    this.rootView = rootView;
    this.chipList = chipList;
    this.chipListContainer = chipListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's root. Attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.layout_chip_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // chipList is the only id that can send control to the error path. The container is never
    // looked up, so it can never be reported missing.
    missingId: {
      id = R.id.chipList;
      RecyclerView chipList = ViewBindings.findChildViewById(rootView, id);
      if (chipList == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so an id carried by the root itself
      // could not be found that way. The root is cast instead.
      ConstraintLayout chipListContainer = (ConstraintLayout) rootView;

      // The cast is repeated for the root field. A non-ConstraintLayout root has already failed on
      // the line above.
      return new LayoutChipListBinding((ConstraintLayout) rootView, chipList, chipListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
