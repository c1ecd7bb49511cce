/*
 * Inflates fragment_carousel_welcome_hub_standard_card and keeps typed references to its root,
 * action button, inner card container, divider, image and subheading. bind looks up all five
 * children in field order and stops at the first one missing, throwing NullPointerException with
 * its resource name. inflate builds the tree, attaches it to the parent when asked, and hands it
 * to bind, so a returned binding always has every field set.
 */
package com.intuit.mobile.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.mobile.carousel.R;

public final class FragmentCarouselWelcomeHubStandardCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAction;

  /**
   * An inner ConstraintLayout, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  /**
   * Typed as a plain View, since only its presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textViewSubHeading;

  private FragmentCarouselWelcomeHubStandardCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAction, @NonNull ConstraintLayout cardContainer,
      @NonNull View divider, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textViewSubHeading) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.cardContainer = cardContainer;
    this.divider = divider;
    this.imageView = imageView;
    this.textViewSubHeading = textViewSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselWelcomeHubStandardCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselWelcomeHubStandardCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the view the parent's layout params without
    // attaching it. The addView below then attaches it and throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_carousel_welcome_hub_standard_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselWelcomeHubStandardCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so after a break id names the missing view. For
    // example, a layout lacking cardContainer fails under that name.
    missingId: {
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

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewSubHeading;
      AppCompatTextView textViewSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubHeading == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentCarouselWelcomeHubStandardCardBinding((ConstraintLayout) rootView,
          buttonAction, cardContainer, divider, imageView, textViewSubHeading);
    }
    // Resolves the numeric ID that failed into its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
