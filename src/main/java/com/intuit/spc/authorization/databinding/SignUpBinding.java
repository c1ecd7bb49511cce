/*
 * Binds the sign_up layout to typed view references. inflate turns the layout resource into a view
 * tree and hands it to bind, which looks up each required child by id and passes them all to the
 * private constructor, which stores them in final public fields. Both inflate overloads end in
 * bind, so every instance has passed the same full check whichever way it was made. Two children
 * are included layouts, and each is wrapped in its own binding class rather than stored as a plain
 * view. If any required id is absent, bind throws a NullPointerException naming that id instead of
 * returning a partly filled binding.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedButton;
import com.intuit.identity.custom.widget.TypeFacedEditText;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.identity.ui.OneIntuitAnimationView;
import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.ui.common.view.createpassword.CreatePasswordView;
import com.intuit.spc.authorization.ui.common.view.phoneinput.PhoneInputView;

/**
 * Holds one reference per required child plus the root; the constructor is private and called only
 * from bind, so every instance has all fields filled from one view tree.
 */
public final class SignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to RelativeLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child whose id bind looks up, named after that id, for example
   * R.id.cancel_ButtonLayout gives cancelButtonLayout and R.id.MTL_link_TV gives MTLLinkTV.
   */
  @NonNull
  public final TypeFacedTextView MTLLinkTV;

  @NonNull
  public final TypeFacedTextView alreadyHaveAccountTV;

  @NonNull
  public final TypeFacedButton cancelButton;

  @NonNull
  public final LinearLayout cancelButtonLayout;

  @NonNull
  public final LinearLayout cardContainerLayout;

  @NonNull
  public final TypeFacedTextView cardSubtitleTV;

  @NonNull
  public final TypeFacedTextView cardTitleTV;

  @NonNull
  public final TypeFacedTextView classicSignUpTextView;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TypeFacedTextView countryTV;

  @NonNull
  public final CreatePasswordView createPasswordView;

  @NonNull
  public final LinearLayout dummyLayout;

  @NonNull
  public final TypeFacedEditText emailEditText;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TypeFacedTextView emailTV;

  @NonNull
  public final ImageView legacyAppLogo;

  @NonNull
  public final ImageView legacyIntuitLogo;

  @NonNull
  public final Switch marketingConsentSwitch;

  @NonNull
  public final OneIntuitAnimationView oneIntuitAnimationView;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final TypeFacedEditText postalEditText;

  @NonNull
  public final LinearLayout postalLayout;

  @NonNull
  public final TypeFacedTextView postalTV;

  @NonNull
  public final TypeFacedEditText securityAnswerEditText;

  @NonNull
  public final LinearLayout securityAnswerLayout;

  @NonNull
  public final TypeFacedTextView securityAnswerTV;

  @NonNull
  public final LinearLayout securityQuestionLayout;

  @NonNull
  public final TypeFacedTextView securityQuestionTV;

  @NonNull
  public final Spinner securityQuestionsSpinner;

  @NonNull
  public final LinearLayout signInLayout;

  @NonNull
  public final TypeFacedTextView signInTV;

  @NonNull
  public final TypeFacedButton signUpButton;

  @NonNull
  public final LinearLayout signUpButtonLayout;

  /**
   * Holds a nested binding, not a view: bind finds the include's root by id and passes it to
   * GoogleSsoBinding.bind, so the include's children are reached through this object.
   */
  @NonNull
  public final GoogleSsoBinding signUpGoogleSSOLayout;

  /**
   * Built the same way as the field above, through LicenseAndPrivacyBinding.bind on the view with
   * id signUpLegalPrivacyLayout.
   */
  @NonNull
  public final LicenseAndPrivacyBinding signUpLegalPrivacyLayout;

  @NonNull
  public final TypeFacedTextView spaceTV;

  @NonNull
  public final TypeFacedEditText userIdEditText;

  @NonNull
  public final LinearLayout userIdLayout;

  @NonNull
  public final TypeFacedTextView userIdTV;

  @NonNull
  public final LinearLayout wrapper;

  /**
   * Receives only non-null views, since bind calls it only after every lookup has passed; argument
   * order must match the call in bind, because many arguments share a type and a swap would still
   * compile.
   */
  private SignUpBinding(@NonNull RelativeLayout rootView, @NonNull TypeFacedTextView MTLLinkTV,
      @NonNull TypeFacedTextView alreadyHaveAccountTV, @NonNull TypeFacedButton cancelButton,
      @NonNull LinearLayout cancelButtonLayout, @NonNull LinearLayout cardContainerLayout,
      @NonNull TypeFacedTextView cardSubtitleTV, @NonNull TypeFacedTextView cardTitleTV,
      @NonNull TypeFacedTextView classicSignUpTextView, @NonNull LinearLayout countryLayout,
      @NonNull Spinner countrySpinner, @NonNull TypeFacedTextView countryTV,
      @NonNull CreatePasswordView createPasswordView, @NonNull LinearLayout dummyLayout,
      @NonNull TypeFacedEditText emailEditText, @NonNull LinearLayout emailLayout,
      @NonNull TypeFacedTextView emailTV, @NonNull ImageView legacyAppLogo,
      @NonNull ImageView legacyIntuitLogo, @NonNull Switch marketingConsentSwitch,
      @NonNull OneIntuitAnimationView oneIntuitAnimationView, @NonNull PhoneInputView phoneInputView,
      @NonNull TypeFacedEditText postalEditText, @NonNull LinearLayout postalLayout,
      @NonNull TypeFacedTextView postalTV, @NonNull TypeFacedEditText securityAnswerEditText,
      @NonNull LinearLayout securityAnswerLayout, @NonNull TypeFacedTextView securityAnswerTV,
      @NonNull LinearLayout securityQuestionLayout,
      @NonNull TypeFacedTextView securityQuestionTV, @NonNull Spinner securityQuestionsSpinner,
      @NonNull LinearLayout signInLayout, @NonNull TypeFacedTextView signInTV,
      @NonNull TypeFacedButton signUpButton, @NonNull LinearLayout signUpButtonLayout,
      @NonNull GoogleSsoBinding signUpGoogleSSOLayout,
      @NonNull LicenseAndPrivacyBinding signUpLegalPrivacyLayout, @NonNull TypeFacedTextView spaceTV,
      @NonNull TypeFacedEditText userIdEditText, @NonNull LinearLayout userIdLayout,
      @NonNull TypeFacedTextView userIdTV, @NonNull LinearLayout wrapper) {
    // Each field is set exactly once here and, being final, cannot be reassigned, so a binding
    // stays tied to the tree it was built from.
    this.rootView = rootView;
    this.MTLLinkTV = MTLLinkTV;
    this.alreadyHaveAccountTV = alreadyHaveAccountTV;
    this.cancelButton = cancelButton;
    this.cancelButtonLayout = cancelButtonLayout;
    this.cardContainerLayout = cardContainerLayout;
    this.cardSubtitleTV = cardSubtitleTV;
    this.cardTitleTV = cardTitleTV;
    this.classicSignUpTextView = classicSignUpTextView;
    this.countryLayout = countryLayout;
    this.countrySpinner = countrySpinner;
    this.countryTV = countryTV;
    this.createPasswordView = createPasswordView;
    this.dummyLayout = dummyLayout;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.emailTV = emailTV;
    this.legacyAppLogo = legacyAppLogo;
    this.legacyIntuitLogo = legacyIntuitLogo;
    this.marketingConsentSwitch = marketingConsentSwitch;
    this.oneIntuitAnimationView = oneIntuitAnimationView;
    this.phoneInputView = phoneInputView;
    this.postalEditText = postalEditText;
    this.postalLayout = postalLayout;
    this.postalTV = postalTV;
    this.securityAnswerEditText = securityAnswerEditText;
    this.securityAnswerLayout = securityAnswerLayout;
    this.securityAnswerTV = securityAnswerTV;
    this.securityQuestionLayout = securityQuestionLayout;
    this.securityQuestionTV = securityQuestionTV;
    this.securityQuestionsSpinner = securityQuestionsSpinner;
    this.signInLayout = signInLayout;
    this.signInTV = signInTV;
    this.signUpButton = signUpButton;
    this.signUpButtonLayout = signUpButtonLayout;
    this.signUpGoogleSSOLayout = signUpGoogleSSOLayout;
    this.signUpLegalPrivacyLayout = signUpLegalPrivacyLayout;
    this.spaceTV = spaceTV;
    this.userIdEditText = userIdEditText;
    this.userIdLayout = userIdLayout;
    this.userIdTV = userIdTV;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout parameters from a container and nothing is
   * attached, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters for the root even if attachToParent is
   * false; attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.sign_up, parent, false);
    // When attachToParent is false, the root comes back unattached even if a parent was passed,
    // and the caller decides where it goes.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing, so it also serves a tree built elsewhere; every lookup uses
   * ViewBindings.findChildViewById, which searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so after a break it holds the failing id. The checks run
    // in this fixed order and stop at the first miss, so if cardTitle_TV and wrapper were both
    // absent, only cardTitle_TV would be reported.
    missingId: {
      id = R.id.MTL_link_TV;
      // findChildViewById is generic, so its result is cast to the declared type here; a view with
      // the right id but another class throws ClassCastException instead of reaching the null
      // check.
      TypeFacedTextView MTLLinkTV = ViewBindings.findChildViewById(rootView, id);
      if (MTLLinkTV == null) {
        break missingId;
      }

      id = R.id.alreadyHaveAccount_TV;
      TypeFacedTextView alreadyHaveAccountTV = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccountTV == null) {
        break missingId;
      }

      id = R.id.cancel_Button;
      TypeFacedButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_ButtonLayout;
      LinearLayout cancelButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonLayout == null) {
        break missingId;
      }

      id = R.id.cardContainer_Layout;
      LinearLayout cardContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerLayout == null) {
        break missingId;
      }

      id = R.id.cardSubtitle_TV;
      TypeFacedTextView cardSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitleTV == null) {
        break missingId;
      }

      id = R.id.cardTitle_TV;
      TypeFacedTextView cardTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTV == null) {
        break missingId;
      }

      id = R.id.classicSignUpTextView;
      TypeFacedTextView classicSignUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (classicSignUpTextView == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.country_TV;
      TypeFacedTextView countryTV = ViewBindings.findChildViewById(rootView, id);
      if (countryTV == null) {
        break missingId;
      }

      id = R.id.create_password_View;
      CreatePasswordView createPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordView == null) {
        break missingId;
      }

      id = R.id.dummy_layout;
      LinearLayout dummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dummyLayout == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TypeFacedEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_TV;
      TypeFacedTextView emailTV = ViewBindings.findChildViewById(rootView, id);
      if (emailTV == null) {
        break missingId;
      }

      id = R.id.legacyAppLogo;
      ImageView legacyAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (legacyAppLogo == null) {
        break missingId;
      }

      id = R.id.legacyIntuitLogo;
      ImageView legacyIntuitLogo = ViewBindings.findChildViewById(rootView, id);
      if (legacyIntuitLogo == null) {
        break missingId;
      }

      id = R.id.marketing_consent_Switch;
      Switch marketingConsentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketingConsentSwitch == null) {
        break missingId;
      }

      id = R.id.oneIntuitAnimationView;
      OneIntuitAnimationView oneIntuitAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (oneIntuitAnimationView == null) {
        break missingId;
      }

      id = R.id.phone_input_view;
      PhoneInputView phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }

      id = R.id.postal_edit_text;
      TypeFacedEditText postalEditText = ViewBindings.findChildViewById(rootView, id);
      if (postalEditText == null) {
        break missingId;
      }

      id = R.id.postal_Layout;
      LinearLayout postalLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalLayout == null) {
        break missingId;
      }

      id = R.id.postal_TV;
      TypeFacedTextView postalTV = ViewBindings.findChildViewById(rootView, id);
      if (postalTV == null) {
        break missingId;
      }

      id = R.id.security_answer_edit_text;
      TypeFacedEditText securityAnswerEditText = ViewBindings.findChildViewById(rootView, id);
      if (securityAnswerEditText == null) {
        break missingId;
      }

      id = R.id.securityAnswer_Layout;
      LinearLayout securityAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityAnswerLayout == null) {
        break missingId;
      }

      id = R.id.securityAnswer_TV;
      TypeFacedTextView securityAnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (securityAnswerTV == null) {
        break missingId;
      }

      id = R.id.security_question_layout;
      LinearLayout securityQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionLayout == null) {
        break missingId;
      }

      id = R.id.securityQuestion_TV;
      TypeFacedTextView securityQuestionTV = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionTV == null) {
        break missingId;
      }

      id = R.id.securityQuestions_spinner;
      Spinner securityQuestionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionsSpinner == null) {
        break missingId;
      }

      id = R.id.signIn_Layout;
      LinearLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.signIn_TV;
      TypeFacedTextView signInTV = ViewBindings.findChildViewById(rootView, id);
      if (signInTV == null) {
        break missingId;
      }

      id = R.id.signUp_Button;
      TypeFacedButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.signUp_ButtonLayout;
      LinearLayout signUpButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpButtonLayout == null) {
        break missingId;
      }

      id = R.id.signUpGoogleSSOLayout;
      // Found as a plain View because this level only checks that the include's root exists; the
      // include's own children are resolved by the nested bind below.
      View signUpGoogleSSOLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpGoogleSSOLayout == null) {
        break missingId;
      }
      // The nested bind starts its lookups at the include's root, so ids inside the include are
      // searched there rather than across the whole sign_up tree.
      GoogleSsoBinding binding_signUpGoogleSSOLayout = GoogleSsoBinding.bind(signUpGoogleSSOLayout);

      id = R.id.signUpLegalPrivacyLayout;
      View signUpLegalPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpLegalPrivacyLayout == null) {
        break missingId;
      }
      // Same two-step pattern as for signUpGoogleSSOLayout: a null check on the include's root,
      // then its own binding.
      LicenseAndPrivacyBinding binding_signUpLegalPrivacyLayout = LicenseAndPrivacyBinding.bind(signUpLegalPrivacyLayout);

      id = R.id.space_TV;
      TypeFacedTextView spaceTV = ViewBindings.findChildViewById(rootView, id);
      if (spaceTV == null) {
        break missingId;
      }

      id = R.id.user_id_edit_text;
      TypeFacedEditText userIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (userIdEditText == null) {
        break missingId;
      }

      id = R.id.userId_layout;
      LinearLayout userIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIdLayout == null) {
        break missingId;
      }

      id = R.id.userId_TV;
      TypeFacedTextView userIdTV = ViewBindings.findChildViewById(rootView, id);
      if (userIdTV == null) {
        break missingId;
      }

      // Last of the checks, so passing it means every required view was found and the constructor
      // call below never receives null.
      id = R.id.wrapper;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The two include bindings are passed where the other arguments are views, matching the
      // GoogleSsoBinding and LicenseAndPrivacyBinding field types.
      return new SignUpBinding((RelativeLayout) rootView, MTLLinkTV, alreadyHaveAccountTV,
          cancelButton, cancelButtonLayout, cardContainerLayout, cardSubtitleTV, cardTitleTV,
          classicSignUpTextView, countryLayout, countrySpinner, countryTV, createPasswordView,
          dummyLayout, emailEditText, emailLayout, emailTV, legacyAppLogo, legacyIntuitLogo,
          marketingConsentSwitch, oneIntuitAnimationView, phoneInputView, postalEditText,
          postalLayout, postalTV, securityAnswerEditText, securityAnswerLayout, securityAnswerTV,
          securityQuestionLayout, securityQuestionTV, securityQuestionsSpinner, signInLayout,
          signInTV, signUpButton, signUpButtonLayout, binding_signUpGoogleSSOLayout,
          binding_signUpLegalPrivacyLayout, spaceTV, userIdEditText, userIdLayout, userIdTV,
          wrapper);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so callers never get a
    // binding with unset fields; a layout lacking wrapper, for example, yields this prefix
    // followed by wrapper's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
