/*
 * Binds gateway_action_layout, a ConstraintLayout root with three FrameLayout holders named for
 * affirmative, negative and previous actions. inflate produces the tree, attaching it only when
 * asked, and then bind finds each holder by id. On success the binding exposes the root through
 * getRoot and the holders as final fields. If a holder is missing, bind throws instead of
 * returning a partial binding.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class GatewayActionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout gatewayAffirmativeActionLayout;

  @NonNull
  public final FrameLayout gatewayNegativeActionLayout;

  @NonNull
  public final FrameLayout gatewayPrevActionLayout;

  private GatewayActionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout gatewayAffirmativeActionLayout,
      @NonNull FrameLayout gatewayNegativeActionLayout,
      @NonNull FrameLayout gatewayPrevActionLayout) {
    this.rootView = rootView;
    this.gatewayAffirmativeActionLayout = gatewayAffirmativeActionLayout;
    this.gatewayNegativeActionLayout = gatewayNegativeActionLayout;
    this.gatewayPrevActionLayout = gatewayPrevActionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself: the parent only sets the root's layout
    // parameters. The addView call below is the single place where attaching happens, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gateway_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayActionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set.
    // The order is affirmative, negative, then previous, so if two holders are missing, the
    // earlier one is the one reported.
    missingId: {
      id = R.id.gateway_affirmative_action_layout;
      FrameLayout gatewayAffirmativeActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (gatewayAffirmativeActionLayout == null) {
        break missingId;
      }

      id = R.id.gateway_negative_action_layout;
      FrameLayout gatewayNegativeActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (gatewayNegativeActionLayout == null) {
        break missingId;
      }

      id = R.id.gateway_prev_action_layout;
      FrameLayout gatewayPrevActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (gatewayPrevActionLayout == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all three holders were found.
      return new GatewayActionLayoutBinding((ConstraintLayout) rootView,
          gatewayAffirmativeActionLayout, gatewayNegativeActionLayout, gatewayPrevActionLayout);
    }
    // getResourceName gives a package:id/name string. When only the third holder is missing, the
    // name ends in id/gateway_prev_action_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
