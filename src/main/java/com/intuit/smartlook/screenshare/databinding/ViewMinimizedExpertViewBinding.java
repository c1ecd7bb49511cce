/*
 * Binds the minimized expert layout: inflate builds R.layout.view_minimized_expert_view and bind
 * collects the card, the end-screenshare button, the expert information area, the
 * hold_bg_indicator view, the placeholder image and a title guideline. The root ConstraintLayout
 * serves as both getRoot() and the minimizedView field, and the information area is wrapped in
 * ViewExpertInformationBinding, whose bind runs between the lookups. Lookups stop at the first
 * missing id, which is reported in a NullPointerException.
 */
package com.intuit.smartlook.screenshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.intuit.smartlook.foundation.databinding.ViewExpertInformationBinding;
import com.intuit.smartlook.screenshare.R;

public final class ViewMinimizedExpertViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatButton endScreenshareButton;

  @NonNull
  public final ViewExpertInformationBinding expertinfoLayout;

  @NonNull
  public final View holdBgIndicator;

  @NonNull
  public final ConstraintLayout minimizedView;

  @NonNull
  public final ShapeableImageView placeholderView;

  @NonNull
  public final Guideline titleTextStartGuideline;

  private ViewMinimizedExpertViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatButton endScreenshareButton,
      @NonNull ViewExpertInformationBinding expertinfoLayout, @NonNull View holdBgIndicator,
      @NonNull ConstraintLayout minimizedView, @NonNull ShapeableImageView placeholderView,
      @NonNull Guideline titleTextStartGuideline) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.endScreenshareButton = endScreenshareButton;
    this.expertinfoLayout = expertinfoLayout;
    this.holdBgIndicator = holdBgIndicator;
    this.minimizedView = minimizedView;
    this.placeholderView = placeholderView;
    this.titleTextStartGuideline = titleTextStartGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMinimizedExpertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMinimizedExpertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed because attaching during inflation would return the parent instead of
    // this layout's root; attaching happens below when requested.
    View root = inflater.inflate(R.layout.view_minimized_expert_view, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMinimizedExpertViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.endScreenshareButton;
      AppCompatButton endScreenshareButton = ViewBindings.findChildViewById(rootView, id);
      if (endScreenshareButton == null) {
        break missingId;
      }

      id = R.id.expertinfo_layout;
      View expertinfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertinfoLayout == null) {
        break missingId;
      }
      // Bound right after its container is found, so a problem inside the information area is
      // raised before hold_bg_indicator and the later ids are checked.
      ViewExpertInformationBinding binding_expertinfoLayout = ViewExpertInformationBinding.bind(expertinfoLayout);

      id = R.id.hold_bg_indicator;
      View holdBgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (holdBgIndicator == null) {
        break missingId;
      }

      // minimizedView is the root itself, taken by cast, so it needs no null check and is
      // identical to getRoot(); the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout minimizedView = (ConstraintLayout) rootView;

      id = R.id.placeholderView;
      ShapeableImageView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.title_text_start_guideline;
      // The guideline is looked up like any other descendant, so the layout must declare
      // title_text_start_guideline inside this root.
      Guideline titleTextStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleTextStartGuideline == null) {
        break missingId;
      }

      return new ViewMinimizedExpertViewBinding((ConstraintLayout) rootView, cardView,
          endScreenshareButton, binding_expertinfoLayout, holdBgIndicator, minimizedView,
          placeholderView, titleTextStartGuideline);
    }
    // With card_view present but endScreenshareButton absent, the block exits holding
    // R.id.endScreenshareButton and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
