/*
 * Holds typed references to the fragment_challenge_collect_contact_info layout: validated edit
 * texts, password and phone input views, text views, a continue button and a nested
 * LicenseAndPrivacyBinding for the legal text. inflate builds the tree and hands it to bind, which
 * checks children one by one and then calls the private constructor. Two fields are not plain
 * lookups: challengeRootLayout is the root view itself, and legalText is a binding built from the
 * child found under R.id.legalText. If a required child is missing, bind throws with that child's
 * resource name, so a built instance has no null fields.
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

import com.intuit.identity.custom.widget.TypeFacedButton;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.ui.common.view.passwordinput.PasswordInputView;
import com.intuit.spc.authorization.ui.common.view.phoneinput.PhoneInputView;
import com.intuit.spc.authorization.ui.common.view.validatededittext.ValidatedEditText;

public final class FragmentChallengeCollectContactInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; both refer to the LinearLayout given to bind.
   */
  @NonNull
  public final LinearLayout challengeRootLayout;

  @NonNull
  public final ValidatedEditText confirmEmailValidatedEditText;

  @NonNull
  public final TypeFacedButton continueButton;

  @NonNull
  public final ValidatedEditText emailValidatedEditText;

  @NonNull
  public final TypeFacedTextView learnMoreTextView;

  /**
   * A nested binding rather than a view. Its own fields come from LicenseAndPrivacyBinding.bind
   * applied to the child with ID legalText.
   */
  @NonNull
  public final LicenseAndPrivacyBinding legalText;

  @NonNull
  public final TypeFacedTextView messageTextView;

  @NonNull
  public final PasswordInputView passwordInputView;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final TypeFacedTextView titleTextView;

  @NonNull
  public final ValidatedEditText usernameValidatedEditText;

  private FragmentChallengeCollectContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout challengeRootLayout,
      @NonNull ValidatedEditText confirmEmailValidatedEditText,
      @NonNull TypeFacedButton continueButton, @NonNull ValidatedEditText emailValidatedEditText,
      @NonNull TypeFacedTextView learnMoreTextView, @NonNull LicenseAndPrivacyBinding legalText,
      @NonNull TypeFacedTextView messageTextView, @NonNull PasswordInputView passwordInputView,
      @NonNull PhoneInputView phoneInputView, @NonNull TypeFacedTextView titleTextView,
      @NonNull ValidatedEditText usernameValidatedEditText) {
    this.rootView = rootView;
    this.challengeRootLayout = challengeRootLayout;
    this.confirmEmailValidatedEditText = confirmEmailValidatedEditText;
    this.continueButton = continueButton;
    this.emailValidatedEditText = emailValidatedEditText;
    this.learnMoreTextView = learnMoreTextView;
    this.legalText = legalText;
    this.messageTextView = messageTextView;
    this.passwordInputView = passwordInputView;
    this.phoneInputView = phoneInputView;
    this.titleTextView = titleTextView;
    this.usernameValidatedEditText = usernameValidatedEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeCollectContactInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentChallengeCollectContactInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_challenge_collect_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeCollectContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child is checked. No id is recorded because nothing is
      // searched.
      LinearLayout challengeRootLayout = (LinearLayout) rootView;

      id = R.id.confirmEmailValidatedEditText;
      ValidatedEditText confirmEmailValidatedEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailValidatedEditText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TypeFacedButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.emailValidatedEditText;
      ValidatedEditText emailValidatedEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailValidatedEditText == null) {
        break missingId;
      }

      id = R.id.learnMoreTextView;
      TypeFacedTextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.legalText;
      // Fetched as a plain View because only its subtree matters. The null check covers the
      // included view itself before the nested bind runs.
      View legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }
      // The included layout's children are resolved by LicenseAndPrivacyBinding.bind. Whatever
      // that call does on a problem happens here, before the remaining four lookups run.
      LicenseAndPrivacyBinding binding_legalText = LicenseAndPrivacyBinding.bind(legalText);

      id = R.id.messageTextView;
      TypeFacedTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.passwordInputView;
      PasswordInputView passwordInputView = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputView == null) {
        break missingId;
      }

      id = R.id.phoneInputView;
      PhoneInputView phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TypeFacedTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.usernameValidatedEditText;
      ValidatedEditText usernameValidatedEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameValidatedEditText == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so this argument and challengeRootLayout are
      // the same object.
      return new FragmentChallengeCollectContactInfoBinding((LinearLayout) rootView,
          challengeRootLayout, confirmEmailValidatedEditText, continueButton,
          emailValidatedEditText, learnMoreTextView, binding_legalText, messageTextView,
          passwordInputView, phoneInputView, titleTextView, usernameValidatedEditText);
    }
    // Example: in a layout with every view but phoneInputView, seven checks and the nested bind
    // complete. id is then R.id.phoneInputView, and the message ends with id/phoneInputView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
