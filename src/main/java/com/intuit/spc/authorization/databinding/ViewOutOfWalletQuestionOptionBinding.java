/*
 * Binds the question-option layout, a LinearLayout root holding both a CheckBox and a RadioButton.
 * bind requires both to be present and checks the CheckBox first. The binding then exposes the two
 * controls together as final fields.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.spc.authorization.R;

public final class ViewOutOfWalletQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both controls are required members, so a layout variant lacking either one cannot be bound.
   */
  @NonNull
  public final CheckBox optionCheckBox;

  @NonNull
  public final RadioButton optionRadioButton;

  private ViewOutOfWalletQuestionOptionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox optionCheckBox, @NonNull RadioButton optionRadioButton) {
    this.rootView = rootView;
    this.optionCheckBox = optionCheckBox;
    this.optionRadioButton = optionRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutOfWalletQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutOfWalletQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_out_of_wallet_question_option, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutOfWalletQuestionOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.optionCheckBox;
      CheckBox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      // Reached only after the CheckBox was found. If both are missing the message names
      // optionCheckBox; if only the radio button is missing it names optionRadioButton.
      id = R.id.optionRadioButton;
      RadioButton optionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioButton == null) {
        break missingId;
      }

      return new ViewOutOfWalletQuestionOptionBinding((LinearLayout) rootView, optionCheckBox,
          optionRadioButton);
    }
    // getResourceName turns the stored integer id into its resource name, so the message shows the
    // id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
