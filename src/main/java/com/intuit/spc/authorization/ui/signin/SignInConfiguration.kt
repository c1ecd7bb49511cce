package com.intuit.spc.authorization.ui.signin

import android.os.Bundle
import com.intuit.spc.authorization.dto.AccountFilter
import com.intuit.spc.authorization.dto.AccountIdentifierGroup
import com.intuit.spc.authorization.migration.MigrationContext
import com.intuit.spc.authorization.ui.BaseFlowConfiguration
import com.intuit.spc.authorization.ui.common.SignUpSignInBaseConfiguration

/**
 * Specifies the configuration for the [SignInActivity] that is used for signing-in.
 *
 * Instances of this class contain editable properties for controlling the appearance and behavior of the
 * sign-in screens and flows.
 */
class SignInConfiguration(bundle: Bundle = Bundle()) : SignUpSignInBaseConfiguration(bundle) {

    /**
     * Fixed for this class so callers cannot turn a sign-in configuration into another flow type.
     */
    override val flowType = FlowType.SIGN_IN

    /**
     * Sets the SignInActivity active UX flow to "identifier first" or the default "password first".
     */
    var isIdentifierFirst: Boolean by BooleanPropDelegate("ARG_IS_IDENTIFIER_FIRST")

    /**
     * The user name text to use to pre-populate the username edit field. Set to null to have no initial value.
     */
    var username: String? by StringPropDelegate("ARG_USER_NAME").deletable()

    /**
     * Determines whether the username field is read-only (default is false).
     */
    var isUsernameReadOnly: Boolean by BooleanPropDelegate("ARG_USERNAME_READ_ONLY")

    /**
     * Determines whether the "Create Account" button is removed from the screen (default is false).
     */
    var isCreateAccountHidden: Boolean by BooleanPropDelegate("ARG_HIDE_CREATE_ACCOUNT")

    /**
     * Determines whether to launch external browser for legal links.
     */
    var useExternalBrowserForLegalLinks: Boolean by BooleanPropDelegate("ARG_USE_BROWSER")

    /**
     * The [SignInFlowType] for the configuration, [SignInFlowType.NORMAL] if none is set.
     */
    var signInFlowType: SignInFlowType by SerializablePropDelegate("ARG_SIGN_IN_FLOW_TYPE", SignInFlowType.NORMAL)

    /**
     * The list of calling country codes to display in the phone number country code dropdown menu or null,
     * if there's no list configured.
     */
    var defaultPhoneNumberCountryCodes: ArrayList<String>? by StringArrayListPropDelegate("ARG_PHONE_COUNTRIES_LIST_PROVIDED")

    /**
     * Sets the telemetry (logging) provider authority.
     */
    var loggingProviderAuthority: String? by StringPropDelegate("ARG_LOGGING_PROVIDER_AUTHORITY")

    /**
     * Sets the migration context for the [SignInActivity].
     */
    var migrationContext: MigrationContext? by ParcelablePropDelegate("ARG_MIGRATION_CONTEXT")

    /**
     * Determines whether the display of the create account button is set.
     *
     * @return true if the create account button display is set and false if NOT.
     */
    var displaySignUpOption by BooleanPropDelegate("ARG_DISPLAY_SIGNUP_OPTION")

    /**
     * Also set to true by setActionButtonTextOverrides when a cancel text is given; setting
     * cancelButtonTextOverride alone leaves it unchanged.
     */
    var displayCancelOption by BooleanPropDelegate("ARG_SIGNIN_DISPLAY_CANCEL_OPTION")

    /**
     * Determines whether sign-in with Google display is set.
     *
     * @return true if the sign-in with Google display is set and false if NOT.
     */
    var displaySignInWithGoogleOption by BooleanPropDelegate("ARG_USE_GOOGLE_SSO")

    /**
     * Title override for "Welcome back" message
     */
    var titleOverride: String? by StringPropDelegate("ARG_SIGNIN_TITLE_OVERRIDE").deletable()

    /**
     * Subtitle override for the message text displayed below "Welcome back" message
     */
    var subtitleOverride: String? by StringPropDelegate("ARG_SIGNIN_SUBTITLE_OVERRIDE").deletable()

    /**
     * Provides a way to override the default title of the forgot userid/ forgot password
     * link in the sign-in page ("Forget User ID or Password?")
     */
    var forgotUserIdOrPasswordText: String? by StringPropDelegate("ARG_SIGNIN_FORGOT_LINK_TITLE_OVERRIDE").deletable()

    /**
     * Provides a way to override the default title on the sign in (or "continue") button.
     */
    var signInButtonTextOverride: String? by StringPropDelegate("ARG_SIGNIN_SIGNIN_BUTTON_TEXT_OVERRIDE").deletable()

    /**
     * Provides a way to override the default title on the cancel button.
     */
    var cancelButtonTextOverride: String? by StringPropDelegate("ARG_SIGNIN_CANCEL_BUTTON_TEXT_OVERRIDE").deletable()

    /**
     * Sets the URL for the Money Transmitter License link.
     */
    var moneyTransmitterLicenseURL: String? by StringPropDelegate("ARG_MTL_URL")

    /**
     * Stored under its own key, apart from useExternalBrowserForLegalLinks, so the license link
     * and the legal links can each open in the external browser on their own.
     */
    var isMoneyTransmitterLicenseUseExtBrowser: Boolean by BooleanPropDelegate("ARG_MTL_EXT_BROWSER")

