/*
 * Binds the identifier form layout, whose root is a FrameLayout. inflate() creates the tree, and
 * bind() resolves the email/username field and its input layout, the form container, the phone
 * input, the tab layout, the sign-in button and the progress bar. The root view is stored twice:
 * as the private rootView and as the public rootLayout. The identifier-first screen binding calls
 * bind() on its included form view, so a missing view here surfaces through that outer bind as
 * well.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.ui.common.view.phoneinput.PhoneInputView;

/**
 * All eight public fields are non-null once an instance exists, because construction happens only
 * at the end of a fully successful bind().
 */
public final class FragmentSignInIdentifierFirstFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText emailOrUsernameEditText;

  @NonNull
  public final TextInputLayout emailOrUsernameTextInputLayout;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final PhoneInputView identifierPhoneInputView;

  @NonNull
  public final TabLayout identifierTabLayout;

  /**
   * This is the same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final ProgressBar signInProgressBar;

  private FragmentSignInIdentifierFirstFormBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText emailOrUsernameEditText,
      @NonNull TextInputLayout emailOrUsernameTextInputLayout,
      @NonNull LinearLayout formContainer, @NonNull PhoneInputView identifierPhoneInputView,
      @NonNull TabLayout identifierTabLayout, @NonNull FrameLayout rootLayout,
      @NonNull Button signInButton, @NonNull ProgressBar signInProgressBar) {
    this.rootView = rootView;
    this.emailOrUsernameEditText = emailOrUsernameEditText;
    this.emailOrUsernameTextInputLayout = emailOrUsernameTextInputLayout;
    this.formContainer = formContainer;
    this.identifierPhoneInputView = identifierPhoneInputView;
    this.identifierTabLayout = identifierTabLayout;
    this.rootLayout = rootLayout;
    this.signInButton = signInButton;
    this.signInProgressBar = signInProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInIdentifierFirstFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInIdentifierFirstFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view is the layout root that bind()
    // expects. The parent, if any, only provides layout params, and attaching happens afterwards
    // through addView.
    View root = inflater.inflate(R.layout.fragment_sign_in_identifier_first_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a FrameLayout root of this layout. Otherwise the rootLayout cast
   * throws ClassCastException before the remaining lookups run.
   */
  @NonNull
  public static FragmentSignInIdentifierFirstFormBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.emailOrUsernameEditText;
      TextInputEditText emailOrUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailOrUsernameEditText == null) {
        break missingId;
      }

      id = R.id.emailOrUsernameTextInputLayout;
      TextInputLayout emailOrUsernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailOrUsernameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.identifierPhoneInputView;
      PhoneInputView identifierPhoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (identifierPhoneInputView == null) {
        break missingId;
      }

      id = R.id.identifierTabLayout;
      TabLayout identifierTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (identifierTabLayout == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, since findChildViewById only
      // looks below it. This step sits between lookups but does not change id, so it has no effect
      // on which id an error reports.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signInProgressBar;
      ProgressBar signInProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (signInProgressBar == null) {
        break missingId;
      }

      return new FragmentSignInIdentifierFirstFormBinding((FrameLayout) rootView,
          emailOrUsernameEditText, emailOrUsernameTextInputLayout, formContainer,
          identifierPhoneInputView, identifierTabLayout, rootLayout, signInButton,
          signInProgressBar);
    }
    // Suppose the button and progress bar are present but signInButton is absent. The break leaves
    // id at R.id.signInButton, and the message ends with package:id/signInButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
