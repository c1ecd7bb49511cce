package com.intuit.identity

import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import kotlin.reflect.KProperty
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import java.net.URL
import kotlin.time.Duration
import okhttp3.OkHttpClient

/**
 * Defines the configuration details necessary to initialize the Identity SDK.
 *
 * @param environment The [IdentityEnvironment] that the SDK will run against.
 * @param appToken the [AppToken] identifying the requesting app.
 * @param assetAlias the [AssetAlias] identifying the requesting app.
 * @param assetId the [AssetId] identifying the requesting app.
 * @param customerSupportUrl the [URL] that should be used to guide a user toward customer support.
 * @param intuitAppGroup the [IntuitAppGroup] identifying the grouping of apps this identity belongs to.
 * @param scopes The [List] of [String] scopes that should be requested by default.
 * @param intendedSecurityCategory The intended [SecurityCategory].
 * @param windowManagerSecureFlag Controls whether the Window Manager's Secure flag should be set. Defaults to `true`.
 * @param signInConfigurationProvider should return the [SignInConfiguration] for the given environment.
 * @param signUpConfigurationProvider should return the [SignUpConfiguration] for the given environment.
 * @param appearanceConfigurationProvider should return the [AppearanceConfiguration] for the given environment.
 * @param authorizationConfiguration the [AuthorizationConfiguration] providing configurations for Authorization services.
 * @param okHttpClientBuilder the [OkHttpClient.Builder] that the Identity SDK will use for network calls.
 */
