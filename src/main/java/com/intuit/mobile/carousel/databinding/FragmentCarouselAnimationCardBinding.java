/*
 * Inflates fragment_carousel_animation_card and keeps typed references to its root, Lottie
 * animation view, action button, optional guideline, title and subheading. bind looks up the
 * children by ID in field order. Any of the four required views that is absent makes it throw
 * NullPointerException naming that ID, while the guideline may be null. inflate builds the tree,
 * adds it to the parent itself when asked, and always finishes by calling bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.mobile.carousel.R;

public final class FragmentCarouselAnimationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton buttonAction;

  /**
   * Null when the layout has no guideline. It is looked up without assigning id and without a
   * break, so its absence neither stops binding nor changes which ID an error reports.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView textViewSubHeading;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private FragmentCarouselAnimationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton buttonAction,
      @Nullable Guideline guideline, @NonNull AppCompatTextView textViewSubHeading,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonAction = buttonAction;
    this.guideline = guideline;
    this.textViewSubHeading = textViewSubHeading;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselAnimationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselAnimationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without attaching. The addView below does the attaching and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_carousel_animation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselAnimationCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each required lookup so that after a break it names the view that was
    // missing. For example, a layout without textViewTitle fails with that view's resource name.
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

      // the guideline is optional
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.textViewSubHeading;
      AppCompatTextView textViewSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubHeading == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentCarouselAnimationCardBinding((ConstraintLayout) rootView, animationView,
          buttonAction, guideline, textViewSubHeading, textViewTitle);
    }
    // getResourceName turns the numeric ID back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
