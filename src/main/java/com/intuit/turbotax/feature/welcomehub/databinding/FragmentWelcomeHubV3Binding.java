/*
 * Holds typed references to the views of the fragment_welcome_hub_v3 layout: an image, three
 * guidelines and four text views under a ConstraintLayout root. inflate builds the layout and
 * passes its root to bind. bind looks up each child by id and builds the holder only when all
 * eight are present; otherwise it throws, naming the first view it could not find.
 */
package com.intuit.turbotax.feature.welcomehub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.welcomehub.R;

public final class FragmentWelcomeHubV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All eight view fields are final, and bind builds the holder only after every lookup returns
   * non-null.
   */
  @NonNull
  public final AppCompatImageView WelcomeHubV3Image;

  @NonNull
  public final Guideline headerLeft;

  @NonNull
  public final Guideline headerRight;

  @NonNull
  public final Guideline imageTop;

  @NonNull
  public final AppCompatTextView onDemandTaxExpertsText;

  @NonNull
  public final AppCompatTextView taxExpertBubbleText;

  @NonNull
  public final AppCompatTextView welcomeHubV3SubTitleText;

  @NonNull
  public final AppCompatTextView welcomeHubV3TitleText;

  private FragmentWelcomeHubV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView WelcomeHubV3Image, @NonNull Guideline headerLeft,
      @NonNull Guideline headerRight, @NonNull Guideline imageTop,
      @NonNull AppCompatTextView onDemandTaxExpertsText,
      @NonNull AppCompatTextView taxExpertBubbleText,
      @NonNull AppCompatTextView welcomeHubV3SubTitleText,
      @NonNull AppCompatTextView welcomeHubV3TitleText) {
    this.rootView = rootView;
    this.WelcomeHubV3Image = WelcomeHubV3Image;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.imageTop = imageTop;
    this.onDemandTaxExpertsText = onDemandTaxExpertsText;
    this.taxExpertBubbleText = taxExpertBubbleText;
    this.welcomeHubV3SubTitleText = welcomeHubV3SubTitleText;
    this.welcomeHubV3TitleText = welcomeHubV3TitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeHubV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeHubV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that the returned view is the layout root
    // itself; when attachToParent is true, it is added to parent here instead.
    View root = inflater.inflate(R.layout.fragment_welcome_hub_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeHubV3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so at the first missing view the break leaves id
    // pointing at it and later views are not checked. For example, if header_right is absent, the
    // image and header_left are found and the error names header_right.
    missingId: {
      id = R.id.WelcomeHubV3Image;
      AppCompatImageView WelcomeHubV3Image = ViewBindings.findChildViewById(rootView, id);
      if (WelcomeHubV3Image == null) {
        break missingId;
      }

      id = R.id.header_left;
      Guideline headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      Guideline headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.image_top;
      Guideline imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.onDemandTaxExpertsText;
      AppCompatTextView onDemandTaxExpertsText = ViewBindings.findChildViewById(rootView, id);
      if (onDemandTaxExpertsText == null) {
        break missingId;
      }

      id = R.id.taxExpertBubbleText;
      AppCompatTextView taxExpertBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (taxExpertBubbleText == null) {
        break missingId;
      }

      id = R.id.welcomeHubV3SubTitleText;
      AppCompatTextView welcomeHubV3SubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHubV3SubTitleText == null) {
        break missingId;
      }

      id = R.id.welcomeHubV3TitleText;
      AppCompatTextView welcomeHubV3TitleText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHubV3TitleText == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded; the root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new FragmentWelcomeHubV3Binding((ConstraintLayout) rootView, WelcomeHubV3Image,
          headerLeft, headerRight, imageTop, onDemandTaxExpertsText, taxExpertBubbleText,
          welcomeHubV3SubTitleText, welcomeHubV3TitleText);
    }
    // getResourceName turns the int id into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
