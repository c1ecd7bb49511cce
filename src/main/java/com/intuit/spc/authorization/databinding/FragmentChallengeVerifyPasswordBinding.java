/*
 * Binds the views of the fragment_challenge_verify_password layout into one object with typed,
 * non-null fields. A caller either inflates the layout with an inflate overload, which hands the
 * new root to bind, or passes an already inflated root to bind directly. bind checks the required
 * children in a fixed order and wraps the legal-text subtree in a nested LicenseAndPrivacyBinding.
 * It builds the instance only if every view is found; otherwise it throws and names the first id
 * that was absent. Every field is final and is set once in the private constructor, so the
 * references never change afterwards.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.intuit.identity.custom.widget.TypeFacedButton;
import com.intuit.identity.custom.widget.TypeFacedEditText;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class FragmentChallengeVerifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout challengeRootLayout;

  @NonNull
  public final TypeFacedButton continueButton;

  @NonNull
  public final ProgressBar continueProgressBar;

  @NonNull
  public final TypeFacedTextView forgotPasswordTextView;

  @NonNull
  public final TypeFacedTextView identifierTextView;

  @NonNull
  public final TypeFacedTextView learnMoreTextView;

  /**
   * A nested binding over the legal-text subtree rather than a view; the views inside that subtree
   * are reached through its own fields.
   */
  @NonNull
  public final LicenseAndPrivacyBinding legalText;

  @NonNull
  public final TypeFacedTextView messageTextView;

  @NonNull
  public final TypeFacedEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TypeFacedButton secondaryChallengeButton;

  @NonNull
  public final TypeFacedTextView secondaryChallengeDivider;

  @NonNull
  public final LinearLayout secondaryChallengeLayout;

  @NonNull
  public final TypeFacedTextView titleTextView;

  @NonNull
  public final TypeFacedEditText usernameEditText;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * Reached only from bind after every lookup has succeeded, which is what keeps the non-null
   * annotations on these parameters true.
   */
  private FragmentChallengeVerifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout challengeRootLayout, @NonNull TypeFacedButton continueButton,
      @NonNull ProgressBar continueProgressBar, @NonNull TypeFacedTextView forgotPasswordTextView,
      @NonNull TypeFacedTextView identifierTextView, @NonNull TypeFacedTextView learnMoreTextView,
      @NonNull LicenseAndPrivacyBinding legalText, @NonNull TypeFacedTextView messageTextView,
      @NonNull TypeFacedEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull TypeFacedButton secondaryChallengeButton,
      @NonNull TypeFacedTextView secondaryChallengeDivider,
      @NonNull LinearLayout secondaryChallengeLayout, @NonNull TypeFacedTextView titleTextView,
      @NonNull TypeFacedEditText usernameEditText,
      @NonNull TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.challengeRootLayout = challengeRootLayout;
    this.continueButton = continueButton;
    this.continueProgressBar = continueProgressBar;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.identifierTextView = identifierTextView;
    this.learnMoreTextView = learnMoreTextView;
    this.legalText = legalText;
    this.messageTextView = messageTextView;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.secondaryChallengeButton = secondaryChallengeButton;
    this.secondaryChallengeDivider = secondaryChallengeDivider;
    this.secondaryChallengeLayout = secondaryChallengeLayout;
    this.titleTextView = titleTextView;
    this.usernameEditText = usernameEditText;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to resolve against
   * and the root is attached nowhere; the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static FragmentChallengeVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach false, so the inflater can build the root's layout
   * params from it; the attach is done here with addView, so bind always receives the layout's own
   * root. attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentChallengeVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenge_verify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root: any other view type fails the first cast with
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static FragmentChallengeVerifyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The child lookups search only beneath the root, so the root's own reference comes from
      // this cast rather than from a lookup.
      LinearLayout challengeRootLayout = (LinearLayout) rootView;

      id = R.id.continueButton;
      // findChildViewById takes its result type from the variable, so a view of another class
      // under this id throws ClassCastException here instead of being reported as missing.
      TypeFacedButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueProgressBar;
      ProgressBar continueProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (continueProgressBar == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTextView;
      TypeFacedTextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.identifierTextView;
      TypeFacedTextView identifierTextView = ViewBindings.findChildViewById(rootView, id);
      if (identifierTextView == null) {
        break missingId;
      }

      id = R.id.learnMoreTextView;
      TypeFacedTextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.legalText;
      // Fetched as a plain View; the nested bind below checks the ids inside this subtree.
      View legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }
      // Runs before the remaining eight ids are checked, so any exception from the nested binding
      // surfaces first and leaves this method without the missing-id message.
      LicenseAndPrivacyBinding binding_legalText = LicenseAndPrivacyBinding.bind(legalText);

      id = R.id.messageTextView;
      TypeFacedTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TypeFacedEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.secondaryChallengeButton;
      TypeFacedButton secondaryChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryChallengeButton == null) {
        break missingId;
      }

      id = R.id.secondaryChallengeDivider;
      TypeFacedTextView secondaryChallengeDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondaryChallengeDivider == null) {
        break missingId;
      }

      id = R.id.secondaryChallengeLayout;
      LinearLayout secondaryChallengeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryChallengeLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TypeFacedTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.usernameEditText;
      TypeFacedEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.usernameTextInputLayout;
      TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      return new FragmentChallengeVerifyPasswordBinding((LinearLayout) rootView,
          challengeRootLayout, continueButton, continueProgressBar, forgotPasswordTextView,
          identifierTextView, learnMoreTextView, binding_legalText, messageTextView,
          passwordEditText, passwordTextInputLayout, secondaryChallengeButton,
          secondaryChallengeDivider, secondaryChallengeLayout, titleTextView, usernameEditText,
          usernameTextInputLayout);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, if passwordEditText is absent, all earlier lookups have passed, and the message
    // carries that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
