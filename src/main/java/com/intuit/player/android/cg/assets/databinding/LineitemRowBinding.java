/*
 * Holds typed references to the views of R.layout.lineitem_row: a RelativeLayout root and two
 * FrameLayout children, lineitemRowLabel and lineitemRowValue. Both inflate overloads end in bind,
 * which finds both children under the root and throws if either is absent, so a returned binding
 * never has a null field.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class LineitemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout lineitemRowLabel;

  @NonNull
  public final FrameLayout lineitemRowValue;

  private LineitemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout lineitemRowLabel, @NonNull FrameLayout lineitemRowValue) {
    this.rootView = rootView;
    this.lineitemRowLabel = lineitemRowLabel;
    this.lineitemRowValue = lineitemRowValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineitemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false so it returns the layout root rather than
   * parent, while parent still supplies layout params; when attachToParent is true, parent must be
   * non-null because the root is then added to it by hand.
   */
  @NonNull
  public static LineitemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lineitem_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineitemRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lineitem_row_label;
      FrameLayout lineitemRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (lineitemRowLabel == null) {
        break missingId;
      }

      id = R.id.lineitem_row_value;
      FrameLayout lineitemRowValue = ViewBindings.findChildViewById(rootView, id);
      if (lineitemRowValue == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children were found, and throws
      // ClassCastException if the view is of another type.
      return new LineitemRowBinding((RelativeLayout) rootView, lineitemRowLabel, lineitemRowValue);
    }
    // Reached only through a break, with id still holding the lookup that failed: if
    // lineitem_row_label is found but lineitem_row_value is not, the message names
    // lineitem_row_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
