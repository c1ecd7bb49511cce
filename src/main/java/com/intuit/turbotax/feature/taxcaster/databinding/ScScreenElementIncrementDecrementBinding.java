/*
 * Gives typed access to the sc_screen_element_increment_decrement layout: a LinearLayout root with
 * two ImageViews, decrement and increment, and a TextView, values. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up the three children in that order and returns
 * an instance only when all are present, so callers can use the fields without null checks.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;

public final class ScScreenElementIncrementDecrementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decrement;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final TextView values;

  private ScScreenElementIncrementDecrementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView decrement, @NonNull ImageView increment, @NonNull TextView values) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.increment = increment;
    this.values = values;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScScreenElementIncrementDecrementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScScreenElementIncrementDecrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_screen_element_increment_decrement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScScreenElementIncrementDecrementBinding bind(@NonNull View rootView) {
    // Within the block, id holds the ID of the lookup last tried, which is what the error path
    // reports.
    int id;
    missingId: {
      id = R.id.decrement;
      ImageView decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.increment;
      ImageView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.values;
      TextView values = ViewBindings.findChildViewById(rootView, id);
      if (values == null) {
        break missingId;
      }

      return new ScScreenElementIncrementDecrementBinding((LinearLayout) rootView, decrement,
          increment, values);
    }
    // For example, a layout that has increment but lacks decrement fails at the first lookup and
    // reports decrement's resource name, never checking the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
