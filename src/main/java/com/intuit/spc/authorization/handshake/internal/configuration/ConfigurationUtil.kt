/*
 * Maps the chosen identity environment to the base URLs of the backend services, and builds the
 * query-string URLs for account recovery, partner sign-in, reverse hydration and help pages. Each
 * environment-dependent property is fixed once, when the object is built from identityEnvironment.
 * signInHelpUrl is the exception: it is recomputed on every read from customerSupportUrl and the
 * asset alias. The URL builders share state: redirectUrlScheme for redirect_uri, buildInfo for the
 * library version, riskProfilingAdapterId paired with a caller-given session ID, and the default
 * Locale for the locale parameter. The companion object holds the constants and country-code lists
 * shared by all instances.
 */
package com.intuit.spc.authorization.handshake.internal.configuration

import android.content.Context
import android.net.Uri
import com.intuit.identity.AssetAlias
import com.intuit.identity.IdentityEnvironment
import com.intuit.identity.IntuitAppGroup
import com.intuit.identity.IntuitAppReference
import com.intuit.identity.Logger
import com.intuit.identity.telemetry.data.BuildInfo
import com.intuit.identity.telemetry.data.DeviceIdentifier
import com.intuit.iip.common.getFormattedLocale
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import java.net.URL
import java.util.Locale

/**
 * Provides the environment specific server URLs and builds the sign-in, account recovery and help links.
 */
