/*
 * Inflates fragment_carousel_welcome_hub_animation_card and keeps typed references to its root,
 * Lottie animation view, action button, inner card container, divider and subheading. bind
 * requires all five children and looks them up in field order. The first one absent stops binding
 * with a NullPointerException naming its ID. inflate creates the tree, attaches it to the parent
 * only on request, and then calls bind.
 */
package com.intuit.mobile.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.mobile.carousel.R;

public final class FragmentCarouselWelcomeHubAnimationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton buttonAction;

  /**
   * A ConstraintLayout nested inside the root; it is a separate view from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  /**
   * Kept as a plain View because bind only checks that it exists, not its subtype.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView textViewSubHeading;

  private FragmentCarouselWelcomeHubAnimationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton buttonAction,
      @NonNull ConstraintLayout cardContainer, @NonNull View divider,
      @NonNull AppCompatTextView textViewSubHeading) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonAction = buttonAction;
    this.cardContainer = cardContainer;
    this.divider = divider;
    this.textViewSubHeading = textViewSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselWelcomeHubAnimationCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselWelcomeHubAnimationCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The addView below does the attaching and
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_carousel_welcome_hub_animation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselWelcomeHubAnimationCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves this block it holds the ID that
    // failed. For example, a missing divider is reported under that name.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonAction;
      AppCompatButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textViewSubHeading;
      AppCompatTextView textViewSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentCarouselWelcomeHubAnimationCardBinding((ConstraintLayout) rootView,
          animationView, buttonAction, cardContainer, divider, textViewSubHeading);
    }
    // Maps the failed numeric ID back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
