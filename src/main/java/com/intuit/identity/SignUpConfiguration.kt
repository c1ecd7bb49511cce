package com.intuit.identity

import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil

/** Customizable configuration options for the Sign Up flow. */
data class SignUpConfiguration(

    /**
     * The high-level flow that should be used when the user signs up. Create a new instance of this class to customize
     * [flow].
     */
    val flow: Flow = Flow.MinimalPhone,

    /**
     * Whether the country is displayed when the user signs up. Defaults to false.
     */
    val displayCountry: Boolean = false,

    /**
     * A list of country ISO Code that are supported for sign up, only these countries are shown as options when the
     * user is signing up. The values must follow the ISO 3166-1 alpha-2 standard.
     */
    val supportedCountryCodes: List<String> = ConfigurationUtil.defaultSupportedCountryCodes,

    /** If true, default to the IdentityUI location for a Country value that is not in [supportedCountryCodes]. */
    val allowUnsupportedCountries: Boolean = false,

    /**
     * If false, will allow skipping email or entering only the last 4 digits of phone number.
     *
     * Note: we reserve the right to force phone verification in specific conditions.
     */
    val forcePhoneVerification: Boolean = false
) {
    /**
     * MinimalPhone is the default flow for SignUpConfiguration; Classic is kept as the legacy
     * option.
     */
    enum class Flow {

        /**
         * Legacy flow.
         *
         * The user enters their email address, phone number, password, etc. all on one screen.
         */
        Classic,

        /**
         * Default.
         *
         * The user enters their phone number and password on the first screen. After verifying their phone number,
         * they are prompted to enter their name and email address.
         */
        MinimalPhone,

        /**
         * The user enters their email address, and then enters their password. After that, they enter a username that is
         * either their phone number or email address. When the user submits, they have to verify either the phone
         * number or email address.
         */
        MinimalEmailAndPhone;

        /**
         * True for both minimal flows and false only for Classic; a new flow counts as not minimal
         * unless added here.
         */
        internal val isMinimal: Boolean
            get() = this == MinimalPhone || this == MinimalEmailAndPhone
    }
}
