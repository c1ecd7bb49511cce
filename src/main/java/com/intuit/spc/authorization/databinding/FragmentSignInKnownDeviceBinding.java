/*
 * Binds the known-device sign-in panel. Its LinearLayout root holds views for the last signed-in
 * user (an icon, a name text, a progress bar and a ConstraintLayout) plus a layout for using
 * another account. The identifier-first screen binding calls bind() on its included view, so these
 * fields are also reached through that binding's knownDeviceLayout. As in the form binding,
 * rootLayout and the private rootView refer to the same root view.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.spc.authorization.R;

public final class FragmentSignInKnownDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lastSignedInUserIconImageView;

  @NonNull
  public final ConstraintLayout lastSignedInUserLayout;

  @NonNull
  public final ProgressBar lastSignedInUserProgressBar;

  @NonNull
  public final TextView lastSignedInUsernameTextView;

  /**
   * This is the root itself, cast from the view passed to bind(), not a separately found child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout useAnotherAccountLayout;

  private FragmentSignInKnownDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lastSignedInUserIconImageView,
      @NonNull ConstraintLayout lastSignedInUserLayout,
      @NonNull ProgressBar lastSignedInUserProgressBar,
      @NonNull TextView lastSignedInUsernameTextView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout useAnotherAccountLayout) {
    this.rootView = rootView;
    this.lastSignedInUserIconImageView = lastSignedInUserIconImageView;
    this.lastSignedInUserLayout = lastSignedInUserLayout;
    this.lastSignedInUserProgressBar = lastSignedInUserProgressBar;
    this.lastSignedInUsernameTextView = lastSignedInUsernameTextView;
    this.rootLayout = rootLayout;
    this.useAnotherAccountLayout = useAnotherAccountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInKnownDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so bind() works on the panel's own root. A true
   * attachToParent then needs a non-null parent for addView.
   */
  @NonNull
  public static FragmentSignInKnownDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_in_known_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout inflated from this layout. Five ids are looked up in
   * order, and the root is reused for rootLayout.
   */
  @NonNull
  public static FragmentSignInKnownDeviceBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.lastSignedInUserIconImageView;
      ImageView lastSignedInUserIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (lastSignedInUserIconImageView == null) {
        break missingId;
      }

      id = R.id.lastSignedInUserLayout;
      ConstraintLayout lastSignedInUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastSignedInUserLayout == null) {
        break missingId;
      }

      id = R.id.lastSignedInUserProgressBar;
      ProgressBar lastSignedInUserProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lastSignedInUserProgressBar == null) {
        break missingId;
      }

      id = R.id.lastSignedInUsernameTextView;
      TextView lastSignedInUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastSignedInUsernameTextView == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById only searches below it. id is left
      // unchanged, so an error still reports the last child id tried.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.useAnotherAccountLayout;
      LinearLayout useAnotherAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (useAnotherAccountLayout == null) {
        break missingId;
      }

      return new FragmentSignInKnownDeviceBinding((LinearLayout) rootView,
          lastSignedInUserIconImageView, lastSignedInUserLayout, lastSignedInUserProgressBar,
          lastSignedInUsernameTextView, rootLayout, useAnotherAccountLayout);
    }
    // Suppose only useAnotherAccountLayout is absent. All four earlier lookups pass, the root cast
    // succeeds, and the message names package:id/useAnotherAccountLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
