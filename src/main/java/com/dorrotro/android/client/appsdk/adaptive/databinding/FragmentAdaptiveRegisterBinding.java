/*
 * Binds the adaptive register layout, whose single exposed view is the LinearLayout root itself.
 * Both inflate overloads inflate the layout and pass the root to bind. bind performs no child
 * lookups and so cannot fail on a missing id.
 */
package com.dorrotro.android.client.appsdk.adaptive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrotro.android.client.appsdk.adaptive.R;

public final class FragmentAdaptiveRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  private FragmentAdaptiveRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdaptiveRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdaptiveRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adaptive_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdaptiveRegisterBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the missing-id path the other bindings use, since no child
    // is searched for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

        // llTop is the root view itself, not a child, so llTop and getRoot return the same object.
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        LinearLayout llTop = (LinearLayout) rootView;

    return new FragmentAdaptiveRegisterBinding((LinearLayout) rootView, llTop);
  }
}
