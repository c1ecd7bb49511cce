/*
 * Binds form_create_password_input, a LinearLayout root with five required children: a label
 * TypeFacedTextView, a TypeFacedEditText, two LinearLayouts and a TextInputLayout. inflate creates
 * the tree and hands its root to bind. bind looks up the five children by id in a fixed order and
 * builds the holder only after all five are found. The first missing child ends bind with a
 * NullPointerException that names its id.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.intuit.identity.custom.widget.TypeFacedEditText;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class FormCreatePasswordInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypeFacedTextView labelTextView;

  @NonNull
  public final TypeFacedEditText passwordEditText;

  @NonNull
  public final LinearLayout passwordRulesLayout;

  @NonNull
  public final LinearLayout passwordRulesListLayout;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  private FormCreatePasswordInputBinding(@NonNull LinearLayout rootView,
      @NonNull TypeFacedTextView labelTextView, @NonNull TypeFacedEditText passwordEditText,
      @NonNull LinearLayout passwordRulesLayout, @NonNull LinearLayout passwordRulesListLayout,
      @NonNull TextInputLayout passwordTextInputLayout) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.passwordEditText = passwordEditText;
    this.passwordRulesLayout = passwordRulesLayout;
    this.passwordRulesListLayout = passwordRulesListLayout;
    this.passwordTextInputLayout = passwordTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormCreatePasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means LayoutInflater builds no layout parameters for the root, so its
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCreatePasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout's own root is returned even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.form_create_password_input, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormCreatePasswordInputBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if passwordRulesListLayout is missing, the first three lookups succeed, id is
    // set to R.id.passwordRulesListLayout, and the null check breaks out. The message then names
    // passwordRulesListLayout, and passwordTextInputLayout is never searched.
    missingId: {
      id = R.id.labelTextView;
      TypeFacedTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TypeFacedEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordRulesLayout;
      LinearLayout passwordRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesLayout == null) {
        break missingId;
      }

      id = R.id.passwordRulesListLayout;
      LinearLayout passwordRulesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesListLayout == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      // The inferred cast expects the Material TextInputLayout; a view of another class with this
      // id throws ClassCastException.
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      // All five references are non-null at this point, and the root is cast to LinearLayout.
      return new FormCreatePasswordInputBinding((LinearLayout) rootView, labelTextView,
          passwordEditText, passwordRulesLayout, passwordRulesListLayout, passwordTextInputLayout);
    }
    // This is reached only through a break, so id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