internal class ConfigurationUtil(
    val context: Context,
    val identityEnvironment: IdentityEnvironment,
    private val assetAlias: AssetAlias,
    val assetId: String?,
    val intuitAppGroup: IntuitAppGroup? = null,
    private val deviceIdentifier: DeviceIdentifier,
    private val buildInfo: BuildInfo,
    private val customerSupportUrl: URL? = null,
) {
    /**
     * Initialised once when the class is first loaded, so the country lists below are computed a
     * single time and shared by every instance, whatever its environment.
     */
    companion object {
        // region Constants

        const val CLIENT_CAPABILITY_SET = "v2"

        /**
         * This is the ThreatMetrix profiling session ID prefix.
         */
        private const val THREAT_METRIX_PROFILING_SESSION_ID_PREFIX = "<risk-profiling-adapter-id>"

        /**
         * This is the ThreatMetrix organization ID used for production.
         */
        private const val THREAT_METRIX_ORGANISATION_ID_PROD = "<threatmetrix-org-id-prod>"

        /**
         * This is the ThreatMetrix organization ID used for non-production.
         */
        private const val THREAT_METRIX_ORGANISATION_ID_NON_PROD = "<threatmetrix-org-id-non-prod>"

        /**
         * This is the URL to the sign-in "Learn More" page.
         */
        private const val SIGN_IN_LEARN_MORE_URL = "https://accounts-help.lc.authhub.example/questions/1935253"

        /**
         * This is the URL to the "We've deactivated your account" page.
         */
        private const val INACTIVE_ACCOUNT_HELP_URL =
            "https://accounts-help.lc.authhub.example/questions/1617735-your-account-has-been-deactivated-error"

        /**
         * Returned by getIDPHelpUrl for the two tax environments only; the other environments fall
         * back to signInHelpUrl.
         */
        private const val IDP_HELP_URL_TAX = "https://support.taxapp.authhub.example/redirect/eidproof"

        /**
         * The same privacy statement URL is used for all assets.
         */
        private const val PRIVACY_STATEMENT_URL = "https://www.authhub.example/privacy/statement/"

        /**
         * The builders below write the same host and path inline after redirectUrlScheme instead
         * of reading this constant, so a change here must also be made in each of those
         * redirect_uri strings.
         */
        private const val REDIRECT_URL = "https://oauth2.authhub.example/nativeredirect/v1"

        /**
         * Table id for the Quick Base reports table
         */
        const val QUICK_BASE_REPORTS_TABLE_ID = "<quick-base-table-id>"

        // endregion

        // region Sign Up

        private val embargoedCountries = listOf(
            "CU",
            "IR",
            "SY",
            "BY",
            "ER",
            "KP",
            "VE",
            "MM",
            "CI",
            "CG",
            "CD",
            "IQ",
            "LB",
            "LR",
            "LY",
            "SO",
            "YE",
            "ZW"
        )

        /**
         * Starts from the two-letter codes the running platform reports and drops every code that
         * appears in embargoedCountries. For example, "US" stays in the result and "CU" is
         * removed; the exact result therefore depends on the device's locale data.
         */
        private val supportedISOCountryCodes = Locale.getISOCountries().asList().minus(embargoedCountries)

        /**
         * The same list object as supportedISOCountryCodes, not a copy, so the SMS countries are
         * exactly the non-embargoed ISO countries.
         */
        val supportedCountriesForSMSMessaging = supportedISOCountryCodes

        /**
         * Points at the SMS list in turn, so voice and SMS support always cover the same country
         * set.
         */
        val supportedCountriesForVoiceCalling = supportedCountriesForSMSMessaging

        /**
         * A fixed list of ten codes that is not derived from the embargo filter, so editing
         * embargoedCountries does not change it.
         */
        val defaultSupportedCountryCodes = listOf(
            "AU", // Australia
            "BR", // Brazil
            "CA", // Canada
            "FR", // France
            "GB", // United Kingdom
            "IE", // Ireland
            "MX", // Mexico
            "SG", // Singapore
            "US", // United States
            "ZA"  // South Africa
        )

        // endregion
    }

    /**
     * Only one offering gets the week-long lock; every other offering ID, including an empty
     * string, gets the two-minute default.
     */
    fun getDefaultApplicationLockDuration(offeringId: String): AuthorizationClientInternal.LockDuration =
        when {
            // The comparison ignores case, so "intuit.QBSHARED.tsheets.android" also selects
            // ONE_WEEK.
            offeringId.equals("Intuit.qbshared.tsheets.android", true) -> AuthorizationClientInternal.LockDuration.ONE_WEEK
            else -> AuthorizationClientInternal.LockDuration.TWO_MINUTES
        }

    /**
     * When assetId is null or empty, this falls back to "https", the same way
     * getAccountRecoveryUrl does.
     */
    val redirectUrlScheme = if (assetId.isNullOrEmpty()) "https" else "intu${assetId}"

    /**
     * Each constant carries an explicit numeric field ID for the reports table identified by
     * QUICK_BASE_REPORTS_TABLE_ID. The IDs skip numbers (for example 12 and 26 are absent), so
     * ordinal cannot stand in for fieldId, and reordering the constants must not change the
     * numbers.
     */
    enum class QuickBaseReportsTableFieldIds(val fieldId: Int) {
        MESSAGE(6),
        USERNAME(7),
        USER_ID_PSEUDONYM(8),
        SYSTEM_VERSION(9),
        LIBRARY_MARKETING_VERSION(10),
        LIBRARY_BUILD_VERSION(11),
        HARDWARE_MODEL_IDENTIFIER(13),
        LATEST_FIDO_LOG(17),
        FIDO_ONE_LOG(18),
        FIDO_TWO_LOG(19),
        FIDO_THREE_LOG(20),
        AUTH_CLIENT_LOG(21),
        APP_MARKETING_VERSION(22),
        APP_BUILD_VERSION(23),
        APP_NAME(24),
        IDENTITY_ENVIRONMENT(25),
        PLATFORM(27)
    }

    /**
     * Each of these environment switches is a when expression with no else branch, so adding an
     * environment value makes compilation fail until every switch in this class gives it a URL.
     */
    val authorizationServerBaseUrl = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd -> "https://oauth-e2e.platform.authhub.example/"
        IdentityEnvironment.EndToEndTax -> "https://oauth-tax-e2e.platform.authhub.example/"
        IdentityEnvironment.Production -> "https://oauth.platform.authhub.example/"
        IdentityEnvironment.ProductionTax -> "https://oauth-tax.platform.authhub.example/"
    }

    /**
     * Tax environments get their own host here; EndToEnd and Production differ only by the "-e2e"
     * host suffix.
     */
    val accessServerBaseUrl: String = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd -> "https://access-e2e.platform.authhub.example/"
        IdentityEnvironment.EndToEndTax -> "https://access-tax-e2e.platform.authhub.example/"
        IdentityEnvironment.Production -> "https://access.platform.authhub.example/"
        IdentityEnvironment.ProductionTax -> "https://access-tax.platform.authhub.example/"
    }

    /**
     * Follows the same four-way host pattern as the authorization and access servers.
     */
    val accountsServerBaseUrl: String = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd -> "https://accounts-e2e.platform.authhub.example/"
        IdentityEnvironment.EndToEndTax -> "https://accounts-tax-e2e.platform.authhub.example/"
        IdentityEnvironment.Production -> "https://accounts.platform.authhub.example/"
        IdentityEnvironment.ProductionTax -> "https://accounts-tax.platform.authhub.example/"
    }

    /**
     * Tax and non-tax environments share a host for this and the other two-branch switches below,
     * so only the e2e/production split changes the URL.
     */
    val identityServerBaseUrl: String = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd, IdentityEnvironment.EndToEndTax -> "https://identity-e2e.api.authhub.example/"
        IdentityEnvironment.Production, IdentityEnvironment.ProductionTax -> "https://identity.api.authhub.example/"
    }

    val identityInternalServerBaseUrl = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd, IdentityEnvironment.EndToEndTax -> "https://identityinternal-e2e.api.authhub.example/"
        IdentityEnvironment.Production, IdentityEnvironment.ProductionTax -> "https://identityinternal.api.authhub.example/"
    }

    /**
     * Unlike the identity API URLs, this points to a graphql path on the accounts host rather than
     * on the identity API host.
     */
    val identityGraphQLServerBaseUrl = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd, IdentityEnvironment.EndToEndTax -> "https://accounts-e2e.authhub.example/graphql"
        IdentityEnvironment.Production, IdentityEnvironment.ProductionTax -> "https://accounts.authhub.example/graphql"
    }

    /**
     * The sign-in GraphQL endpoint is a path under the identity host, not a separate host.
     */
    val identityNativeSIOServerBaseUrl = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd, IdentityEnvironment.EndToEndTax -> "https://identity-e2e.api.authhub.example/signin/graphql"
        IdentityEnvironment.Production, IdentityEnvironment.ProductionTax -> "https://identity.api.authhub.example/signin/graphql"
    }

    val credentialGraphQLServerBaseUrl = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd, IdentityEnvironment.EndToEndTax -> "https://identity-e2e.api.authhub.example/v1/digital-identity/graphql"
        IdentityEnvironment.Production, IdentityEnvironment.ProductionTax -> "https://identity.api.authhub.example/v1/digital-identity/graphql"
    }

    val profileGraphQLServerBaseUrl = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd, IdentityEnvironment.EndToEndTax -> "https://identity-e2e.api.authhub.example/v2/graphql"
        IdentityEnvironment.Production, IdentityEnvironment.ProductionTax -> "https://identity.api.authhub.example/v2/graphql"
    }

    /**
     * Carries a trailing slash, so callers append paths without a leading slash.
     */
    val iuxServerBaseUrl: String = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd -> "https://accounts-e2e.authhub.example/"
        IdentityEnvironment.EndToEndTax -> "https://accounts-tax-e2e.authhub.example/"
        IdentityEnvironment.Production -> "https://accounts.authhub.example/"
        IdentityEnvironment.ProductionTax -> "https://accounts-tax.authhub.example/"
    }

    /**
     * A full page URL rather than a base URL; nothing is appended to it in this class.
     */
    val accountInfoUrl = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd -> "https://accounts-e2e.authhub.example/app/account-manager"
        IdentityEnvironment.EndToEndTax -> "https://accounts-tax-e2e.authhub.example/app/account-manager"
        IdentityEnvironment.Production -> "https://accounts.authhub.example/app/account-manager"
        IdentityEnvironment.ProductionTax -> "https://accounts-tax.authhub.example/app/account-manager"
    }

    /**
     * This is the https form. The URLs built below send a redirect_uri with the custom "intu"
     * scheme, or "https" when there is no asset ID, on the same host and path.
     */
    val redirectUrl: String = REDIRECT_URL

    val clientCapabilitySet: String = CLIENT_CAPABILITY_SET

    val signInLearnMoreLink: String = SIGN_IN_LEARN_MORE_URL

    val privacyStatementUrl: String = PRIVACY_STATEMENT_URL

    /**
     * Follows the four-host accounts pattern with a fixed terms-of-service path.
     */
    val licenseAgreementUrl: String = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd -> "https://accounts-e2e.authhub.example/terms-of-service"
        IdentityEnvironment.EndToEndTax -> "https://accounts-tax-e2e.authhub.example/terms-of-service"
        IdentityEnvironment.Production -> "https://accounts.authhub.example/terms-of-service"
        IdentityEnvironment.ProductionTax -> "https://accounts-tax.authhub.example/terms-of-service"
    }

    /**
     * Concatenates the offering ID and then the locale onto the fixed help URL. For example,
     * offeringId "abc" gives INACTIVE_ACCOUNT_HELP_URL + "?offering_id=abc&locale=" followed by
     * the formatted default locale.
     */
    fun getInactiveAccountHelpLink(offeringId: String) =
        configureHelpLink(INACTIVE_ACCOUNT_HELP_URL, offeringId)

    /**
     * The page path is identical across environments; only the host changes.
     */
    val signInCaptchaUrl = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd -> "https://accounts-e2e.authhub.example/recaptcha-native.html"
        IdentityEnvironment.EndToEndTax -> "https://accounts-tax-e2e.authhub.example/recaptcha-native.html"
        IdentityEnvironment.Production -> "https://accounts.authhub.example/recaptcha-native.html"
        IdentityEnvironment.ProductionTax -> "https://accounts-tax.authhub.example/recaptcha-native.html"
    }

    /**
     * Sent as x_rss_adapter_id by the three builders below, each time only together with a
     * non-empty risk profiling session ID.
     */
    val riskProfilingAdapterId: String = THREAT_METRIX_PROFILING_SESSION_ID_PREFIX

    val remoteLoggingServerBaseUrl = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd, IdentityEnvironment.EndToEndTax -> "https://logging-e2e.api.authhub.example/"
        IdentityEnvironment.Production, IdentityEnvironment.ProductionTax -> "https://logging.api.authhub.example/"
    }

    /**
     * Both e2e environments share one configuration host, and both production environments share
     * another.
     */
    val configurationServerBaseUrl = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd, IdentityEnvironment.EndToEndTax -> "https://authclient-e2e.config-cdn.a.authhub.example/"
        IdentityEnvironment.Production, IdentityEnvironment.ProductionTax -> "https://authclient.config-cdn.a.authhub.example/"
    }

    /**
     * Private and read only by getAccountRecoveryUrl, which copies its scheme, host and path into
     * a fresh builder.
     */
    private val accountRecoveryBaseUrl: String = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd -> "https://accounts-e2e.authhub.example/account-recovery-oauth.html"
        IdentityEnvironment.EndToEndTax -> "https://accounts-tax-e2e.authhub.example/account-recovery-oauth.html"
        IdentityEnvironment.Production -> "https://accounts.authhub.example/account-recovery-oauth.html"
        IdentityEnvironment.ProductionTax -> "https://accounts-tax.authhub.example/account-recovery-oauth.html"
    }

    /**
     * Private base shared by getPartnerSignInUrl and getReverseHydrationUrl; both extend it with
     * buildUpon and add only query parameters.
     */
    private val partnerSignInBaseUrl: String = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd -> "https://accounts-e2e.authhub.example/app/sign-in"
        IdentityEnvironment.EndToEndTax -> "https://accounts-tax-e2e.authhub.example/app/sign-in"
        IdentityEnvironment.Production -> "https://accounts.authhub.example/app/sign-in"
        IdentityEnvironment.ProductionTax -> "https://accounts-tax.authhub.example/app/sign-in"
    }

    /**
     * Unlike the factors and ID-proofing URLs below, this service has a distinct host per tax
     * environment.
     */
    val credentialsServerBaseUrl: String = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd -> "https://identity-authn-credential-e2e.api.authhub.example/"
        IdentityEnvironment.EndToEndTax -> "https://identity-authn-credential-tax-e2e.api.authhub.example/"
        IdentityEnvironment.Production -> "https://identity-authn-credential.api.authhub.example/"
        IdentityEnvironment.ProductionTax -> "https://identity-authn-credential-tax.api.authhub.example/"
    }

    val factorsServerBaseUrl: String = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd, IdentityEnvironment.EndToEndTax -> "https://identity-e2e.api.authhub.example/factors/"
        IdentityEnvironment.Production, IdentityEnvironment.ProductionTax -> "https://identity.api.authhub.example/factors/"
    }

    val authZServerBaseUrl: String = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd, IdentityEnvironment.EndToEndTax -> "https://authz-decision-e2e.api.authhub.example/"
        IdentityEnvironment.Production, IdentityEnvironment.ProductionTax -> "https://authz-decision.api.authhub.example/"
    }

    val consentServerBaseUrl: String = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd, IdentityEnvironment.EndToEndTax -> "https://consent-e2e.platform.authhub.example/"
        IdentityEnvironment.Production, IdentityEnvironment.ProductionTax -> "https://consent.platform.authhub.example/"
    }

    val idProofingServerBaseUrl: String = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd, IdentityEnvironment.EndToEndTax -> "https://identity-e2e.api.authhub.example/idproofing/"
        IdentityEnvironment.Production, IdentityEnvironment.ProductionTax -> "https://identity.api.authhub.example/idproofing/"
    }

    /**
     * Tax environments always get the fixed tax URL, even when customerSupportUrl is set. Other
     * environments go through signInHelpUrl, which does honour customerSupportUrl.
     */
    fun getIDPHelpUrl(): String =
        when(identityEnvironment) {
            IdentityEnvironment.ProductionTax, IdentityEnvironment.EndToEndTax -> IDP_HELP_URL_TAX
            else -> signInHelpUrl
        }

    /**
     * A custom getter with no backing field, so the result is recomputed on every read and cannot
     * go stale if the default behaviour here changes.
     */
    val signInHelpUrl: String
        get() {
            // Copied into a local val so that the null check below smart-casts it to a non-null
            // URL.
            val customerSupportUrl = customerSupportUrl

            // A caller-supplied support URL wins over every app-specific link below.
            if (customerSupportUrl != null) {
                return customerSupportUrl.toString()
            }

            // Resolved from the alias value and compared by equality below. A reference that
            // matches none of the listed apps falls through to the final default link.
            val referenceApp = IntuitAppReference.fromAssetAlias(assetAlias.value)
            // The Canadian check is evaluated first, so its link wins before the group of five
            // references on the next branch is tested.
            val isCanadianTax = referenceApp == IntuitAppReference.TurboTaxCanada

            return when {
                isCanadianTax -> "https://taxappca.community.authhub.example/taxapp-support/fr-ca/help-article/access-and-permissions/demande-recuperation-compte/L0swFVHie_CA_fr_CA"
                // These five references all share one help article.
                IntuitAppReference.QuickBooksGoPayment == referenceApp ||
                        IntuitAppReference.QuickBooksTime == referenceApp ||
                        IntuitAppReference.QuickBooksSelfEmployed == referenceApp ||
                        IntuitAppReference.QuickBooksAccounting == referenceApp ||
                        IntuitAppReference.QuickBooksMoney == referenceApp -> "https://books.authhub.example/learn-support/en-us/help-article/account-management/get-help-sign-books-online-account/L389eWYin_US_en_US"

                IntuitAppReference.Mint == referenceApp -> "https://budget.authhub.example/support/en-us/help-article/login-password/account-recovery-request-budget-account/L7MxL5Vay_US_en_US"
                else -> "https://help.taxapp.authhub.example/taxapp-support/en-us/help-article/account-management/request-access-taxapp-account/L7seKHgT3_US_en_US"
            }
        }

    /**
     * Both e2e environments share the non-production organization ID, and both production
     * environments share the production one.
     */
    val threatMetrixOrganizationId: String = when (identityEnvironment) {
        IdentityEnvironment.EndToEnd, IdentityEnvironment.EndToEndTax -> THREAT_METRIX_ORGANISATION_ID_NON_PROD
        IdentityEnvironment.Production, IdentityEnvironment.ProductionTax -> THREAT_METRIX_ORGANISATION_ID_PROD
    }

    // region Helpers

    /**
     * Builds the account recovery URL with the `offering_id` and `identity_library_version` query parameters,
     * plus the optional `flow_id`, start screen flags, `namespace_id` and `username`. When a client ID is given,
     * `response_type=code`, `client_id`, `scope`, `state`, `redirect_uri` and the risk profiling parameters
     * are added as well.
     *
     * @param userId The user's username, if any.
     * @param namespaceId The user's namespace ID, if any.
     * @param riskProfilingSessionId The ThreatMetrix profiling session ID, if we have it.
     * @param flowIdentifier Optional identifier that labels custom flows.
     */
    fun getAccountRecoveryUrl(
        offeringId: String,
        userId: String?,
        namespaceId: String?,
        clientId: String?,
        riskProfilingSessionId: String?,
        scope: String?,
        state: String?,
        skipStartScreen: Boolean,
        startWithPii: Boolean,
        identifierFirst: Boolean,
        flowIdentifier: String?,
    ): String {
        // Only the scheme, authority and path are carried over into a new builder, so the query
        // string is built from scratch and contains only the parameters appended below.
        val uri = Uri.parse(accountRecoveryBaseUrl)

        val builder = Uri.Builder()
        builder.scheme(uri.scheme)
        builder.authority(uri.authority)
        builder.path(uri.path)

        // offering_id and identity_library_version are always present; every later parameter
        // depends on its argument. appendQueryParameter encodes both keys and values.
        builder.appendQueryParameter(
            "offering_id",
            offeringId
        )

        builder.appendQueryParameter(
            "identity_library_version",
            buildInfo.libraryVersionName
        )

        // Skipped for both null and an empty string, so the server never receives an empty
        // flow_id.
        if (flowIdentifier.isNullOrEmpty().not()) builder.appendQueryParameter(
            "flow_id",
            flowIdentifier
        )

        // The three start-screen flags are sent only when true and are never sent as "false".
        if (skipStartScreen) builder.appendQueryParameter(
            "skip_arstart",
            "true"
        )

        if (startWithPii) builder.appendQueryParameter(
            "iux_start_with_pii",
            "true"
        )

        if (identifierFirst) builder.appendQueryParameter(
            "iux_identifier_first",
            "true"
        )

        // As with username below, null and empty are treated the same way and the parameter is
        // omitted.
        if (!namespaceId.isNullOrEmpty()) {
            builder.appendQueryParameter(
                "namespace_id",
                namespaceId
            )
        }

        if (!userId.isNullOrEmpty()) {
            builder.appendQueryParameter(
                "username",
                userId
            )
        }

        // The OAuth parameters, and the risk profiling pair nested below, are added only when a
        // client ID is present. Without one, scope, state and riskProfilingSessionId are ignored
        // even if they are set.
        if (!clientId.isNullOrEmpty()) {
            builder.appendQueryParameter(
                "response_type",
                "code"
            )

            builder.appendQueryParameter(
                "client_id",
                clientId
            )

            // scope is passed through as given here, unlike the partner builders, which join a
            // collection with spaces.
            if (!scope.isNullOrEmpty()) {
                builder.appendQueryParameter(
                    "scope",
                    scope
                )
            }

            if (!state.isNullOrEmpty()) {
                builder.appendQueryParameter(
                    "state",
                    state
                )
            }

            builder.appendQueryParameter(
                "redirect_uri",
                "$redirectUrlScheme://oauth2.authhub.example/nativeredirect/v1"
            )

            // The adapter ID is sent only alongside a non-empty session ID, so the server gets
            // either both values or neither.
            if (riskProfilingSessionId.isNullOrEmpty().not()) {
                builder.appendQueryParameter(
                    "x_rss_adapter_id",
                    riskProfilingAdapterId
                )

                builder.appendQueryParameter(
                    "x_rss_session_id",
                    riskProfilingSessionId
                )
            }
        }

        // The query string follows the append order above, with each value already percent-encoded
        // by the builder.
        val uriWithRelyingParty = builder.build()

        return uriWithRelyingParty.toString()
    }

    /**
     * Gives the same result as !value.isNullOrEmpty(); getReverseHydrationUrl uses it for its
     * optional parameters.
     */
    private fun validString(value: String?): Boolean = !value.isNullOrEmpty()

    /**
     * The order matters: appendLocale always joins with "&", so the offering ID must first open
     * the query with "?".
     */
    private fun configureHelpLink(helpLinkUrl: String, offeringId: String): String {
        return appendLocale(appendOfferingAsFirstParam(helpLinkUrl, offeringId))
    }

    /**
     * Plain string concatenation, so offeringId is inserted as given without URL encoding. The url
     * must not already contain a query, or the result would hold two "?" separators.
     */
    private fun appendOfferingAsFirstParam(url: String, offeringId: String) = "$url?offering_id=$offeringId"

    /**
     * Reads the default Locale at call time, so a change to the app locale affects later links but
     * not ones already built. The url must already have a query string, because "&" is always used
     * as the separator.
     */
    private fun appendLocale(url: String): String {
        val locale = Locale.getDefault()
        return "$url&locale=${locale.getFormattedLocale()}"
    }

    // endregion

