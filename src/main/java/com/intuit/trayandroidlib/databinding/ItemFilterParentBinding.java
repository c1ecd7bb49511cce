/*
 * Binds the item_filter_parent layout, exposing a TextView, a plain View, an ImageView and a
 * nested RecyclerView under a root ConstraintLayout. Every path to an instance goes through bind.
 * The inflate overloads create the tree without attaching it and optionally add it to the parent;
 * bind then resolves the four children by ID. If any lookup returns null, bind throws a
 * NullPointerException naming that ID's resource, and no binding is created.
 */
package com.intuit.trayandroidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.trayandroidlib.R;

/**
 * A view binding class generated for the `item_filter_parent` layout resource file.
 */
public final class ItemFilterParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterCategoryName;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View filterSeparator;

  @NonNull
  public final ImageView imgCollapseExpand;

  @NonNull
  public final RecyclerView rvFilterNested;

  private ItemFilterParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterCategoryName, @NonNull View filterSeparator,
      @NonNull ImageView imgCollapseExpand, @NonNull RecyclerView rvFilterNested) {
    this.rootView = rootView;
    this.filterCategoryName = filterCategoryName;
    this.filterSeparator = filterSeparator;
    this.imgCollapseExpand = imgCollapseExpand;
    this.rvFilterNested = rvFilterNested;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws when addView is reached, after
   * inflation has already run.
   */
  @NonNull
  public static ItemFilterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterParentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. Control can fall out of it only
    // via break, because the block ends in a return.
    missingId: {
      id = R.id.filterCategoryName;
      TextView filterCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryName == null) {
        break missingId;
      }

      id = R.id.filterSeparator;
      View filterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (filterSeparator == null) {
        break missingId;
      }

      id = R.id.imgCollapseExpand;
      ImageView imgCollapseExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapseExpand == null) {
        break missingId;
      }

      id = R.id.rvFilterNested;
      RecyclerView rvFilterNested = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterNested == null) {
        break missingId;
      }

      return new ItemFilterParentBinding((ConstraintLayout) rootView, filterCategoryName,
          filterSeparator, imgCollapseExpand, rvFilterNested);
    }
    // id still holds the failing lookup's ID; for example, if imgCollapseExpand is absent, the
    // first two lookups passed and the message names imgCollapseExpand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
