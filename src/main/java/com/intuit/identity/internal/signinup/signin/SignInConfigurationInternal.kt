/*
 * Exposes sign-in screen settings as typed properties, each bound to a fixed string key through a
 * property delegate. The Bundle is passed to the shared sign-up/sign-in base class. Because bundle
 * is the only constructor property of this data class, equals, hashCode and copy consider only
 * that Bundle, not the properties declared in the body.
 */
package com.intuit.identity.internal.signinup.signin

import android.os.Bundle
import com.intuit.identity.account.AccountFilter
import com.intuit.identity.account.AccountIdentifierGroup
import com.intuit.identity.internal.signinup.SignUpSignInBaseConfiguration

/**
 * Omitting the argument creates a new, empty Bundle for each instance.
 */
data class SignInConfigurationInternal(override val bundle: Bundle = Bundle()) :
    SignUpSignInBaseConfiguration(bundle) {

    /**
     * Fixed to SIGN_IN for every instance, and not backed by a key like the delegated properties.
     */
    override val flowType: FlowType = FlowType.SIGN_IN

    var isIdentifierFirst by BooleanPropDelegate(
        "ARG_IS_IDENTIFIER_FIRST"
    )

    var stickySessionForIntuitWorkForceSignInEnabled by BooleanPropDelegate(
        "ARG_SIGNIN_INTUIT_WORKFORCE_STICKY_SESSION_ENABLED"
    )

    /**
     * Like the title, subtitle and button text properties below, this uses the deletable() form of
     * StringPropDelegate, unlike loggingProviderAuthority or moneyTransmitterLicenseURL.
     */
    var username by StringPropDelegate(
        "ARG_USER_NAME"
    ).deletable()

    var isUsernameReadOnly by BooleanPropDelegate(
        "ARG_USERNAME_READ_ONLY"
    )

    var isCreateAccountHidden by BooleanPropDelegate(
        "ARG_HIDE_CREATE_ACCOUNT"
    )

    var useExternalBrowserForLegalLinks by BooleanPropDelegate(
        "ARG_USE_BROWSER"
    )

    /**
     * Normal is passed as the default value alongside the key.
     */
    var signInFlowType by SerializablePropDelegate(
        "ARG_SIGN_IN_FLOW_TYPE", SignInFlowType.Normal
    )

    var defaultPhoneNumberCountryCodes by StringArrayListPropDelegate(
        "ARG_PHONE_COUNTRIES_LIST_PROVIDED"
    )

    var loggingProviderAuthority by StringPropDelegate("ARG_LOGGING_PROVIDER_AUTHORITY")

    var displaySignUpOption by BooleanPropDelegate(
        "ARG_DISPLAY_SIGNUP_OPTION"
    )

    var displayCancelOption by BooleanPropDelegate(
        "ARG_SIGNIN_DISPLAY_CANCEL_OPTION"
    )

    var displaySignInWithGoogleOption by BooleanPropDelegate(
        "ARG_USE_GOOGLE_SSO"
    )

    var titleOverride by StringPropDelegate(
        "ARG_SIGNIN_TITLE_OVERRIDE"
    ).deletable()

    var subtitleOverride by StringPropDelegate(
        "ARG_SIGNIN_SUBTITLE_OVERRIDE"
    ).deletable()

    var forgotUserIdOrPasswordText by StringPropDelegate(
        "ARG_SIGNIN_FORGOT_LINK_TITLE_OVERRIDE"
    ).deletable()

    var signInButtonTextOverride by StringPropDelegate(
        "ARG_SIGNIN_SIGNIN_BUTTON_TEXT_OVERRIDE"
    ).deletable()

    var cancelButtonTextOverride by StringPropDelegate(
        "ARG_SIGNIN_CANCEL_BUTTON_TEXT_OVERRIDE"
    ).deletable()

    var moneyTransmitterLicenseURL by StringPropDelegate("ARG_MTL_URL")

    var isMoneyTransmitterLicenseUseExtBrowser by BooleanPropDelegate(
        "ARG_MTL_EXT_BROWSER"
    )

    var isForcePhoneVerification by BooleanPropDelegate(
        "ARG_SIGNIN_FORCE_PHONE_VERIFICATION"
    )

    var phoneProofingHelpUrl by StringPropDelegate("ARG_PHONEPROOFING_HELP_URL")

    var accountIdentifierGroup by ParcelablePropDelegate<AccountIdentifierGroup>(
        "ARG_ACCOUNT_IDENTIFIER_GROUP"
    )

    var accountExclusionFilter by ParcelablePropDelegate<AccountFilter>(
        "ARG_ACCOUNT_EXCLUSION_FILTER"
    )

    var allowSignInFromWeb by BooleanPropDelegate(
        "ARG_SIGNIN_ALLOW_SIGN_IN_FROM_WEB"
    )

    var allowAppToAppSignIn by BooleanPropDelegate(
        "ARG_SIGNIN_ALLOW_APP_TO_APP_SSO"
    )

    /**
     * Values go through SerializablePropDelegate, and Java serializes enum constants by name, so
     * renaming a constant can break reading values written under the old name.
     */
    enum class SignInFlowType {
        Normal, Reauthenticate, IntuitWorkforce
    }
}
