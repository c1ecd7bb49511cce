package com.intuit.identity.internal.signinup.signup

import android.os.Bundle
import com.intuit.identity.BaseFlowConfiguration
import com.intuit.identity.internal.signinup.SignUpSignInBaseConfiguration

/** @suppress
 */
data class SignUpConfigurationInternal internal constructor(
    override val bundle: Bundle = Bundle()
): SignUpSignInBaseConfiguration(bundle) {

    /**
     * Separate from SignUpFlowType: this enum says whether an account is being created or updated,
     * while SignUpFlowType sets how many fields the form asks for.
     */
    enum class SignUpMode {
        ACCOUNT_CREATION,
        ACCOUNT_UPDATE
    }

    /**
     * Overridden so the shared base configuration reports this bundle as a sign-up flow. Every
     * instance reports SIGN_UP, whatever values its bundle holds.
     */
    internal override val flowType: BaseFlowConfiguration.FlowType = BaseFlowConfiguration.FlowType.SIGN_UP

    /**
     * Stored in the bundle through SerializablePropDelegate under "ARG_SIGN_UP_FLOW_TYPE". It
     * defaults to NORMAL when the key is absent, so renaming a constant changes what a stored
     * value maps to.
     */
    enum class SignUpFlowType {
        NORMAL,
        MINIMAL_PHONE,
        MINIMAL_EMAIL_AND_PHONE;
        /**
         * Only the two minimal variants count as minimal. NORMAL returns false, and any constant
         * added later returns false unless it is added to this check.
         */
        fun isMinimal(): Boolean {
            return this == MINIMAL_PHONE || this == MINIMAL_EMAIL_AND_PHONE
        };
    }

    /**
     * This property determines whether the user id field is displayed.
     * By default this property is set to true
     */
    var isDisplayUserName
        by BooleanPropDelegate("ARG_SHOW_USER_ID", true)

    /**
     * This enum is used to categorize the flow type of sign up
     */
    var signUpFlowType
        by SerializablePropDelegate(
            "ARG_SIGN_UP_FLOW_TYPE",
            SignUpFlowType.NORMAL
        )

    /**
     * This property denotes whether or not the Cancel option needs to be displayed on the screen.
     * By default, this property is set to false
     */
    var displayCancelOption
        by BooleanPropDelegate("ARG_SIGNUP_DISPLAY_CANCEL_OPTION")

    /**
     * This property is used to provide a custom list of countryCodes supported  
     * in the country bottom sheet selection.
     */
    var countryCodes: ArrayList<String>?
            by StringArrayListPropDelegate("ARG_COUNTRIES_LIST_PROVIDED")

    /**
     * This property determines if the user will be prompted to enter their postal code.
     * By default this property is set to false
     */
    var displayPostalCode
        by BooleanPropDelegate("ARG_SHOW_POSTAL")

    /**
     * This property toggles the postal code as a required field.
     * By default this property is set to false
     */
    var isPostalCodeRequired
        by BooleanPropDelegate("ARG_REQUIRE_POSTAL")

    /**
     * This property is used to provide a custom list of country codes supported  
     * in the phone number picker and country selection of this flow.
     */
    var defaultPhoneNumberCountryCodes: ArrayList<String>?
            by StringArrayListPropDelegate("ARG_PHONE_COUNTRIES_LIST_PROVIDED")

    /**
     * This property determines if the user will be prompted to enter their phone number.
     * By default this property is set to false
     */
    var isRequirePhoneNumber
        by BooleanPropDelegate("ARG_REQUIRE_PHONENUMBER")

    /**
     * If this is set to true, the user has to align to phone verification.
     */
    var forcePhoneVerification
        by BooleanPropDelegate("ARG_SIGNUP_FORCE_PHONE_VERIFICATION")

    /**
     * This property determines if the Confirm Password view get displayed in Signup Form.
     * By default this property is set to false
     */
    var isHiddenConfirmPassword
        by BooleanPropDelegate("ARG_HIDE_CONFIRM_PASSWORD")

    /**
     * Toggle choice to use a external browser (Chrome custom tab view) for legal links that pops up
     * to the user if available on their device.
     * By default it is set to false which uses a webview.
     */
    var useExternalBrowserForLegalLinks
        by BooleanPropDelegate("ARG_USE_BROWSER")

    /**
     * MTL url redirection.
     * Provides URL for MoneyTransmitterLicense checkbox which will be displayed on signup form for 
     * locations requiring a money license with URL to read more
     */
    var moneyTransmitterLicenseURL
        by StringPropDelegate("ARG_MTL_URL")

    /**
     * Toggles whether MoneyTransmitterLicense URL (if it exists in the flow) 
     * uses a external browser (external to the app) or a webview (internal to the app).
     * By default it is set to true.
     */
    var moneyTransmitterLicenseUseExtBrowser
        by BooleanPropDelegate("ARG_MTL_EXT_BROWSER", true)

    /**
     * Provides pre-filled user id 
     */
    var username
        by StringPropDelegate("ARG_PREFILLED_USER_ID")

    /**
     * This property determines the user id is read only. 
     * By default this property is set to false, only use it if username is also set.
     */
    var usernameReadOnly
        by BooleanPropDelegate("ARG_USER_ID_READ_ONLY")

    /**
     * This property is to toggle if the sign up with google option visible or not.
     * By default this property set to false
     */
    var displaySignUpWithGoogleOption
        by BooleanPropDelegate("ARG_USE_GOOGLE_SSO")

    /**
     * This property is to toggle if the google credentials picker is visible or not.
     * By default this property set to true
     */
    var displayGoogleCredentialsPicker
        by BooleanPropDelegate("ARG_USE_GOOGLE_CREDENTIALS_PICKER", true)
}
