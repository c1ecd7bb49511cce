/*
 * Holds the sign-up flow's settings as properties of a Bundle-backed configuration whose Bundle is
 * handed to the base class. Each property reads and writes through a delegate keyed by a fixed
 * string, some with an explicit default, so the keys in any Bundle passed in must match these
 * strings exactly.
 */
package com.intuit.spc.authorization.ui.signup

import android.os.Bundle

import com.intuit.spc.authorization.ui.BaseFlowConfiguration
import com.intuit.spc.authorization.ui.common.SignUpSignInBaseConfiguration

/**
 * The default argument builds a fresh empty Bundle, so a new configuration starts with no keys set
 * and every property shows its default.
 */
class SignUpConfiguration(bundle: Bundle = Bundle()): SignUpSignInBaseConfiguration(bundle) {

    /**
     * Fixed to SIGN_UP, so the flow type cannot be changed through the Bundle.
     */
    override val flowType: BaseFlowConfiguration.FlowType = BaseFlowConfiguration.FlowType.SIGN_UP

    var isDisplaySecurityQuestionAndAnswer by BooleanPropDelegate("ARG_SHOW_SECURITY_QUESTION")
    var isDisplayUserName by BooleanPropDelegate("ARG_SHOW_USER_ID")
    /**
     * NORMAL is passed as the default value used when the key is absent.
     */
    var signUpFlowType by SerializablePropDelegate("ARG_SIGN_UP_FLOW_TYPE", SignUpFlowType.NORMAL)
    /**
     * Unlike most flags here, this one is passed an explicit default of true.
     */
    var displayConfirmEmailAddress by BooleanPropDelegate("ARG_SHOW_CONFIRM_EMAIL_ADDRESS", true)
    var displayCancelOption by BooleanPropDelegate("ARG_SIGNUP_DISPLAY_CANCEL_OPTION")
    var countryCodes: ArrayList<String>? by StringArrayListPropDelegate("ARG_COUNTRIES_LIST_PROVIDED")
    var displayPostalCode by BooleanPropDelegate("ARG_SHOW_POSTAL")
    var isPostalCodeRequired by BooleanPropDelegate("ARG_REQUIRE_POSTAL")
    var defaultPhoneNumberCountryCodes: ArrayList<String>? by StringArrayListPropDelegate(
        "ARG_PHONE_COUNTRIES_LIST_PROVIDED"
    )
    var isRequirePhoneNumber by BooleanPropDelegate("ARG_REQUIRE_PHONENUMBER")
    var forcePhoneVerification by BooleanPropDelegate("ARG_SIGNUP_FORCE_PHONE_VERIFICATION")
    var isHiddenConfirmPassword by BooleanPropDelegate("ARG_HIDE_CONFIRM_PASSWORD")
    /**
     * Internal, so callers outside the module cannot set it, and it starts as ACCOUNT_CREATION.
     */
    internal var signUpMode by SerializablePropDelegate("ARG_SIGN_UP_MODE", SignUpMode.ACCOUNT_CREATION)
    var displayMarketingPreferenceConsent by BooleanPropDelegate("ARG_SHOW_MARKETING_PREFERENCE_CONSENT ")
    var useExternalBrowserForLegalLinks by BooleanPropDelegate("ARG_USE_BROWSER")
    var moneyTransmitterLicenseURL by StringPropDelegate("ARG_MTL_URL")
    var moneyTransmitterLicenseUseExtBrowser by BooleanPropDelegate("ARG_MTL_EXT_BROWSER", true)

    /**
     * Prefills the username. May require use of setUsernameReadOnly to prevent user from changing
     * the value.
     */
    var username by StringPropDelegate("ARG_PREFILLED_USER_ID")
    /**
     * Sets the username text field as read only to prevent the user from changing the value.
     */
    var usernameReadOnly by BooleanPropDelegate("ARG_USER_ID_READ_ONLY")
    /**
     * Whether to display the option to sign up with Google.
     */
    var displaySignUpWithGoogleOption by BooleanPropDelegate("ARG_USE_GOOGLE_SSO")
    /**
     * Displays the google picker to choose an email
     */
    var displayGoogleCredentialsPicker by BooleanPropDelegate("ARG_USE_GOOGLE_CREDENTIALS_PICKER", true)

    /**
     * Enum constants serialize by name, so renaming a constant changes what the stored
     * Serializable value resolves to.
     */
    enum class SignUpFlowType {
        NORMAL,
        MIGRATION,
        _MINIMAL_INTERNAL
    }

    enum class SignUpMode {
        ACCOUNT_CREATION,
        ACCOUNT_UPDATE
    }
}
