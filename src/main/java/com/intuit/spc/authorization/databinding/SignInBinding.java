/*
 * Inflates or wraps the sign_in layout, whose root is a RelativeLayout, and exposes every required
 * child as a typed final field. Two children are not stored as views but as nested bindings: bind
 * finds each one's view and hands it to GoogleSsoBinding.bind or LicenseAndPrivacyBinding.bind.
 * bind walks the 31 lookups in a fixed order and stops at the first null, throwing a
 * NullPointerException with that resource's name. Later lookups are not attempted. Both inflate
 * overloads funnel into bind, so a tree built either way gets the same checks.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedButton;
import com.intuit.identity.custom.widget.TypeFacedEditText;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.identity.ui.OneIntuitAnimationView;
import com.intuit.spc.authorization.R;

public final class SignInBinding implements ViewBinding {
  /**
   * The root is referenced only here. Unlike the other bindings in this package, no public field
   * aliases it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypeFacedTextView MTLLinkTV;

  @NonNull
  public final LinearLayout bestAccountLayout;

  @NonNull
  public final TypeFacedTextView bestAccountTV;

  @NonNull
  public final TypeFacedButton cancelButton;

  @NonNull
  public final LinearLayout cancelButtonLayout;

  @NonNull
  public final LinearLayout cardContainerLayout;

  @NonNull
  public final TypeFacedTextView cardSubtitleTV;

  @NonNull
  public final TypeFacedTextView cardTitleHeaderTV;

  @NonNull
  public final TypeFacedTextView cardTitleTV;

  @NonNull
  public final TypeFacedTextView doNotHaveAccountTV;

  @NonNull
  public final LinearLayout dummyLayout;

  @NonNull
  public final TypeFacedTextView forgetUserIdPasswordTV;

  @NonNull
  public final LinearLayout forgotUserIdPasswordLayout;

  /**
   * A binding object rather than a View. It is built by GoogleSsoBinding.bind from the child found
   * at google_sso_layout, so its own child lookups run as part of this class's bind.
   */
  @NonNull
  public final GoogleSsoBinding googleSsoLayout;

  @NonNull
  public final TypeFacedTextView hiddenDebugButtonTV;

  @NonNull
  public final LinearLayout hiddenDebugLayout;

  @NonNull
  public final ImageView legacyAppLogo;

  @NonNull
  public final ImageView legacyIntuitLogo;

  /**
   * Also a nested binding, built by LicenseAndPrivacyBinding.bind from the view found at
   * license_and_privacy.
   */
  @NonNull
  public final LicenseAndPrivacyBinding licenseAndPrivacy;

  @NonNull
  public final OneIntuitAnimationView oneIntuitAnimationView;

  /**
   * Bound from R.id.password_ET, the same ID name that PasswordInputViewBinding uses. The two do
   * not conflict because each binding searches only under its own root.
   */
  @NonNull
  public final TypeFacedEditText passwordET;

  @NonNull
  public final TypeFacedButton signInButton;

  @NonNull
  public final LinearLayout signInButtonLayout;

  @NonNull
  public final TypeFacedTextView signInWithFidoTV;

  @NonNull
  public final LinearLayout signUpLayout;

  @NonNull
  public final TypeFacedTextView signUpTV;

  @NonNull
  public final TypeFacedTextView signinPasswordTV;

  @NonNull
  public final TypeFacedTextView spaceTV;

  /**
   * Bound from R.id.userID_ET. It differs in case from userId_TV, and the two are separate IDs.
   */
  @NonNull
  public final TypeFacedEditText userIDET;

  @NonNull
  public final TypeFacedTextView userIdTV;

  @NonNull
  public final LinearLayout wrapper;

  private SignInBinding(@NonNull RelativeLayout rootView, @NonNull TypeFacedTextView MTLLinkTV,
      @NonNull LinearLayout bestAccountLayout, @NonNull TypeFacedTextView bestAccountTV,
      @NonNull TypeFacedButton cancelButton, @NonNull LinearLayout cancelButtonLayout,
      @NonNull LinearLayout cardContainerLayout, @NonNull TypeFacedTextView cardSubtitleTV,
      @NonNull TypeFacedTextView cardTitleHeaderTV, @NonNull TypeFacedTextView cardTitleTV,
      @NonNull TypeFacedTextView doNotHaveAccountTV, @NonNull LinearLayout dummyLayout,
      @NonNull TypeFacedTextView forgetUserIdPasswordTV,
      @NonNull LinearLayout forgotUserIdPasswordLayout, @NonNull GoogleSsoBinding googleSsoLayout,
      @NonNull TypeFacedTextView hiddenDebugButtonTV, @NonNull LinearLayout hiddenDebugLayout,
      @NonNull ImageView legacyAppLogo, @NonNull ImageView legacyIntuitLogo,
      @NonNull LicenseAndPrivacyBinding licenseAndPrivacy,
      @NonNull OneIntuitAnimationView oneIntuitAnimationView, @NonNull TypeFacedEditText passwordET,
      @NonNull TypeFacedButton signInButton, @NonNull LinearLayout signInButtonLayout,
      @NonNull TypeFacedTextView signInWithFidoTV, @NonNull LinearLayout signUpLayout,
      @NonNull TypeFacedTextView signUpTV, @NonNull TypeFacedTextView signinPasswordTV,
      @NonNull TypeFacedTextView spaceTV, @NonNull TypeFacedEditText userIDET,
      @NonNull TypeFacedTextView userIdTV, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.MTLLinkTV = MTLLinkTV;
    this.bestAccountLayout = bestAccountLayout;
    this.bestAccountTV = bestAccountTV;
    this.cancelButton = cancelButton;
    this.cancelButtonLayout = cancelButtonLayout;
    this.cardContainerLayout = cardContainerLayout;
    this.cardSubtitleTV = cardSubtitleTV;
    this.cardTitleHeaderTV = cardTitleHeaderTV;
    this.cardTitleTV = cardTitleTV;
    this.doNotHaveAccountTV = doNotHaveAccountTV;
    this.dummyLayout = dummyLayout;
    this.forgetUserIdPasswordTV = forgetUserIdPasswordTV;
    this.forgotUserIdPasswordLayout = forgotUserIdPasswordLayout;
    this.googleSsoLayout = googleSsoLayout;
    this.hiddenDebugButtonTV = hiddenDebugButtonTV;
    this.hiddenDebugLayout = hiddenDebugLayout;
    this.legacyAppLogo = legacyAppLogo;
    this.legacyIntuitLogo = legacyIntuitLogo;
    this.licenseAndPrivacy = licenseAndPrivacy;
    this.oneIntuitAnimationView = oneIntuitAnimationView;
    this.passwordET = passwordET;
    this.signInButton = signInButton;
    this.signInButtonLayout = signInButtonLayout;
    this.signInWithFidoTV = signInWithFidoTV;
    this.signUpLayout = signUpLayout;
    this.signUpTV = signUpTV;
    this.signinPasswordTV = signinPasswordTV;
    this.spaceTV = spaceTV;
    this.userIDET = userIDET;
    this.userIdTV = userIdTV;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return: callers get a RelativeLayout without casting.
    return rootView;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the sign_in root itself. If it were true, the
    // parent would be returned, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.sign_in, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked
    // directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that failed. For
    // example, if cancel_Button is missing, the lookups from cancel_ButtonLayout onward never run,
    // and the message ends with id/cancel_Button.
    missingId: {
      id = R.id.MTL_link_TV;
      TypeFacedTextView MTLLinkTV = ViewBindings.findChildViewById(rootView, id);
      if (MTLLinkTV == null) {
        break missingId;
      }

      id = R.id.bestAccount_Layout;
      LinearLayout bestAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestAccountLayout == null) {
        break missingId;
      }

      id = R.id.bestAccount_TV;
      TypeFacedTextView bestAccountTV = ViewBindings.findChildViewById(rootView, id);
      if (bestAccountTV == null) {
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

      id = R.id.cardTitleHeader_TV;
      TypeFacedTextView cardTitleHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleHeaderTV == null) {
        break missingId;
      }

      id = R.id.cardTitle_TV;
      TypeFacedTextView cardTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTV == null) {
        break missingId;
      }

      id = R.id.doNotHaveAccount_TV;
      TypeFacedTextView doNotHaveAccountTV = ViewBindings.findChildViewById(rootView, id);
      if (doNotHaveAccountTV == null) {
        break missingId;
      }

      id = R.id.dummy_layout;
      LinearLayout dummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dummyLayout == null) {
        break missingId;
      }

      id = R.id.forgetUserIdPassword_TV;
      TypeFacedTextView forgetUserIdPasswordTV = ViewBindings.findChildViewById(rootView, id);
      if (forgetUserIdPasswordTV == null) {
        break missingId;
      }

      id = R.id.forgotUserIdPassword_Layout;
      LinearLayout forgotUserIdPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotUserIdPasswordLayout == null) {
        break missingId;
      }

      id = R.id.google_sso_layout;
      // Fetched as a plain View because its concrete type is checked by the nested binding, not by
      // this class.
      View googleSsoLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleSsoLayout == null) {
        break missingId;
      }
      // Runs immediately, before the remaining lookups. Any exception GoogleSsoBinding.bind throws
      // sits outside this block's null checks and leaves this method unchanged, instead of going
      // through the missingId path.
      GoogleSsoBinding binding_googleSsoLayout = GoogleSsoBinding.bind(googleSsoLayout);

      id = R.id.hiddenDebugButton_TV;
      TypeFacedTextView hiddenDebugButtonTV = ViewBindings.findChildViewById(rootView, id);
      if (hiddenDebugButtonTV == null) {
        break missingId;
      }

      id = R.id.hiddenDebug_Layout;
      LinearLayout hiddenDebugLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenDebugLayout == null) {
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

      id = R.id.license_and_privacy;
      // Same pattern as google_sso_layout: presence is checked here and its contents by the nested
      // bind.
      View licenseAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (licenseAndPrivacy == null) {
        break missingId;
      }
      // Again called mid-sequence. A failure inside it propagates, and the lookups after it are
      // not reached.
      LicenseAndPrivacyBinding binding_licenseAndPrivacy = LicenseAndPrivacyBinding.bind(licenseAndPrivacy);

      id = R.id.oneIntuitAnimationView;
      // A custom view type. The lookup only requires that the view with this ID is assignable to
      // it.
      OneIntuitAnimationView oneIntuitAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (oneIntuitAnimationView == null) {
        break missingId;
      }

      id = R.id.password_ET;
      TypeFacedEditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.signIn_Button;
      TypeFacedButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signIn_ButtonLayout;
      LinearLayout signInButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInButtonLayout == null) {
        break missingId;
      }

      id = R.id.signInWithFido_TV;
      TypeFacedTextView signInWithFidoTV = ViewBindings.findChildViewById(rootView, id);
      if (signInWithFidoTV == null) {
        break missingId;
      }

      id = R.id.signUp_Layout;
      LinearLayout signUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpLayout == null) {
        break missingId;
      }

      id = R.id.signUp_TV;
      TypeFacedTextView signUpTV = ViewBindings.findChildViewById(rootView, id);
      if (signUpTV == null) {
        break missingId;
      }

      id = R.id.signin_password_TV;
      TypeFacedTextView signinPasswordTV = ViewBindings.findChildViewById(rootView, id);
      if (signinPasswordTV == null) {
        break missingId;
      }

      id = R.id.space_TV;
      TypeFacedTextView spaceTV = ViewBindings.findChildViewById(rootView, id);
      if (spaceTV == null) {
        break missingId;
      }

      id = R.id.userID_ET;
      TypeFacedEditText userIDET = ViewBindings.findChildViewById(rootView, id);
      if (userIDET == null) {
        break missingId;
      }

      id = R.id.userId_TV;
      TypeFacedTextView userIdTV = ViewBindings.findChildViewById(rootView, id);
      if (userIdTV == null) {
        break missingId;
      }

      id = R.id.wrapper;
      // The last required child. Reaching the constructor means all 31 lookups, including both
      // nested binds, succeeded.
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another type
      // fails with ClassCastException, but only once every child has been found.
      return new SignInBinding((RelativeLayout) rootView, MTLLinkTV, bestAccountLayout,
          bestAccountTV, cancelButton, cancelButtonLayout, cardContainerLayout, cardSubtitleTV,
          cardTitleHeaderTV, cardTitleTV, doNotHaveAccountTV, dummyLayout, forgetUserIdPasswordTV,
          forgotUserIdPasswordLayout, binding_googleSsoLayout, hiddenDebugButtonTV, hiddenDebugLayout,
          legacyAppLogo, legacyIntuitLogo, binding_licenseAndPrivacy, oneIntuitAnimationView,
          passwordET, signInButton, signInButtonLayout, signInWithFidoTV, signUpLayout, signUpTV,
          signinPasswordTV, spaceTV, userIDET, userIdTV, wrapper);
    }
    // Reached solely through a break. getResourceName maps the stored int ID to its
    // package:type/name form so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
