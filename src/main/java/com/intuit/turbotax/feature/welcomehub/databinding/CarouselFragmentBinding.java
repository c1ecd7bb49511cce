/*
 * Binds the carousel layout to typed fields. inflate loads R.layout.carousel_fragment and passes
 * the root to bind, which looks up the page indicator and then the ViewPager2 by id. Both are
 * required, so bind either returns a binding holding the root cast to ConstraintLayout plus both
 * views, or throws naming the first id it could not find.
 */
package com.intuit.turbotax.feature.welcomehub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.intuit.turbotax.feature.welcomehub.R;
import com.rd.PageIndicatorView;

public final class CarouselFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PageIndicatorView tabPageIndicator;

  public final ViewPager2 viewPager;

  private CarouselFragmentBinding(ConstraintLayout rootView,
      PageIndicatorView tabPageIndicator, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabPageIndicator = tabPageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CarouselFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  public static CarouselFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards, so bind sees the same root
    // either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.carousel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CarouselFragmentBinding bind(View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new CarouselFragmentBinding((ConstraintLayout) rootView, tabPageIndicator, viewPager);
    }
    // id still holds the failed lookup; for example, if the indicator is found but the pager is
    // not, it is R.id.viewPager, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
