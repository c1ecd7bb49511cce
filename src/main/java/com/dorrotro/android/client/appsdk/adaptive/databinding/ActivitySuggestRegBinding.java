/*
 * Gives typed access to the activity_suggest_reg layout. Its fl_suggest_reg_fragment container
 * must be present, or bind throws NullPointerException naming it. Both inflate overloads end in
 * bind, and the one-argument form inflates without a parent.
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

public final class ActivitySuggestRegBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSuggestRegFragment;

  private ActivitySuggestRegBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSuggestRegFragment) {
    this.rootView = rootView;
    this.flSuggestRegFragment = flSuggestRegFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout itself rather than the
    // parent. Attaching is then done by addView, which needs a parent that is not null.
    View root = inflater.inflate(R.layout.activity_suggest_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestRegBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error code below, with id
    // still holding the identifier that was not found.
    missingId: {
      id = R.id.fl_suggest_reg_fragment;
      FrameLayout flSuggestRegFragment = ViewBindings.findChildViewById(rootView, id);
      if (flSuggestRegFragment == null) {
        break missingId;
      }

      return new ActivitySuggestRegBinding((RelativeLayout) rootView, flSuggestRegFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
