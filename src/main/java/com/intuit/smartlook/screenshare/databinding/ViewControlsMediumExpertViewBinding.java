/*
 * Binds the bottom control row used inside the medium expert card: a cancel button, a minimize
 * button and an expert information area, all under a root ConstraintLayout. The information area
 * is wrapped by ViewExpertInformationBinding from the foundation databinding package, so bind
 * hands that container to its bind. MediumExpertViewBinding.bind calls this class's bind on its
 * nested layout, so a failure here surfaces while binding the card too.
 */
package com.intuit.smartlook.screenshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartlook.foundation.databinding.ViewExpertInformationBinding;
import com.intuit.smartlook.screenshare.R;

public final class ViewControlsMediumExpertViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Nested binding rather than a plain view; the information area's own children are reached
   * through it.
   */
  @NonNull
  public final ViewExpertInformationBinding expertinfoLayout;

  @NonNull
  public final AppCompatImageView minimizeButton;

  private ViewControlsMediumExpertViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull ViewExpertInformationBinding expertinfoLayout,
      @NonNull AppCompatImageView minimizeButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.expertinfoLayout = expertinfoLayout;
    this.minimizeButton = minimizeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlsMediumExpertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlsMediumExpertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless, since inflating with attach true would return the parent; the
    // parent only supplies layout params, and addView below attaches when requested.
    View root = inflater.inflate(R.layout.view_controls_medium_expert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlsMediumExpertViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.expertinfo_layout;
      View expertinfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertinfoLayout == null) {
        break missingId;
      }
      // Runs before minimizeButton is looked up, so any exception from binding the information
      // area takes precedence over a missing minimize button.
      ViewExpertInformationBinding binding_expertinfoLayout = ViewExpertInformationBinding.bind(expertinfoLayout);

      id = R.id.minimizeButton;
      AppCompatImageView minimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeButton == null) {
        break missingId;
      }

      return new ViewControlsMediumExpertViewBinding((ConstraintLayout) rootView, cancelButton,
          binding_expertinfoLayout, minimizeButton);
    }
    // id names the first failed lookup in field order: cancelButton, then expertinfo_layout, then
    // minimizeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
