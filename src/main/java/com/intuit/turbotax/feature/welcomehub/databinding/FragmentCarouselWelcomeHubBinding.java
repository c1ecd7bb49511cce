/*
 * Binds the welcome hub card layout to an image view and subheading and title text views. inflate
 * loads R.layout.fragment_carousel_welcome_hub and passes the root to bind, which looks the three
 * up in that order. All three are required, so bind either returns a binding over the root cast to
 * ConstraintLayout, or throws a NullPointerException naming the first missing id.
 */
package com.intuit.turbotax.feature.welcomehub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.welcomehub.R;

public final class FragmentCarouselWelcomeHubBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textViewSubHeading;

  public final AppCompatTextView textViewTitle;

  private FragmentCarouselWelcomeHubBinding(ConstraintLayout rootView,
      AppCompatImageView imageView, AppCompatTextView textViewSubHeading,
      AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewSubHeading = textViewSubHeading;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCarouselWelcomeHubBinding inflate(LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentCarouselWelcomeHubBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; when attachToParent is true it is added afterwards, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_carousel_welcome_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCarouselWelcomeHubBinding bind(View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, on a miss, the code after the block knows which view
      // was absent.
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentCarouselWelcomeHubBinding((ConstraintLayout) rootView, imageView,
          textViewSubHeading, textViewTitle);
    }
    // For example, a missing title leaves id at R.id.textViewTitle, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
