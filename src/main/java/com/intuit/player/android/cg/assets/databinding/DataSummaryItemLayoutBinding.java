/*
 * Gives typed access to the seven required children of the data_summary_item_layout resource,
 * whose root is a ConstraintLayout. Both inflate overloads create the tree and hand the root to
 * bind. bind finds each child beneath the root in a fixed order, stops at the first one that is
 * absent, and throws with that ID's resource name. Otherwise it passes all the views to the
 * private constructor, and callers then use the public final fields and getRoot instead of calling
 * findViewById.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class DataSummaryItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final FrameLayout descriptionFrame;

  @NonNull
  public final View iconBackground;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final View needsReviewBackground;

  @NonNull
  public final FrameLayout pointOfNeedFrame;

  @NonNull
  public final LinearLayout valuesLayout;

  private DataSummaryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull FrameLayout descriptionFrame,
      @NonNull View iconBackground, @NonNull FrameLayout iconFrame,
      @NonNull View needsReviewBackground, @NonNull FrameLayout pointOfNeedFrame,
      @NonNull LinearLayout valuesLayout) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.descriptionFrame = descriptionFrame;
    this.iconBackground = iconBackground;
    this.iconFrame = iconFrame;
    this.needsReviewBackground = needsReviewBackground;
    this.pointOfNeedFrame = pointOfNeedFrame;
    this.valuesLayout = valuesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataSummaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, so whoever later
    // adds it to a view group decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataSummaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters during inflation. Attaching
    // happens through addView afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.data_summary_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataSummaryItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups share one id variable. Whichever lookup first returns null breaks out with id
    // still set to its ID, so only that view is reported even if later ones are also missing.
    missingId: {
      id = R.id.actions_layout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.description_frame;
      FrameLayout descriptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFrame == null) {
        break missingId;
      }

      id = R.id.icon_background;
      View iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the other IDs in this layout; the R field name
      // must match it exactly.
      id = R.id.needsReviewBackground;
      View needsReviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (needsReviewBackground == null) {
        break missingId;
      }

      id = R.id.point_of_need_frame;
      FrameLayout pointOfNeedFrame = ViewBindings.findChildViewById(rootView, id);
      if (pointOfNeedFrame == null) {
        break missingId;
      }

      id = R.id.values_layout;
      LinearLayout valuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayout == null) {
        break missingId;
      }

      // Reached only after all seven views are found; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException rather than with the missing-view error.
      return new DataSummaryItemLayoutBinding((ConstraintLayout) rootView, actionsLayout,
          descriptionFrame, iconBackground, iconFrame, needsReviewBackground, pointOfNeedFrame,
          valuesLayout);
    }
    // Example: if values_layout alone is absent, all earlier checks pass, id equals
    // R.id.values_layout, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
