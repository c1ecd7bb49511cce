/*
 * Inflates or wraps the price estimator layout and exposes its one required button next to the
 * FrameLayout root. Both inflate overloads end in bind, where the button is looked up and its
 * absence becomes an exception.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.skuselector.R;

public final class FragmentPriceEstimatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button priceEstimator;

  private FragmentPriceEstimatorBinding(@NonNull FrameLayout rootView,
      @NonNull Button priceEstimator) {
    this.rootView = rootView;
    this.priceEstimator = priceEstimator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceEstimatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceEstimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false and the view is added by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_price_estimator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceEstimatorBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before the lookup, so breaking out leaves id naming the absent view for the
    // error message.
    missingId: {
      id = R.id.price_estimator;
      Button priceEstimator = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimator == null) {
        break missingId;
      }

      // The root handed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentPriceEstimatorBinding((FrameLayout) rootView, priceEstimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
