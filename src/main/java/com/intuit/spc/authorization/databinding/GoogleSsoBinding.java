/*
 * Binds the Google sign-in layout, whose LinearLayout root holds one GoogleSignInButton. inflate
 * builds the view tree and passes its root to bind. bind finds the button by id and returns an
 * immutable holder, or throws a NullPointerException naming the id if the button is absent.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.spc.authorization.R;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

public final class GoogleSsoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoogleSignInButton googleSsoButton;

  /**
   * The same LinearLayout object as rootView, exposed under its layout name; bind fills both from
   * one cast.
   */
  @NonNull
  public final LinearLayout googleSsoLayout;

  private GoogleSsoBinding(@NonNull LinearLayout rootView,
                           @NonNull GoogleSignInButton googleSsoButton,
                           @NonNull LinearLayout googleSsoLayout) {
    this.rootView = rootView;
    this.googleSsoButton = googleSsoButton;
    this.googleSsoLayout = googleSsoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.google_sso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleSsoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.google_sso_button;
      GoogleSignInButton googleSsoButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSsoButton == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by lookup, so this field can never be the view
      // reported as missing.
      LinearLayout googleSsoLayout = (LinearLayout) rootView;

      return new GoogleSsoBinding((LinearLayout) rootView, googleSsoButton, googleSsoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
