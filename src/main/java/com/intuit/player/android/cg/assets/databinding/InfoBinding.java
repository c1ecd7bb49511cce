/*
 * Wraps the info layout, whose root is a CGDSPage and whose only bound view is that root. inflate
 * builds the tree, and bind checks and casts it.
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

public final class InfoBinding implements ViewBinding {
  @NonNull
  private final CGDSPage rootView;

  private InfoBinding(@NonNull CGDSPage rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CGDSPage getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null root fails here with the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a CGDSPage; any other type throws a ClassCastException here.
    return new InfoBinding((CGDSPage) rootView);
  }
}
