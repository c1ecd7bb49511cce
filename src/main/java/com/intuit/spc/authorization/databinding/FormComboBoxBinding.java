/*
 * Binds form_combo_box, a LinearLayout root holding a TypeFacedTextView and a Spinner. inflate
 * builds the views, and bind finds the two children in order and passes them to the private
 * constructor. A missing child makes bind throw a NullPointerException that names it.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class FormComboBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypeFacedTextView labelTextView;

  @NonNull
  public final Spinner spinner;

  private FormComboBoxBinding(@NonNull LinearLayout rootView,
      @NonNull TypeFacedTextView labelTextView, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComboBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComboBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding to it is done below, and only when
    // asked.
    View root = inflater.inflate(R.layout.form_combo_box, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComboBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelTextView id is also searched by FormCreatePasswordInputBinding. Each binding
      // searches only beneath its own root, so the shared id does not mix up the two layouts.
      id = R.id.labelTextView;
      TypeFacedTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.spinner;
      // This lookup is reached only if labelTextView was found; otherwise, the message names
      // labelTextView even when spinner is missing too.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FormComboBoxBinding((LinearLayout) rootView, labelTextView, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
