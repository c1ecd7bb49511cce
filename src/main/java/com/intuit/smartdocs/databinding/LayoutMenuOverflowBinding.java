/*
 * Binds the layout_menu_overflow layout: a ConstraintLayout root containing a divider, a title
 * image, a MaterialTextView title and a RecyclerView. Both inflate overloads delegate to bind,
 * which resolves those four children in declaration order and stops at the first one missing.
 * Otherwise it returns a holder of final fields whose getRoot is the root view.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.intuit.smartdocs.R;

public final class LayoutMenuOverflowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the divider may be any view class in the layout without making the
   * lookup fail.
   */
  @NonNull
  public final View overflowBottomSheetDivider;

  @NonNull
  public final ImageView overflowBottomSheetTitleImageView;

  @NonNull
  public final MaterialTextView overflowBottomSheetTitleTextView;

  @NonNull
  public final RecyclerView overflowMenuRecyclerView;

  private LayoutMenuOverflowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View overflowBottomSheetDivider,
      @NonNull ImageView overflowBottomSheetTitleImageView,
      @NonNull MaterialTextView overflowBottomSheetTitleTextView,
      @NonNull RecyclerView overflowMenuRecyclerView) {
    this.rootView = rootView;
    this.overflowBottomSheetDivider = overflowBottomSheetDivider;
    this.overflowBottomSheetTitleImageView = overflowBottomSheetTitleImageView;
    this.overflowBottomSheetTitleTextView = overflowBottomSheetTitleTextView;
    this.overflowMenuRecyclerView = overflowMenuRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view, not parent, as the return value, so bind searches the new
    // tree. A null parent combined with attachToParent fails at addView.
    View root = inflater.inflate(R.layout.layout_menu_overflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuOverflowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search so that, after a break, it identifies the failing view.
    // For example, a missing overflowMenuRecyclerView is reported only after the other three
    // lookups succeed.
    missingId: {
      id = R.id.overflowBottomSheetDivider;
      View overflowBottomSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (overflowBottomSheetDivider == null) {
        break missingId;
      }

      id = R.id.overflowBottomSheetTitleImageView;
      ImageView overflowBottomSheetTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (overflowBottomSheetTitleImageView == null) {
        break missingId;
      }

      id = R.id.overflowBottomSheetTitleTextView;
      MaterialTextView overflowBottomSheetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overflowBottomSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.overflowMenuRecyclerView;
      RecyclerView overflowMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuRecyclerView == null) {
        break missingId;
      }

      return new LayoutMenuOverflowBinding((ConstraintLayout) rootView,
          overflowBottomSheetDivider, overflowBottomSheetTitleImageView,
          overflowBottomSheetTitleTextView, overflowMenuRecyclerView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
