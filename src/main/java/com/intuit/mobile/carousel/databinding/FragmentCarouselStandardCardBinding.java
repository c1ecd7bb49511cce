/*
 * Inflates fragment_carousel_standard_card and keeps typed references to its root, action button,
 * optional guideline, image, title and subheading. bind checks the children in field order and
 * stops at the first required view that is absent, throwing NullPointerException with that view's
 * resource name. inflate produces the tree, attaches it to the parent only when asked, and then
 * delegates to bind, so both entry points share the same checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.mobile.carousel.R;

public final class FragmentCarouselStandardCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAction;

  /**
   * Null when the layout lacks a guideline. Its lookup neither sets id nor breaks, so a missing
   * guideline never fails binding or changes which ID is reported.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textViewSubHeading;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private FragmentCarouselStandardCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAction, @Nullable Guideline guideline,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textViewSubHeading,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.guideline = guideline;
    this.imageView = imageView;
    this.textViewSubHeading = textViewSubHeading;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselStandardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselStandardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. Attachment is left to the
    // addView below, which throws NullPointerException when parent is null and attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_carousel_standard_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselStandardCardBinding bind(@NonNull View rootView) {
    int id;
    // Every required lookup first stores its ID in id, so a break leaves id pointing at the absent
    // view. For example, a layout without imageView is reported under that view's name.
    missingId: {
      id = R.id.buttonAction;
      AppCompatButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // the guideline is optional
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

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

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCarouselStandardCardBinding((ConstraintLayout) rootView, buttonAction,
          guideline, imageView, textViewSubHeading, textViewTitle);
    }
    // Converts the numeric ID that failed into its resource name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
