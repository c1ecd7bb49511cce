/*
 * Binds the dashboard layout, exposing only its CGDSPage root. inflate builds the view tree from
 * R.layout.dashboard, and bind checks the root for null and casts it; there are no child views to
 * look up.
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

public final class DashboardBinding implements ViewBinding {
  @NonNull
  private final CGDSPage rootView;

  private DashboardBinding(@NonNull CGDSPage rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CGDSPage getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. If attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // This is the only null guard, since no lookups run that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CGDSPage.
    return new DashboardBinding((CGDSPage) rootView);
  }
}
