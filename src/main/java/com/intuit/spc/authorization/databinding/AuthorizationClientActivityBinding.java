/*
 * Wraps the authorization_client_activity layout in a holder of typed view references. inflate
 * builds the view tree and passes its root to bind, which looks up each required child by id and
 * hands the results to the private constructor; getRoot then returns the outermost ScrollView. If
 * a required child is missing, bind throws a NullPointerException naming that id, so a caller
 * never gets a holder with a null field.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.spc.authorization.R;

public final class AuthorizationClientActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout authorizationClientActivityFragmentContainer;

  /**
   * This is the same object as the root, because bind casts rootView itself instead of searching
   * for a child.
   */
  @NonNull
  public final ScrollView authorizationClientActivityScrollView;

  @NonNull
  public final ImageButton backIconButton;

  private AuthorizationClientActivityBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout authorizationClientActivityFragmentContainer,
      @NonNull ScrollView authorizationClientActivityScrollView,
      @NonNull ImageButton backIconButton) {
    this.rootView = rootView;
    this.authorizationClientActivityFragmentContainer = authorizationClientActivityFragmentContainer;
    this.authorizationClientActivityScrollView = authorizationClientActivityScrollView;
    this.backIconButton = backIconButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizationClientActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizationClientActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the call returns this layout's own root rather
    // than the parent. Passing the parent still lets its layout parameters apply to the root, and
    // attachment happens below only on request.
    View root = inflater.inflate(R.layout.authorization_client_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizationClientActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id holds the first id that was
    // not found. Lookups run in a fixed order, so only that first miss is reported.
    missingId: {
      id = R.id.authorization_client_activity_fragment_container;
      FrameLayout authorizationClientActivityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (authorizationClientActivityFragmentContainer == null) {
        break missingId;
      }

      // If the root is not a ScrollView, this cast throws ClassCastException.
      ScrollView authorizationClientActivityScrollView = (ScrollView) rootView;

      id = R.id.back_icon_button;
      ImageButton backIconButton = ViewBindings.findChildViewById(rootView, id);
      if (backIconButton == null) {
        break missingId;
      }

      return new AuthorizationClientActivityBinding((ScrollView) rootView,
          authorizationClientActivityFragmentContainer, authorizationClientActivityScrollView,
          backIconButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
