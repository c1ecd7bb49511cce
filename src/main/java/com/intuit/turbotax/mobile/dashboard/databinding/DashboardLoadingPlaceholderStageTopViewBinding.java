/*
 * Binds the layout dashboard_loading_placeholder_stage_top_view by finding eight required child
 * views by id under a ConstraintLayout root and keeping them in final fields. inflate creates the
 * view tree, adds it to parent only when asked, and then passes the root to bind. bind checks each
 * child in a fixed order and throws NullPointerException naming the first id it cannot find, so
 * callers either get every field non-null or no binding at all.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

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

import com.intuit.turbotax.mobile.dashboard.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class DashboardLoadingPlaceholderStageTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View imageViewIcon;

  /**
   * This and the other plain View fields accept any widget type that carries the matching id.
   */
  @NonNull
  public final View progressBarLower;

  @NonNull
  public final View progressBarUpper;

  @NonNull
  public final View progressCircle;

  @NonNull
  public final View statusView;

  @NonNull
  public final View textViewTitle;

  private DashboardLoadingPlaceholderStageTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull Guideline guideline2, @NonNull View imageViewIcon,
      @NonNull View progressBarLower, @NonNull View progressBarUpper, @NonNull View progressCircle,
      @NonNull View statusView, @NonNull View textViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guideline2 = guideline2;
    this.imageViewIcon = imageViewIcon;
    this.progressBarLower = progressBarLower;
    this.progressBarUpper = progressBarUpper;
    this.progressCircle = progressCircle;
    this.statusView = statusView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardLoadingPlaceholderStageTopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardLoadingPlaceholderStageTopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means parent is used only for layout params, and the actual
    // attach happens below.
    View root = inflater.inflate(R.layout.dashboard_loading_placeholder_stage_top_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Since bind runs after the attach, a missing child throws while the root is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static DashboardLoadingPlaceholderStageTopViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // id is assigned before each lookup, so breaking out leaves it on the failed one. For example,
    // if guideline2 is absent, only cardView was found and the message names R.id.guideline2.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      View imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.progressBarLower;
      View progressBarLower = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLower == null) {
        break missingId;
      }

      id = R.id.progressBarUpper;
      View progressBarUpper = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUpper == null) {
        break missingId;
      }

      id = R.id.progressCircle;
      View progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      View textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DashboardLoadingPlaceholderStageTopViewBinding((ConstraintLayout) rootView,
          cardView, guideline2, imageViewIcon, progressBarLower, progressBarUpper, progressCircle,
          statusView, textViewTitle);
    }
    // getResourceName yields the full package:type/name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
