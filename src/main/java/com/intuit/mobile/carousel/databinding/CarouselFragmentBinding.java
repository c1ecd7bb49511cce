/*
 * Inflates the carousel_fragment layout and keeps typed references to its root, its page indicator
 * and its ViewPager2. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by ID and throws if one is absent, so a returned binding always has every field
 * set.
 */
package com.intuit.mobile.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.intuit.mobile.carousel.R;
import com.rd.PageIndicatorView;

public final class CarouselFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView tabPageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private CarouselFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView tabPageIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabPageIndicator = tabPageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens below. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.carousel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the ID being searched for, so
    // the message below names the view that was missing.
    missingId: {
      id = R.id.tabPageIndicator;
      PageIndicatorView tabPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPageIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new CarouselFragmentBinding((ConstraintLayout) rootView, tabPageIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
