/*
 * Binds the medium expert card layout: inflate builds the tree from R.layout.medium_expert_view
 * and hands its root to bind, which finds six required descendants by id and keeps them, with the
 * root CardView, in final fields. The bottom controls area is wrapped in its own
 * ViewControlsMediumExpertViewBinding, so binding this card also binds those controls. A missing
 * view ends construction with a NullPointerException naming its resource, so a returned instance
 * has every field set.
 */
package com.intuit.smartlook.screenshare.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.intuit.smartlook.screenshare.R;

public final class MediumExpertViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout agentViewContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ViewControlsMediumExpertViewBinding expertBottomLayout;

  @NonNull
  public final Guideline horizontalAgentAvatarGuideline;

  @NonNull
  public final View horizontalDividerView;

  @NonNull
  public final ShapeableImageView placeholderView;

  private MediumExpertViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout agentViewContainer, @NonNull CardView cardView,
      @NonNull ViewControlsMediumExpertViewBinding expertBottomLayout,
      @NonNull Guideline horizontalAgentAvatarGuideline, @NonNull View horizontalDividerView,
      @NonNull ShapeableImageView placeholderView) {
    this.rootView = rootView;
    this.agentViewContainer = agentViewContainer;
    this.cardView = cardView;
    this.expertBottomLayout = expertBottomLayout;
    this.horizontalAgentAvatarGuideline = horizontalAgentAvatarGuideline;
    this.horizontalDividerView = horizontalDividerView;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumExpertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumExpertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false because LayoutInflater would otherwise return the parent
    // instead of the inflated root; the parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.medium_expert_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumExpertViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id still set to the resource not found; if card_view is absent, id is R.id.card_view when
    // the block exits.
    missingId: {
      id = R.id.agentViewContainer;
      ConstraintLayout agentViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentViewContainer == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.expert_bottomLayout;
      View expertBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertBottomLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception raised while binding the bottom
      // controls takes precedence over a missing guideline, divider or placeholder.
      ViewControlsMediumExpertViewBinding binding_expertBottomLayout = ViewControlsMediumExpertViewBinding.bind(expertBottomLayout);

      id = R.id.horizontalAgentAvatarGuideline;
      Guideline horizontalAgentAvatarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalAgentAvatarGuideline == null) {
        break missingId;
      }

      id = R.id.horizontalDividerView;
      View horizontalDividerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDividerView == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      ShapeableImageView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CardView; any other root type fails with
      // ClassCastException rather than the missing-view error.
      return new MediumExpertViewBinding((CardView) rootView, agentViewContainer, cardView,
          binding_expertBottomLayout, horizontalAgentAvatarGuideline, horizontalDividerView,
          placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
