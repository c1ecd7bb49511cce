/*
 * Wraps the splash_screen_extended layout, a RelativeLayout root holding a LottieAnimationView.
 * The root is exposed both as rootView and as the public splashScreenExtension. inflate builds the
 * tree and passes its root to bind, which either finds the animation view by ID and returns the
 * binding or throws naming it.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.turbotax.mobile.R;

public final class SplashScreenExtendedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView splashAnimationView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout splashScreenExtension;

  private SplashScreenExtendedBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView splashAnimationView,
      @NonNull RelativeLayout splashScreenExtension) {
    this.rootView = rootView;
    this.splashAnimationView = splashAnimationView;
    this.splashScreenExtension = splashScreenExtension;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true, but the parent still
    // supplies layout params during inflation.
    View root = inflater.inflate(R.layout.splash_screen_extended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenExtendedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in the exception below.
    int id;
    // The animation view is the only lookup, so a thrown message always names
    // splash_animation_view.
    missingId: {
      id = R.id.splash_animation_view;
      LottieAnimationView splashAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (splashAnimationView == null) {
        break missingId;
      }

      // The root is taken as this field with no lookup; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout splashScreenExtension = (RelativeLayout) rootView;

      return new SplashScreenExtendedBinding((RelativeLayout) rootView, splashAnimationView,
          splashScreenExtension);
    }
    // id holds the ID that was not found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
