/*
 * Binds a layout with a ConstraintLayout root that holds a required button and a required WebView.
 * inflate() builds the tree from the layout resource and hands the root to bind(). bind() looks
 * the two views up in a fixed order and throws with the id of the first one it cannot find.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedButton;
import com.intuit.spc.authorization.R;

public final class FragmentSignInIntuitWorkforceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypeFacedButton intuitWorkforceSignInButton;

  @NonNull
  public final WebView intuitWorkforceWebView;

  private FragmentSignInIntuitWorkforceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypeFacedButton intuitWorkforceSignInButton,
      @NonNull WebView intuitWorkforceWebView) {
    this.rootView = rootView;
    this.intuitWorkforceSignInButton = intuitWorkforceSignInButton;
    this.intuitWorkforceWebView = intuitWorkforceWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInIntuitWorkforceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater itself never attaches, so bind() receives the layout root.
   */
  @NonNull
  public static FragmentSignInIntuitWorkforceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_in_intuit_workforce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInIntuitWorkforceBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // The button is checked first, so if both views are absent the error names the button's id,
      // not the WebView's.
      id = R.id.intuitWorkforceSignInButton;
      TypeFacedButton intuitWorkforceSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (intuitWorkforceSignInButton == null) {
        break missingId;
      }

      id = R.id.intuitWorkforceWebView;
      WebView intuitWorkforceWebView = ViewBindings.findChildViewById(rootView, id);
      if (intuitWorkforceWebView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A different root type throws
      // ClassCastException here even though both children were found.
      return new FragmentSignInIntuitWorkforceBinding((ConstraintLayout) rootView,
          intuitWorkforceSignInButton, intuitWorkforceWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
