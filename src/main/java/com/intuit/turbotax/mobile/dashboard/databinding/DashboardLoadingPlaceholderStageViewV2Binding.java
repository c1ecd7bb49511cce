/*
 * Binds the layout dashboard_loading_placeholder_stage_view_v2 by finding five required child
 * views by id: cardView, guideline2, imageViewIcon, statusView and textViewTitle. inflate builds
 * the tree, optionally attaches it to parent, and passes the root to bind. bind checks the
 * children in order and throws NullPointerException naming the first missing id, so a returned
 * binding has no null field.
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

public final class DashboardLoadingPlaceholderStageViewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline2;

  /**
   * A plain View type, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View imageViewIcon;

  @NonNull
  public final View statusView;

  @NonNull
  public final View textViewTitle;

  private DashboardLoadingPlaceholderStageViewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull Guideline guideline2, @NonNull View imageViewIcon,
      @NonNull View statusView, @NonNull View textViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guideline2 = guideline2;
    this.imageViewIcon = imageViewIcon;
    this.statusView = statusView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardLoadingPlaceholderStageViewV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardLoadingPlaceholderStageViewV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the inflated root.
    View root = inflater.inflate(R.layout.dashboard_loading_placeholder_stage_view_v2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static DashboardLoadingPlaceholderStageViewV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Breaking out leaves id on the failed lookup. For example, if imageViewIcon is absent, two
    // lookups succeed and the message names R.id.imageViewIcon.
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

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DashboardLoadingPlaceholderStageViewV2Binding((ConstraintLayout) rootView, cardView,
          guideline2, imageViewIcon, statusView, textViewTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
