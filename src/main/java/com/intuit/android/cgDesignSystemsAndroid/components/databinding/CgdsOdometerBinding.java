package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.R;
import com.robinhood.ticker.TickerView;

/**
 * Binding for the odometer layout, whose root is the TickerView itself with no child views.
 */
public final class CgdsOdometerBinding implements ViewBinding {
  @NonNull
  private final TickerView rootView;

  private CgdsOdometerBinding(@NonNull TickerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsOdometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the TickerView itself is bound, not the parent.
    View root = inflater.inflate(R.layout.cgds_odometer, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsOdometerBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TickerView.
    return new CgdsOdometerBinding((TickerView) rootView);
  }
}
