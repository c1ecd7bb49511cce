/*
 * Holds typed references to the views of one loading placeholder tile: a card, a guideline, two
 * plain views and a ShimmerFrameLayout under a ConstraintLayout root. Both inflate overloads
 * finish in bind. bind looks up the five views in a fixed order and stops at the first one that is
 * absent. It then throws a NullPointerException naming that view's id, so a returned binding
 * always has all five fields set.
 */
package com.intuit.turbotax.mobile.taxhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.intuit.turbotax.mobile.taxhome.R;

public final class LoadingPlaceholderTileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline horizontalDivider;

  /**
   * Typed only as View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View imageViewIcon;

  @NonNull
  public final View imageViewTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private LoadingPlaceholderTileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull Guideline horizontalDivider,
      @NonNull View imageViewIcon, @NonNull View imageViewTitle,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.horizontalDivider = horizontalDivider;
    this.imageViewIcon = imageViewIcon;
    this.imageViewTitle = imageViewTitle;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPlaceholderTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPlaceholderTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so attachToParent true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.loading_placeholder_tile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPlaceholderTileViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it holds exactly the
    // id that was missing.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches beneath rootView, and the result is returned through a generic
      // type without a checked cast here.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Example: if the card is found but this guideline is absent, id holds
      // R.id.horizontalDivider at the break and the message names the guideline.
      id = R.id.horizontalDivider;
      Guideline horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      View imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewTitle;
      View imageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitle == null) {
        break missingId;
      }

      // Checked last, so a missing shimmer layout is reported only after the other four views have
      // been found.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LoadingPlaceholderTileViewBinding((ConstraintLayout) rootView, cardView,
          horizontalDivider, imageViewIcon, imageViewTitle, shimmerLayout);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
