/*
 * Wraps the survey layout's root, a CGDSPage with no looked-up children, in a ViewBinding. Callers
 * either inflate the layout through one of the inflate overloads, which both end in bind, or pass
 * an already inflated view straight to bind.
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

public final class SurveyBinding implements ViewBinding {
  @NonNull
  private final CGDSPage rootView;

  private SurveyBinding(@NonNull CGDSPage rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CGDSPage getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root, while attaching
    // is done by hand below. A null parent with attachToParent true therefore fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CGDSPage throws ClassCastException here.
    return new SurveyBinding((CGDSPage) rootView);
  }
}
