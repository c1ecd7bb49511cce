/*
 * Binds the header_review layout, a FrameLayout root with an amount TextView, an icon ImageView
 * and a type TextView. FragmentTaxCasterBinding calls bind on the view carrying its
 * headerReviewView id, so these lookups run only within that included subtree. The root is exposed
 * twice, through getRoot() and through the taxReformHeader field.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;

public final class HeaderReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView reviewHeaderAmount;

  @NonNull
  public final ImageView reviewHeaderIcon;

  @NonNull
  public final TextView reviewHeaderType;

  /**
   * Same object as rootView; assigned by cast, not by id lookup.
   */
  @NonNull
  public final FrameLayout taxReformHeader;

  private HeaderReviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView reviewHeaderAmount, @NonNull ImageView reviewHeaderIcon,
      @NonNull TextView reviewHeaderType, @NonNull FrameLayout taxReformHeader) {
    this.rootView = rootView;
    this.reviewHeaderAmount = reviewHeaderAmount;
    this.reviewHeaderIcon = reviewHeaderIcon;
    this.reviewHeaderType = reviewHeaderType;
    this.taxReformHeader = taxReformHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still uses parent for layout params; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.review_header_amount;
      TextView reviewHeaderAmount = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeaderAmount == null) {
        break missingId;
      }

      id = R.id.review_header_icon;
      // The assignment casts to ImageView, so a view of another class with this id throws
      // ClassCastException rather than being reported as missing.
      ImageView reviewHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeaderIcon == null) {
        break missingId;
      }

      id = R.id.review_header_type;
      TextView reviewHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeaderType == null) {
        break missingId;
      }

      // Cast only after all three lookups pass, so a root that is not a FrameLayout surfaces as
      // ClassCastException only when every child was found.
      FrameLayout taxReformHeader = (FrameLayout) rootView;

      return new HeaderReviewBinding((FrameLayout) rootView, reviewHeaderAmount, reviewHeaderIcon,
          reviewHeaderType, taxReformHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
