/*
 * Inflates the transition_layout resource, whose root must be a CGDSPage, and wraps that root in a
 * typed holder. Both inflate overloads create the view and pass it to bind. bind casts the root
 * and stores it in rootView and in transitionRootPage, so the two fields refer to one object.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage;
import com.intuit.player.android.cg.assets.R;

public final class TransitionLayoutBinding implements ViewBinding {
  @NonNull
  private final CGDSPage rootView;

  @NonNull
  public final CGDSPage transitionRootPage;

  private TransitionLayoutBinding(@NonNull CGDSPage rootView, @NonNull CGDSPage transitionRootPage) {
    this.rootView = rootView;
    this.transitionRootPage = transitionRootPage;
  }

  @Override
  @NonNull
  public CGDSPage getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root equal to the inflated page rather than the
    // parent. A parent passed to inflate still supplies layout params. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.transition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitionLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CGDSPage.
    CGDSPage transitionRootPage = (CGDSPage) rootView;

    return new TransitionLayoutBinding((CGDSPage) rootView, transitionRootPage);
  }
}
