/*
 * Binds dialog_confirmation_editor, a LinearLayout root holding six required children: a
 * TypeFacedEditText, a LinearLayout, a PhoneInputView, a Spinner and two TypeFacedTextViews.
 * inflate produces the tree, and bind resolves the six children by id in a fixed order, then
 * passes them to the private constructor. The first child not found ends bind with a
 * NullPointerException, so every public field of a returned holder is set.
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

import com.intuit.identity.custom.widget.TypeFacedEditText;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.ui.common.view.phoneinput.PhoneInputView;

public final class DialogConfirmationEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypeFacedEditText passwordET;

  @NonNull
  public final LinearLayout phoneEditorPasswordLayout;

  /**
   * A view class from this module; bind returns the instance found under phone_input_view cast to
   * this type.
   */
  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final TypeFacedTextView verifyMethodLabel;

  @NonNull
  public final Spinner verifyMethodSpinner;

  @NonNull
  public final TypeFacedTextView wbPasswordTV;

  private DialogConfirmationEditorBinding(@NonNull LinearLayout rootView,
      @NonNull TypeFacedEditText passwordET, @NonNull LinearLayout phoneEditorPasswordLayout,
      @NonNull PhoneInputView phoneInputView, @NonNull TypeFacedTextView verifyMethodLabel,
      @NonNull Spinner verifyMethodSpinner, @NonNull TypeFacedTextView wbPasswordTV) {
    this.rootView = rootView;
    this.passwordET = passwordET;
    this.phoneEditorPasswordLayout = phoneEditorPasswordLayout;
    this.phoneInputView = phoneInputView;
    this.verifyMethodLabel = verifyMethodLabel;
    this.verifyMethodSpinner = verifyMethodSpinner;
    this.wbPasswordTV = wbPasswordTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the value handed to bind is the dialog layout's root
    // and not the parent.
    View root = inflater.inflate(R.layout.dialog_confirmation_editor, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachment is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationEditorBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if verify_method_spinner is missing, the first four lookups succeed, id becomes
    // R.id.verify_method_spinner, the null check breaks out, and the message names
    // verify_method_spinner. wb_password_TV is then never searched.
    missingId: {
      id = R.id.password_ET;
      TypeFacedEditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.phone_editor_password_Layout;
      LinearLayout phoneEditorPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditorPasswordLayout == null) {
        break missingId;
      }

      id = R.id.phone_input_view;
      // If the view found under this id is not a PhoneInputView, the inferred cast throws
      // ClassCastException.
      PhoneInputView phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }

      id = R.id.verify_method_label;
      TypeFacedTextView verifyMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (verifyMethodLabel == null) {
        break missingId;
      }

      id = R.id.verify_method_spinner;
      Spinner verifyMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (verifyMethodSpinner == null) {
        break missingId;
      }

      id = R.id.wb_password_TV;
      TypeFacedTextView wbPasswordTV = ViewBindings.findChildViewById(rootView, id);
      if (wbPasswordTV == null) {
        break missingId;
      }

      // This constructor call is reached only when all six lookups returned non-null views.
      return new DialogConfirmationEditorBinding((LinearLayout) rootView, passwordET,
          phoneEditorPasswordLayout, phoneInputView, verifyMethodLabel, verifyMethodSpinner,
          wbPasswordTV);
    }
    // The resource name gives the message a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
