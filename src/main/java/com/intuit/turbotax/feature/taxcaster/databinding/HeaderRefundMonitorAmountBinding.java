/*
 * Binds one header_refund_monitor_amount layout, a FrameLayout root with two TextViews. The root
 * doubles as the valueView field, so getRoot() and valueView return the same object.
 * HeaderRefundMonitorBinding builds three of these, one for each included copy. Each one searches
 * only beneath the root it is given, which keeps the repeated value_view ids apart.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;

public final class HeaderRefundMonitorAmountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; set from the cast root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout valueView;

  @NonNull
  public final TextView valueViewAmount;

  @NonNull
  public final TextView valueViewText;

  private HeaderRefundMonitorAmountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout valueView, @NonNull TextView valueViewAmount,
      @NonNull TextView valueViewText) {
    this.rootView = rootView;
    this.valueView = valueView;
    this.valueViewAmount = valueViewAmount;
    this.valueViewText = valueViewText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRefundMonitorAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRefundMonitorAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_refund_monitor_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRefundMonitorAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root is taken by cast rather than found by id, so a root that is not a FrameLayout
      // throws ClassCastException before any id is checked.
      FrameLayout valueView = (FrameLayout) rootView;
      id = R.id.value_view_amount;
      TextView valueViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (valueViewAmount == null) {
        break missingId;
      }

      id = R.id.value_view_text;
      TextView valueViewText = ViewBindings.findChildViewById(rootView, id);
      if (valueViewText == null) {
        break missingId;
      }

      // valueView is passed for both rootView and valueView.
      return new HeaderRefundMonitorAmountBinding(valueView, valueView, valueViewAmount,
          valueViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