    /**
     * This can only turn the flag on; there is no matching way to turn it off, so use the property
     * to set false.
     */
    @Deprecated("Changed to boolean getter/setter", ReplaceWith("isMoneyTransmitterLicenseUseExtBrowser = true"))
    fun setMoneyTransmitterLicenseUseExtBrowser() { isMoneyTransmitterLicenseUseExtBrowser = true }

    /**
     * Determines whether phone verification is forced during sign-in.
     */
    var isForcePhoneVerification: Boolean by BooleanPropDelegate("ARG_SIGNIN_FORCE_PHONE_VERIFICATION")

    /**
     * Plain string entry without deletable(), unlike the text overrides above, so the way a null
     * assignment is handled comes from the delegate's default behavior.
     */
    var phoneProofingHelpUrl: String? by StringPropDelegate("ARG_PHONEPROOFING_HELP_URL")

    /**
     * Stored as a Parcelable, so the group travels inside the bundle that backs this
     * configuration.
     */
    var accountIdentifierGroup: AccountIdentifierGroup? by ParcelablePropDelegate("ARG_ACCOUNT_IDENTIFIER_GROUP")

    /**
     * Stored as a Parcelable under its own key; null when no exclusion filter has been set.
     */
    var accountExclusionFilter: AccountFilter? by ParcelablePropDelegate("ARG_ACCOUNT_EXCLUSION_FILTER")

    /**
     * Enumerates the types (or modes) of sign-in flow.
     */
    enum class SignInFlowType {
        /** The normal sign-in flow. */
        NORMAL,

        /** The re-authenticate flow. */
        REAUTHENTICATE
    }

    /**
     * Shares its bundle key with forgotUserIdOrPasswordText, so both names read and write one
     * value; setting either one changes what the other returns.
     */
    @Deprecated("Renamed to forgotUserIdOrPasswordText", ReplaceWith("forgotUserIdOrPasswordText"))
    var forgotUseridOrPasswordText: String? by StringPropDelegate("ARG_SIGNIN_FORGOT_LINK_TITLE_OVERRIDE").deletable()

    /**
     * Provides a way to override the default title on the sign in (or "continue") button, and the cancel button.<br>
     * <b>Note:</b> a null value removes the override for that button; a non-null [cancelBtnText] also turns on
     * the display of the cancel button.
     *
     * @param signInBtnText The sign in button text.
     * @param cancelBtnText The cancel button text.
     */
    @Deprecated("Use setSignInButtonTextOverride() and setCancelButtonTextOverride() instead. Note: setCancelButtonTextOverride() doesn't automatically force the display of the cancel button like this method did, so use setDisplayCancelOption() as well.")
    fun setActionButtonTextOverrides(signInBtnText: String?, cancelBtnText: String?) {
        // Null removes the key rather than storing null, so signInButtonTextOverride reads back as
        // unset, the same as a fresh configuration.
        if (signInBtnText != null) {
            bundle.putString("ARG_SIGNIN_SIGNIN_BUTTON_TEXT_OVERRIDE", signInBtnText)
        }
        else {
            bundle.remove("ARG_SIGNIN_SIGNIN_BUTTON_TEXT_OVERRIDE")
        }

        // A non-null cancel text also sets the cancel-option flag, but a null one leaves that flag
        // as it was; clearing the text never hides a cancel button already turned on.
        if (cancelBtnText != null) {
            bundle.putString("ARG_SIGNIN_CANCEL_BUTTON_TEXT_OVERRIDE", cancelBtnText)
            // Written under the same key that backs displayCancelOption, so after this call that
            // property reads true.
            bundle.putBoolean("ARG_SIGNIN_DISPLAY_CANCEL_OPTION", true)
        } else {
            bundle.remove("ARG_SIGNIN_CANCEL_BUTTON_TEXT_OVERRIDE")
        }
    }

    /**
     * Gets the sign in button text and cancel button text overrides.
     *
     * @return The sign in button text and cancel button text overrides.
     */
    @Deprecated("Use getSignInButtonTextOverride() and getCancelButtonTextOverride() instead")
    fun getActionButtonTextOverrides(): Map<String, String?> {
        // Keys in the returned map are the bundle keys themselves, and a value is null where no
        // override is stored.
        return mapOf(
            "ARG_SIGNIN_SIGNIN_BUTTON_TEXT_OVERRIDE" to
                bundle.getString("ARG_SIGNIN_SIGNIN_BUTTON_TEXT_OVERRIDE"),
            "ARG_SIGNIN_CANCEL_BUTTON_TEXT_OVERRIDE" to
                bundle.getString("ARG_SIGNIN_CANCEL_BUTTON_TEXT_OVERRIDE"))
    }

    /**
     * Returns the same value as isCreateAccountHidden, read from the same bundle key.
     */
    @Deprecated("Renamed to isCreateAccountHidden()", ReplaceWith("isCreateAccountHidden"))
    fun getCreateAccountHidden() = isCreateAccountHidden

    /**
     * Reads the username read-only flag only, not any other read-only setting.
     */
    @Deprecated("Renamed to getUsernameReadOnly() to match setter", ReplaceWith("isUsernameReadOnly"))
    fun getReadOnly() = isUsernameReadOnly
}