// region Partner sign in

    fun getGoogleSignInUrl(
        offeringId: String,
        clientId: String,
        scopes: Collection<String>?,
        stateToken: String,
        riskProfilingSessionId: String?
    ): String = getPartnerSignInUrl("google", offeringId, clientId, scopes, stateToken, riskProfilingSessionId)

    /**
     * The same partner flow as Google sign-in, with only the identity_provider value "eiam_hire"
     * differing.
     */
    fun getIntuitWorkforceSignInUrl(
        offeringId: String,
        clientId: String,
        scopes: Collection<String>?,
        stateToken: String,
        riskProfilingSessionId: String?
    ): String = getPartnerSignInUrl("eiam_hire", offeringId, clientId, scopes, stateToken, riskProfilingSessionId)

    /**
     * Unlike getAccountRecoveryUrl, clientId and stateToken are required here, so response_type,
     * client_id, state and redirect_uri are always sent. offeringId is sent as asset_alias instead
     * of offering_id.
     */
    fun getPartnerSignInUrl(
        partnerId: String,
        offeringId: String,
        clientId: String,
        scopes: Collection<String>?,
        stateToken: String,
        riskProfilingSessionId: String?,
        allowSignUp: Boolean = true,
        extraParameters: Map<String, String> = emptyMap()
    ): String {
        // Create the URI we will be sending the user to for signing in.
        val uriBuilder = Uri.parse(partnerSignInBaseUrl).buildUpon()

        // The parameters appear in the URL in the order they are appended here.
        uriBuilder.appendQueryParameter(
            "response_type",
            "code"
        )

        uriBuilder.appendQueryParameter(
            "identity_provider",
            partnerId
        )

        uriBuilder.appendQueryParameter(
            "client_id",
            clientId
        )

        uriBuilder.appendQueryParameter(
            "intuit_deviceid",
            deviceIdentifier.identifier
        )

        uriBuilder.appendQueryParameter(
            "identity_library_version",
            buildInfo.libraryVersionName
        )

        // Null scopes omit the parameter. An empty collection still sends "scope=" with an empty
        // value. For example, ["openid", "profile"] becomes "openid profile", with the space
        // encoded by the builder.
        if (scopes != null) {
            uriBuilder.appendQueryParameter(
                "scope",
                scopes.joinToString(" ")
            )
        }

        uriBuilder.appendQueryParameter(
            "state",
            stateToken
        )

        // Uses the same redirect form as account recovery, so the custom scheme follows assetId in
        // the same way.
        uriBuilder.appendQueryParameter(
            "redirect_uri",
            "$redirectUrlScheme://oauth2.authhub.example/nativeredirect/v1"
        )

        // The app group text is sent only when an app group was given to the constructor.
        if (intuitAppGroup != null) {
            uriBuilder.appendQueryParameter(
                "app_group",
                intuitAppGroup.text
            )
        }

        uriBuilder.appendQueryParameter(
            "app_platform",
            "Android"
        )

        // Always sent as "false", regardless of the allowSignUp or extraParameters values.
        uriBuilder.appendQueryParameter(
            "single_sign_on",
            "false"
        )

        uriBuilder.appendQueryParameter(
            "asset_alias",
            offeringId
        )

        // Added through the builder, so the locale value is encoded; getReverseHydrationUrl
        // instead concatenates it after build.
        uriBuilder.appendQueryParameter(
            "locale",
            Locale.getDefault().getFormattedLocale()
        )

        // As in account recovery, the adapter and session IDs are sent together only when the
        // session ID is non-empty, but here no client ID condition applies.
        if (riskProfilingSessionId.isNullOrEmpty().not()) {
            uriBuilder.appendQueryParameter(
                "x_rss_adapter_id",
                riskProfilingAdapterId
            )

            uriBuilder.appendQueryParameter(
                "x_rss_session_id",
                riskProfilingSessionId
            )
        }

        // The parameter is sent only to turn sign-up off. With the default value true, the URL
        // says nothing about sign-up.
        if (!allowSignUp) {
            uriBuilder.appendQueryParameter(
                "offer_option_to_sign_up",
                "false"
            )
        }

        // Extra parameters are appended last and never replace earlier ones. A key already used
        // above, such as "state", appears twice in the query.
        for ((key, value) in extraParameters) {
            uriBuilder.appendQueryParameter(
                key,
                value
            )
        }

        // The finished URL is passed to logSensitive. It includes the state token, the device
        // identifier and any extra parameters.
        val endUrl = uriBuilder.build().toString()
        Logger.getInstance().logSensitive("Partner sign in URL: $endUrl")

        return endUrl
    }

    /**
     * Builds the reverse hydration sign-in URL, which requests an authorization code through single sign-on
     * and redirects back when no session is found.
     */
    fun getReverseHydrationUrl(
        clientId: String?,
        namespaceId: String?,
        offeringId: String,
        scopes: Collection<String>?,
        stateToken: String,
        riskProfilingSessionId: String?
    ): String {
        // Create the URI we will be sending the user to for signing in.
        val uriBuilder = Uri.parse(partnerSignInBaseUrl).buildUpon()

        // Unlike getPartnerSignInUrl, this builder sends redirect_uri first and sends neither
        // intuit_deviceid nor identity_provider.
        uriBuilder.appendQueryParameter("redirect_uri", "$redirectUrlScheme://oauth2.authhub.example/nativeredirect/v1")
        uriBuilder.appendQueryParameter("response_type", "code")

        // client_id is optional here; null or empty omits it.
        if (validString(clientId)) {
            uriBuilder.appendQueryParameter("client_id", clientId)
        }

        // The namespace is sent under the key tenant_id, not the namespace_id key that account
        // recovery uses.
        if (validString(namespaceId)) {
            uriBuilder.appendQueryParameter("tenant_id", namespaceId)
        }

        // Both flags are always sent as "true" for this flow.
        uriBuilder.appendQueryParameter("iux_sso_mfa", "true")
        uriBuilder.appendQueryParameter("redirect_no_session_found", "true")

        uriBuilder.appendQueryParameter("asset_alias", offeringId)

        uriBuilder.appendQueryParameter("identity_library_version", buildInfo.libraryVersionName)

        // Null scopes omit the parameter, while an empty collection sends an empty scope value, as
        // in getPartnerSignInUrl.
        if (scopes != null) {
            uriBuilder.appendQueryParameter("scope", scopes.joinToString(" "))
        }

        uriBuilder.appendQueryParameter("state", stateToken)

        // The adapter and session IDs are added only when the session ID is non-empty, so they are
        // always sent as a pair.
        if (riskProfilingSessionId.isNullOrEmpty().not()) {
            uriBuilder.appendQueryParameter("x_rss_adapter_id", riskProfilingAdapterId)
            uriBuilder.appendQueryParameter("x_rss_session_id", riskProfilingSessionId)
        }

        if (intuitAppGroup != null) {
            uriBuilder.appendQueryParameter("app_group", intuitAppGroup.text)
        }

        // The locale is concatenated after build with "&", which is correct because the query
        // always already holds redirect_uri at this point.
        return appendLocale(uriBuilder.build().toString())
    }

    // endregion
}
