/*
 * Binds the animation card layout to typed fields: a Lottie animation view, an action button, an
 * optional guideline, and subheading and title text views. inflate loads
 * R.layout.fragment_carousel_animation_card and hands the root to bind. bind looks up each view by
 * id in the order animation, button, guideline, subheading, title. The guideline may be null in
 * the result; the other four are required, and the first one missing ends the lookup with a
 * NullPointerException naming its resource.
 */
package com.intuit.turbotax.feature.welcomehub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.turbotax.feature.welcomehub.R;

public final class FragmentCarouselAnimationCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView animationView;

  public final AppCompatButton buttonAction;

  public final Guideline guideline;

  public final AppCompatTextView textViewSubHeading;

  public final AppCompatTextView textViewTitle;

  private FragmentCarouselAnimationCardBinding(ConstraintLayout rootView,
      LottieAnimationView animationView, AppCompatButton buttonAction,
      Guideline guideline, AppCompatTextView textViewSubHeading,
      AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonAction = buttonAction;
    this.guideline = guideline;
    this.textViewSubHeading = textViewSubHeading;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCarouselAnimationCardBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentCarouselAnimationCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_carousel_animation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCarouselAnimationCardBinding bind(View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each required lookup first stores its id, so the error path knows which view failed.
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

      // The guideline is optional and may be null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      // The guideline lookup does not update id, so a missing subheading reports
      // textViewSubHeading rather than the guideline.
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

      // The root is cast to ConstraintLayout; a root of another type fails here with
      // ClassCastException.
      return new FragmentCarouselAnimationCardBinding((ConstraintLayout) rootView, animationView,
          buttonAction, guideline, textViewSubHeading, textViewTitle);
    }
    // getResourceName turns the failing id into its full resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
