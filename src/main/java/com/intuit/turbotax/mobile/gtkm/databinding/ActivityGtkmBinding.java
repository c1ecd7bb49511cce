/*
 * Binds the activity_gtkm layout by looking up its two child views by id and pairing them with the
 * LinearLayout root. inflate always inflates detached and adds the root to the parent itself, then
 * calls bind. bind checks the ids in order and fails on the first one missing.
 */
package com.intuit.turbotax.mobile.gtkm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.gtkm.R;

/**
 * View binding for the get to know me activity: the toolbar above the navigation host.
 */
public final class ActivityGtkmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGtkmBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView navHostFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGtkmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout params meant for a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGtkmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view itself comes back; attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_gtkm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGtkmBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so a missing one can be named.
    int id;
    // Each failed lookup breaks out of the labelled block with id naming the view that is missing;
    // the binding is returned only when both views are found.
    missingId: {
      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ActivityGtkmBinding((LinearLayout) rootView, navHostFragment, toolbar);
    }
    // If, for example, the toolbar is absent, id holds R.id.toolbar here and the message names it
    // in the package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
