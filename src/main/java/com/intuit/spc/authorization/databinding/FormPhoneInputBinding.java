/*
 * Binds the twelve named children of the form_phone_input layout to public final fields under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind checks the children
 * one at a time, in alphabetical order of field name, and only then calls the private constructor.
 * The first child found missing stops the walk and is reported by its resource name, so no
 * instance carries a null field. A caller that already holds an inflated form_phone_input view can
 * call bind directly and skip inflation.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedEditText;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class FormPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although Barrier is a ConstraintLayout helper, it is found by ID like any other child and must
   * be present for bind to succeed.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView countryCodeTextView;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final Space errorLayoutAlignmentHelper;

  @NonNull
  public final TypeFacedTextView errorTextView;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TypeFacedTextView labelTextView;

  @NonNull
  public final TypeFacedTextView messagingRateTextView;

  @NonNull
  public final TypeFacedEditText phoneEditText;

  @NonNull
  public final Switch verificationSwitch;

  /**
   * bind passes the arguments in the same alphabetical order as its lookups, and each is stored
   * unchanged.
   */
  private FormPhoneInputBinding(@NonNull LinearLayout rootView, @NonNull Barrier bottomBarrier,
      @NonNull TextView countryCodeTextView, @NonNull LinearLayout countryLayout,
      @NonNull Spinner countrySpinner, @NonNull RelativeLayout errorLayout,
      @NonNull Space errorLayoutAlignmentHelper, @NonNull TypeFacedTextView errorTextView,
      @NonNull LinearLayout inputLayout, @NonNull TypeFacedTextView labelTextView,
      @NonNull TypeFacedTextView messagingRateTextView, @NonNull TypeFacedEditText phoneEditText,
      @NonNull Switch verificationSwitch) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.countryCodeTextView = countryCodeTextView;
    this.countryLayout = countryLayout;
    this.countrySpinner = countrySpinner;
    this.errorLayout = errorLayout;
    this.errorLayoutAlignmentHelper = errorLayoutAlignmentHelper;
    this.errorTextView = errorTextView;
    this.inputLayout = inputLayout;
    this.labelTextView = labelTextView;
    this.messagingRateTextView = messagingRateTextView;
    this.phoneEditText = phoneEditText;
    this.verificationSwitch = verificationSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent, so nothing is attached and the root gets no layout params from a
   * parent; placing the returned root is up to the caller.
   */
  @NonNull
  public static FormPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from returning parent in place of the new root, because
    // bind needs the root itself. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.form_phone_input, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormPhoneInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this labeled block past the return to the error path, leaving
    // id set to the lookup that failed.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.countryCodeTextView;
      TextView countryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTextView == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorLayoutAlignmentHelper;
      Space errorLayoutAlignmentHelper = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutAlignmentHelper == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TypeFacedTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TypeFacedTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.messagingRateTextView;
      TypeFacedTextView messagingRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagingRateTextView == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      TypeFacedEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.verificationSwitch;
      // This is the last of twelve checks. Reaching the return below means every field has a
      // non-null view.
      Switch verificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (verificationSwitch == null) {
        break missingId;
      }

      // If the view passed in is not a LinearLayout, this cast throws ClassCastException rather
      // than the NullPointerException below.
      return new FormPhoneInputBinding((LinearLayout) rootView, bottomBarrier, countryCodeTextView,
          countryLayout, countrySpinner, errorLayout, errorLayoutAlignmentHelper, errorTextView,
          inputLayout, labelTextView, messagingRateTextView, phoneEditText, verificationSwitch);
    }
    // getResourceName turns the numeric ID into a package:id/name string. Example: if a layout
    // lacks countrySpinner, the three earlier checks pass, id ends at R.id.countrySpinner, and the
    // message ends in id/countrySpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
