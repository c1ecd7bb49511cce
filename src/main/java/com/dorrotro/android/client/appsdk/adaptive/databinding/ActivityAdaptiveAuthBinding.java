/*
 * Ties the activity_adaptive_auth layout to typed fields. inflate builds the view tree, and bind
 * checks that the fl_auth_fragment container exists. If that child is missing, bind throws
 * NullPointerException with the resource name of its id.
 */
package com.dorrotro.android.client.appsdk.adaptive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk.adaptive.R;

public final class ActivityAdaptiveAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAuthFragment;

  private ActivityAdaptiveAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAuthFragment) {
    this.rootView = rootView;
    this.flAuthFragment = flAuthFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdaptiveAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdaptiveAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the inflated
    // layout, which bind needs. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_adaptive_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdaptiveAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_auth_fragment;
      FrameLayout flAuthFragment = ViewBindings.findChildViewById(rootView, id);
      if (flAuthFragment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAdaptiveAuthBinding((RelativeLayout) rootView, flAuthFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
