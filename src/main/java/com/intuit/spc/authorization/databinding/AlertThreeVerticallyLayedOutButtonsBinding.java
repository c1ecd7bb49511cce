/*
 * Binds the alert_three_vertically_layed_out_buttons layout, a LinearLayout root holding three
 * buttons, to public typed fields. Both inflate overloads end in bind. bind looks the buttons up
 * in index order 0, 1, 2 and builds the binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.spc.authorization.R;

public final class AlertThreeVerticallyLayedOutButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The index in each field name follows its resource ID: stackedButton0 comes from
   * stacked_button_0, stackedButton1 from stacked_button_1, stackedButton2 from stacked_button_2.
   */
  @NonNull
  public final Button stackedButton0;

  @NonNull
  public final Button stackedButton1;

  @NonNull
  public final Button stackedButton2;

  private AlertThreeVerticallyLayedOutButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button stackedButton0, @NonNull Button stackedButton1,
      @NonNull Button stackedButton2) {
    this.rootView = rootView;
    this.stackedButton0 = stackedButton0;
    this.stackedButton1 = stackedButton1;
    this.stackedButton2 = stackedButton2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertThreeVerticallyLayedOutButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertThreeVerticallyLayedOutButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only contributes layout parameters. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_three_vertically_layed_out_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertThreeVerticallyLayedOutButtonsBinding bind(@NonNull View rootView) {
    // Example: if stacked_button_0 exists but stacked_button_1 does not, the break leaves id at
    // stacked_button_1, that name is reported, and stacked_button_2 is never checked.
    int id;
    missingId: {
      id = R.id.stacked_button_0;
      Button stackedButton0 = ViewBindings.findChildViewById(rootView, id);
      if (stackedButton0 == null) {
        break missingId;
      }

      id = R.id.stacked_button_1;
      Button stackedButton1 = ViewBindings.findChildViewById(rootView, id);
      if (stackedButton1 == null) {
        break missingId;
      }

      id = R.id.stacked_button_2;
      Button stackedButton2 = ViewBindings.findChildViewById(rootView, id);
      if (stackedButton2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AlertThreeVerticallyLayedOutButtonsBinding((LinearLayout) rootView, stackedButton0,
          stackedButton1, stackedButton2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
