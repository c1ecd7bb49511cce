/*
 * Holds typed references to the views of the input_layout resource, so callers reach the action
 * button, the auto-complete text field, the validation view, the helper text and the label frame
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind,
 * which resolves each child by ID and builds the holder. bind can also be called directly on a
 * tree inflated elsewhere. Every reference is fixed at construction, and bind throws rather than
 * return a partly filled holder.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;
import com.intuit.android.cgDesignSystemsAndroid.components.validation.CGDSValidationView;

public final class InputLayoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the inflated tree; kept private and reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton inputActionButton;

  @NonNull
  public final AutoCompleteTextView inputEditText;

  @NonNull
  public final CGDSValidationView inputErrorText;

  @NonNull
  public final TextView inputHelperText;

  @NonNull
  public final FrameLayout inputLabelFrame;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private InputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton inputActionButton, @NonNull AutoCompleteTextView inputEditText,
      @NonNull CGDSValidationView inputErrorText, @NonNull TextView inputHelperText,
      @NonNull FrameLayout inputLabelFrame) {
    this.rootView = rootView;
    this.inputActionButton = inputActionButton;
    this.inputEditText = inputEditText;
    this.inputErrorText = inputErrorText;
    this.inputHelperText = inputHelperText;
    this.inputLabelFrame = inputLabelFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, which still lets it use parent to build layout
   * params for the root; attaching is then done by addView, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so when one comes back null the break leaves
   * id naming the view that was not found; with several missing, only the first in this order is
   * reported.
   */
  @NonNull
  public static InputLayoutBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.input_action_button;
      ImageButton inputActionButton = ViewBindings.findChildViewById(rootView, id);
      if (inputActionButton == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      AutoCompleteTextView inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_error_text;
      CGDSValidationView inputErrorText = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorText == null) {
        break missingId;
      }

      id = R.id.input_helper_text;
      TextView inputHelperText = ViewBindings.findChildViewById(rootView, id);
      if (inputHelperText == null) {
        break missingId;
      }

      id = R.id.input_label_frame;
      FrameLayout inputLabelFrame = ViewBindings.findChildViewById(rootView, id);
      if (inputLabelFrame == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose top view is another type
      // throws ClassCastException even when all children exist.
      return new InputLayoutBinding((ConstraintLayout) rootView, inputActionButton, inputEditText,
          inputErrorText, inputHelperText, inputLabelFrame);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