data class IdentityConfiguration(
    val environment: IdentityEnvironment,
    val appToken: AppToken,
    val assetAlias: AssetAlias,
    val assetId: AssetId,
    val termsOfServiceUrl: URL,
    val intuitAppGroup: IntuitAppGroup? = null,
    val scopes: List<String>? = null,
    val intendedSecurityCategory: SecurityCategory? = null,
    val sessionPolicy: SessionPolicy? = null,
    val windowManagerSecureFlag: Boolean = true,
    val signInConfigurationProvider: (suspend (IdentityEnvironment) -> SignInConfiguration?)? = null,
    val signUpConfigurationProvider: (suspend (IdentityEnvironment) -> SignUpConfiguration?)? = null,
    val appearanceConfigurationProvider: ((IdentityEnvironment) -> AppearanceConfiguration)? = null,
    val experimentConfigurationProvider: (suspend (IdentityEnvironment) -> ExperimentConfiguration)? = null,
    val authorizationConfiguration: AuthorizationConfiguration = AuthorizationConfiguration(),
    val okHttpClientBuilder: OkHttpClient.Builder? = null,
    val testingConfiguration: TestingConfiguration = TestingConfiguration()
) {
    /**
     * Secondary constructor that also accepts customerSupportUrl; every other argument is
     * forwarded unchanged by name to the primary constructor, and the URL is stored afterwards.
     */
    constructor(
        environment: IdentityEnvironment,
        appToken: AppToken,
        assetAlias: AssetAlias,
        assetId: AssetId,
        termsOfServiceUrl: URL,
        customerSupportUrl: URL? = null,
        intuitAppGroup: IntuitAppGroup? = null,
        scopes: List<String>? = null,
        intendedSecurityCategory: SecurityCategory? = null,
        sessionPolicy: SessionPolicy? = null,
        windowManagerSecureFlag: Boolean = true,
        signInConfigurationProvider: (
            suspend (IdentityEnvironment) -> SignInConfiguration?
        )? = null,
        signUpConfigurationProvider: (
            suspend (IdentityEnvironment) -> SignUpConfiguration?
        )? = null,
        appearanceConfigurationProvider: (
            (IdentityEnvironment) -> AppearanceConfiguration
        )? =
            null,
        experimentConfigurationProvider: (
            suspend (IdentityEnvironment) -> ExperimentConfiguration
        )? = null,
        authorizationConfiguration: AuthorizationConfiguration = AuthorizationConfiguration(),
        okHttpClientBuilder: OkHttpClient.Builder? = null,
        testingConfiguration: TestingConfiguration = TestingConfiguration(),
    ) : this(
        environment = environment,
        appToken = appToken,
        assetAlias = assetAlias,
        intuitAppGroup = intuitAppGroup,
        assetId = assetId,
        scopes = scopes,
        termsOfServiceUrl = termsOfServiceUrl,
        intendedSecurityCategory = intendedSecurityCategory,
        sessionPolicy = sessionPolicy,
        windowManagerSecureFlag = windowManagerSecureFlag,
        signInConfigurationProvider = signInConfigurationProvider,
        signUpConfigurationProvider = signUpConfigurationProvider,
        appearanceConfigurationProvider = appearanceConfigurationProvider,
        experimentConfigurationProvider = experimentConfigurationProvider,
        authorizationConfiguration = authorizationConfiguration,
        okHttpClientBuilder = okHttpClientBuilder,
        testingConfiguration = testingConfiguration,
    ) {
        // customerSupportUrl is not a primary constructor parameter, so it is excluded from
        // equals, hashCode, toString and copy; a copy() of a configuration built here loses the
        // URL and falls back to null.
        this.customerSupportUrl = customerSupportUrl
    }

    /**
     * Resolved at construction: an explicit intuitAppGroup wins, otherwise the group is looked up
     * from the asset alias, and if neither yields a value the constructor throws
     * IntuitIdentityException, so an unknown alias without a group cannot produce a configuration.
     */
    internal val resolvedIntuitAppGroup: IntuitAppGroup = this.intuitAppGroup
        ?: IntuitAppReference.fromAssetAlias(assetAlias.value)?.intuitAppGroup
        ?: throw IntuitIdentityException(message = "No intuitAppGroup provided and no default intuitAppGroup found for assetAlias: $assetAlias")

    /**
     * the [URL] that should be used to guide a user toward customer support.
     */
    var customerSupportUrl: URL? = null
        /**
         * Only the secondary constructor can assign this, so the value is fixed once the object is
         * built.
         */
        private set

    /**
     * Default leaves the service API version choice to the SDK; V1 and V2 pin a specific version
     * through testingConfiguration.identityServiceAPIVersion.
     */
    enum class IdentityServiceAPIVersion {
        Default,
        V1,
        V2,
    }

    // Testing config should not be used in production
    class TestingConfiguration {
        /**
         * Every property below is delegated to LoggedProperty, so each assignment is written to
         * this tagged logger, while reads are not logged.
         */
        private val logger = TaggedIdentityLogger("Identity/Public/Test")

        /**
         * If present, indicates whether an [AlternateSignInFlow] should be used instead of the default sign-in flow.
         */
        var alternateSignInFlow: AlternateSignInFlow? by LoggedProperty(null)

        /**
         * If present, indicates whether an [AlternateSignUpFlow] should be used instead of the default sign-up flow.
         */
        var alternateSignUpFlow: AlternateSignUpFlow? by LoggedProperty(null)

        /**
         * If `true`, Test accounts will be created for those signing-up.
         */
        var createTestAccounts: Boolean by LoggedProperty(false)

        /**
         * Like the other flags here, this defaults to false and changes behaviour only when a test
         * setup assigns it.
         */
        var forceRiskProfilingFailure: Boolean by LoggedProperty(false)

        var forceDisplayMarketingPreferenceConsent: Boolean by LoggedProperty(false)

        var isEnterpriseDeveloperAccount: Boolean by LoggedProperty(false)

        var passwordAutofillEnabled: Boolean by LoggedProperty(false)

        /**
         * If `true`, we will always suggest to the user that duplicate accounts can be created.
         */
        var shouldSuggestDuplicateAccountCreation: Boolean by LoggedProperty(false)

        /**
         * Controls whether the Intuit test header will be added to requests
         */
        var enableIntuitTestRequestHeader: Boolean by LoggedProperty(false)

        // Controls whether a FIDO remediation will be requested as part of a sign-in
        var fidoTestRemediation: FidoTestRemediationType? by LoggedProperty(null)

        // Override expiry of AccessToken
        var accessTokenExpirationOverride: Duration? by LoggedProperty(null)

        // Override expiry of RefreshToken
        var refreshTokenExpirationOverride: Duration? by LoggedProperty(null)

        // Controls whether the client context is always sent
        internal var alwaysSendClientContext: Boolean by LoggedProperty(false)

        var identityServiceAPIVersion: IdentityServiceAPIVersion by LoggedProperty(IdentityServiceAPIVersion.Default)

        var hydrationApiVersion: HydrationApiVersion by LoggedProperty(HydrationApiVersion.V3)

        // Controls whether the currently signed-in user's Identity Proofing Vendor value will be overridden
        @get:JvmSynthetic
        internal var identityProofingVendor: String? by LoggedProperty(null)

        // Control which account intuit offering ID is used when creating, updating, or fetching user data
        @get:JvmSynthetic
        internal var bestAccountOfferingIdOverride: BestAccountOffering? by LoggedProperty(BestAccountOffering.TURBOTAX)

        // Forced Due Diligence
        @get:JvmSynthetic
        internal var forceFullNameUpdate: Boolean by LoggedProperty(false)

        @get:JvmSynthetic
        internal var forcePhoneUpdate: Boolean by LoggedProperty(false)

        @get:JvmSynthetic
        internal var forceEmailUpdate: Boolean by LoggedProperty(false)

        @get:JvmSynthetic
        internal var displayKeyHashOnFidoError: Boolean by LoggedProperty(false)

        /**
         * Bypasses the Intuit logo "long" animation. Default: off
         */
        var skipOneIntuitAnimation: Boolean by LoggedProperty(false)

        internal var forceDisplaySecretDebugButton: Boolean by LoggedProperty(false)

        internal var skipAccountCreation: Boolean by LoggedProperty(false)

        internal var skipRecordContactInfo: Boolean by LoggedProperty(false)

        /**
         * -1 is the default here; consumers of this value decide how a negative value is handled.
         */
        @get:JvmSynthetic
        internal var passwordTimerOverride: Long by LoggedProperty(-1L)

        @get:JvmSynthetic
        internal var skipSignIn: Boolean by LoggedProperty(false)

        @get:JvmSynthetic
        internal var forceLocalBiometricOnNetworkFailure: Boolean by LoggedProperty(false)

        /**
         * Default time delta to use for requiring a user to reauth prior to changing security-related settings when handshake issues a challenge.
         */
        @get:JvmSynthetic
        internal var defaultApplicationLockDuration: AuthorizationClientInternal.LockDuration? by LoggedProperty(null)

        /**
         * Time delta to use for how often to prompt the user for biometric registration if they don't opt in or if they disable biometrics for Identity.
         */
        @get:JvmSynthetic
        internal var biometricRegistrationPromptFrequencyInMinutes: Int by LoggedProperty(5.toDuration(DurationUnit.DAYS).toInt(DurationUnit.MINUTES))

        /**
         * Type is inferred as Boolean from the false initial value passed to LoggedProperty.
         */
        @get:JvmSynthetic
        internal var shouldFailStepUpUpdateUser by LoggedProperty(false)

        @get:JvmSynthetic
        internal var shouldFailStepUpCreatePassword by LoggedProperty(false)

        @get:JvmSynthetic
        internal var shouldFailStepUpPasswordOTP by LoggedProperty(false)

        @get:JvmSynthetic
        internal var shouldFailPasswordUpdate by LoggedProperty(false)

        @get:JvmSynthetic
        internal var shouldFailTokenExchangeAfterPasswordUpdate by LoggedProperty(false)

        /**
         * Null means no override is applied to the grace period.
         */
        @get:JvmSynthetic
        internal var passwordChallengeGracePeriodMillisOverride: Long? by LoggedProperty(null)

        @get:JvmSynthetic
        internal var shouldSignUpAsTestAccount: Boolean by LoggedProperty(false)

        @get:JvmSynthetic
        internal var forceAccompaniedChallenges: Boolean by LoggedProperty(false)

        @get:JvmSynthetic
        internal var requireFidoBiometricForMinimalSignUp: Boolean by LoggedProperty(false)

        @get:JvmSynthetic
        internal var isWebContentsDebuggingEnabled: Boolean by LoggedProperty(false)

        /**
         * Null by default, meaning no app links group is set.
         */
        @get:JvmSynthetic
        internal var appLinksGroup: String? by LoggedProperty(null)

        /**
         * Frequency to suggest adding biometric auth.
         */
        @get:JvmSynthetic
        internal var biometricAuthSuggestionFrequency: BiometricAuthSuggestionFrequency by LoggedProperty(BiometricAuthSuggestionFrequency.NORMAL)

        /**
         * @see [AccountReviewBehavior]
         */
        var accountReviewBehavior: AccountReviewBehavior by LoggedProperty(AccountReviewBehavior.Default)

        /**
         * @see [BiometricAuthSuggestionBehavior]
         */
        var biometricAuthSuggestionBehavior: BiometricAuthSuggestionBehavior by LoggedProperty(BiometricAuthSuggestionBehavior.Default)

        @get:JvmSynthetic
        internal var localBiometricTimeLimit: LocalBiometricTimeLimit by LoggedProperty(LocalBiometricTimeLimit.DEFAULT)

        /**
         * toString returns the display label rather than the constant name, so string rendering of
         * these values, including the setter log line, shows the label.
         */
        internal enum class BiometricAuthSuggestionFrequency(private val displayName: String) {
            // NORMAL is labelled "Minutes", matching
            // biometricRegistrationPromptFrequencyInMinutes, which defaults to 5 days expressed in
            // minutes: 5 × 24 × 60 = 7200.
            NORMAL("Minutes"),
            NEVER("Never"),
            ALWAYS_IF_BIOMETRIC_AUTH_ENROLLED("Always If Biometric Auth Enrolled"),;

            override fun toString(): String = displayName
        }

        /**
         * DEFAULT keeps the standard limit; NEVER and WITHIN_TWENTY_SECONDS are the alternatives a
         * test can choose.
         */
        internal enum class LocalBiometricTimeLimit {
            DEFAULT,
            NEVER,
            WITHIN_TWENTY_SECONDS,
        }

        /**
         * Default, Suppress and Require are the three behaviours; Require carries per-field flags,
         * and its defaults ask for name, email and phone updates but not phone confirmation.
         */
        interface AccountReviewBehavior {
            object Default : AccountReviewBehavior

            object Suppress : AccountReviewBehavior

            /**
             * A data class, so two Require values with the same flags compare equal.
             */
            data class Require(
                val fullNameUpdate: Boolean = true,
                val emailUpdate: Boolean = true,
                val phoneUpdate: Boolean = true,
                val phoneConfirmation: Boolean = false,
            ) : AccountReviewBehavior
        }

        /**
         * Used only when alternateSignUpFlow is non-null; null keeps the default sign-up flow.
         */
        enum class AlternateSignUpFlow {
            Classic,
            MinimalPhone,
            MinimalEmailAndPhone
        }

        /**
         * Used only when alternateSignInFlow is non-null; null keeps the default sign-in flow.
         */
        enum class AlternateSignInFlow {
            Classic,
            IntuitWorkforce,
            Web
        }

        /**
         * Default is the starting value of biometricAuthSuggestionBehavior.
         */
        enum class BiometricAuthSuggestionBehavior {
            Default,
            Suppress,
            AlwaysIfEnrolled
        }

        /**
         * V3 is the initial hydrationApiVersion.
         */
        enum class HydrationApiVersion {
            V2, V3;
        }

        /**
         * Each offering carries the offering ID string that is sent; bestAccountOfferingIdOverride
         * starts at TURBOTAX, and null is allowed as well.
         */
        enum class BestAccountOffering(val offeringId: String) {
            MINT("Intuit.ifs.mint.2"),
            TURBOTAX("Intuit.cg.myturbotax");
        }

        /**
         * value is the wire string for the remediation requested when fidoTestRemediation is
         * non-null.
         */
        enum class FidoTestRemediationType(val value: String) {
            Captcha("recaptcha"),
            ReReg("digital-identity-has-recent-uaf-credential")
        }

        /**
         * Inner class so the setter can reach the enclosing logger. Each delegated property gets
         * its own instance holding its value; there is no synchronization, so concurrent writes
         * are not coordinated.
         */
        private inner class LoggedProperty<T>(private var backingField: T) {
            @Suppress("UNUSED_PARAMETER")
            operator fun getValue(thisRef: Any?, property: KProperty<*>) = backingField

            @Suppress("UNUSED_PARAMETER")
            operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                // The log line is written before the value is stored, so it records the requested
                // value even for an assignment that does not change it.
                logger.i("set TestingConfiguration.${property.name} = $value")
                backingField = value
            }
        }
    }
}
