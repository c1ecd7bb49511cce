/*
 * Acts as the public entry point that ties an app's identity configuration to an authorization
 * client and exposes sign-in, session and current-user operations. Construction stores its
 * collaborators and shares its authorization-state flow with the authorization client. It also
 * starts collecting internal events and registers the remote-config service, which builds the lazy
 * chain of HTTP services, network client, remediation controller and captcha provider. Feature
 * objects are each created on first use from those HTTP services. The internal sign-in methods
 * build request inputs from configuration, risk-profiling data, the device identifier and stored
 * realm ids, then call the sign-in feature; on success they store tokens, user info and realm ids
 * before returning a mapped result, and failures become exceptions.
 */
package com.intuit.identity

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.intuit.IdentityDependencies
import com.intuit.authz.AuthZController
import com.intuit.authz.Authorization
import com.intuit.authz.http.AuthZService
import com.intuit.identity.appsso.canAttemptAppToAppSso
import com.intuit.identity.common.util.extensions.handleIntent
import com.intuit.identity.components.lifecycle.AppLifecycleController
import com.intuit.identity.config.ConfigurationController
import com.intuit.identity.config.IdentityServiceAPIConfiguration
import com.intuit.identity.error.ErrorHandler
import com.intuit.identity.error.IdentityErrorHandler
import com.intuit.identity.feature.contactinfostatus.ContactInfoStatusFeature
import com.intuit.identity.feature.credential.CredentialFeature
import com.intuit.identity.feature.factors.FactorsFeature
import com.intuit.identity.feature.fido.FidoFeature
import com.intuit.identity.feature.hydration.HydrationFeature
import com.intuit.identity.feature.idproofing.http.okhttp.OkHttpIDProofingService
import com.intuit.identity.feature.profile.ProfileFeature
import com.intuit.identity.feature.profilevalidation.ProfileValidationFeature
import com.intuit.identity.feature.signup.SignUpFeature
import com.intuit.identity.feature.sio.SIOFeature
import com.intuit.identity.feature.sio.exception.AccessDeniedException
import com.intuit.identity.feature.sio.exception.DigitalIdentityLockedException
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithAccessTokenRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithDigitalIdentityRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithIdentifiersRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithPasswordRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithTimeBasedOneTimePasswordRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest
import com.intuit.identity.feature.sio.http.graphql.models.common.Intent
import com.intuit.identity.feature.sio.http.graphql.models.common.PrincipalAccountInput
import com.intuit.identity.feature.sio.http.graphql.models.common.mapSignInOptionsToChallengeOptions
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInResponseType
import com.intuit.identity.feature.stepup.http.AuthenticationSessionService
import com.intuit.identity.http.HttpServices
import com.intuit.identity.http.IdentityHttpServices
import com.intuit.identity.http.IdentityNetworkClient
import com.intuit.identity.http.interceptors.captcha.CaptchaProvider
import com.intuit.identity.http.interceptors.captcha.IntuitCaptchaProvider
import com.intuit.identity.http.remediation.SecurityCategoryGreenRemediationHandler
import com.intuit.identity.http.remediation.SecurityCategoryOrangeRemediationHandler
import com.intuit.identity.http.remediation.handlers.CollectConfirmEmailRemediationHandler
import com.intuit.identity.http.remediation.handlers.CollectConfirmPhoneRemediationHandler
import com.intuit.identity.http.remediation.handlers.CollectEmailRemediationHandler
import com.intuit.identity.http.remediation.handlers.CollectPasswordRemediationHandler
import com.intuit.identity.http.remediation.handlers.CollectPhoneRemediationHandler
import com.intuit.identity.http.remediation.handlers.ReCaptchaRemediationHandler
import com.intuit.identity.http.remediation.handlers.RecentUafCredentialRemediationHandler
import com.intuit.identity.http.remediation.handlers.SessionHasRecentAuthRemediationHandler
import com.intuit.identity.internal.IdentityLibrary
import com.intuit.identity.internal.signinup.SignInUpResultReceiver
import com.intuit.identity.internal.signinup.SignInUpUtil
import com.intuit.identity.internal.signinup.SignUpSignInBaseConfiguration
import com.intuit.identity.internal.signinup.signin.SignInConfigurationInternal
import com.intuit.identity.internal.signinup.signin.model.AuthenticationResult
import com.intuit.identity.internal.signinup.signup.SignUpConfigurationInternal
import com.intuit.identity.platform.AndroidNetworkState
import com.intuit.identity.sso.canAttemptSignInFromWeb
import com.intuit.identity.sso.web.SignInFromWebDelegate
import com.intuit.identity.telemetry.data.BuildInfo
import com.intuit.identity.telemetry.data.DeviceIdentifier
import com.intuit.identity.telemetry.data.DeviceInfo
import com.intuit.identity.telemetry.data.UniqueIdentifier
import com.intuit.identity.telemetry.data.UuidFactory
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import com.intuit.identity.telemetry.metrics.MetricEventBroadcaster
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.identity.telemetry.performance.Stopwatch
import com.intuit.identity.util.cookie.AndroidCookieManager
import com.intuit.iip.fido.android.settings.SignInSettingsFragment
import com.intuit.iip.remotesignin.handleAuthRemoteMessage
import com.intuit.networking.remediation.RemediationController
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.http.data.UserIdentifierInfo
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Policy
import com.intuit.spc.authorization.handshake.internal.http.requests.saveUserInfo
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService
import com.intuit.spc.authorization.handshake.internal.security.saveRealmIds
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifyOneTimePasswordResult
import java.net.URL
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The IdentityClient is the entry point of an app integrating the Identity SDK.
 *
 * @param context An application context.
 * @param configuration A configuration object which will customize the runtime and behavior of the IdentityClient.
 */
class IdentityClient internal constructor(
    internal val context: Context,
    val configuration: IdentityConfiguration,
    internal val identityDependencies: IdentityDependencies,
    internal val authorizationClient: AuthorizationClient,
    internal val uniqueIdentifier: UniqueIdentifier,
    private val uuidFactory: UuidFactory,
    private val buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    internal val deviceIdentifier: DeviceIdentifier,
    appLifecycleController: AppLifecycleController,
    private val sharedPreferences: SharedPreferences,
) : SmbSignInClient, NonSmbSignInClient, SignInWithToken {
    /**
     * Snapshot of the user fields and authorization state that together identify a user change; as
     * a data class it compares by value, so two keys with the same pseudonym, username and state
     * are equal.
     */
    internal data class UserChangeKey(
        val userIdPseudonym: String,
        val username: String,
        val authorizationState: IdentityAuthorizationState,
    )

    /**
     * The companion object also exists so that extension functions can be attached to it.
     */
    companion object {
        /**
         * Held in the companion, so it is shared by every IdentityClient in the process; each call
         * to startAppSession overwrites it, and the last caller wins.
         */
        internal lateinit var appToken: AppToken

        /**
         * Checks whether the lateinit field has been assigned, and throws instead of letting
         * Kotlin raise UninitializedPropertyAccessException; it succeeds only after
         * startAppSession has run on some client.
         */
        fun getAppToken(): AppToken {
            // Property references on a lateinit field are the only way to test assignment without
            // triggering the access exception.
            if (!::appToken.isInitialized) {
                throw IntuitIdentityException(message = "startAppSession() not called yet")
            }
            return appToken
        }
    }

    /**
     * Starts from the authorization client's current state, mapped to the identity enum; the init
     * block hands this same instance to the authorization client, and currentUser combines it with
     * secure-data changes.
     */
    private val _authorizationStateFlow = MutableStateFlow(authorizationClient.authorizationState.toIdentityAuthorizationState())

    /**
     * Built on first use only; the cast throws ClassCastException unless the supplied
     * authorization client is an AuthorizationClientInternal.
     */
    private val captchaProvider: CaptchaProvider by lazy {
        (authorizationClient as AuthorizationClientInternal).let {
            // secureWindow is a lambda, so the secure-window flag is read from configuration each
            // time the provider invokes it rather than once at construction.
            IntuitCaptchaProvider(
                authClient = it,
                context = context,
                appToken = configuration.appToken.value,
                offeringId = configuration.assetAlias.value,
                captchaBaseUrl = authorizationClient.configurationUtilInternal.signInCaptchaUrl,
                redirectUrl = authorizationClient.configurationUtilInternal.redirectUrl,
                secureWindow = { configuration.windowManagerSecureFlag },
            )
        }
    }

    /**
     * Created on first access, which also forces remediationController to be built;
     * configureAuthorizationResources is one path that triggers this.
     */
    internal val authZController by lazy {
        AuthZController(
            identityClient = this,
            remediationController = remediationController,
        )
    }

    /**
     * Each handler except the captcha one receives this client so it can reach its features;
     * building the ReCaptcha handler reads captchaProvider, so the first access here also
     * constructs the captcha provider.
     */
    internal val remediationController by lazy {
        RemediationController(
            identityEnvironment = configuration.environment,
            handlers =
                listOf(
                    ReCaptchaRemediationHandler(captchaProvider),
                    CollectEmailRemediationHandler(this),
                    CollectPhoneRemediationHandler(this),
                    CollectPasswordRemediationHandler(this),
                    CollectConfirmEmailRemediationHandler(this),
                    CollectConfirmPhoneRemediationHandler(this),
                    RecentUafCredentialRemediationHandler(this),
                    SecurityCategoryGreenRemediationHandler(this),
                    SecurityCategoryOrangeRemediationHandler(this),
                    RecentUafCredentialRemediationHandler(this),
                    SessionHasRecentAuthRemediationHandler(this),
                ),
        )
    }

    /**
     * Reading remediationController and clientCredentialsProvider here means those must be ready
     * when the network client is first built; the init block's access to httpServices makes that
     * happen during construction.
     */
    private val identityNetworkClient by lazy {
        IdentityNetworkClient(
            assetAlias = configuration.assetAlias,
            appGroup = configuration.resolvedIntuitAppGroup,
            uniqueIdentifier = uniqueIdentifier,
            uuidFactory = uuidFactory,
            buildInfo = buildInfo,
            deviceInfo = deviceInfo,
            deviceIdentifier = deviceIdentifier,
            riskProfiler = authorizationClient.riskProfiler,
            authProvider = authorizationClient.authProvider,
            remediationController = remediationController,
            testingConfiguration = configuration.testingConfiguration,
            clientCredentialsProvider = clientCredentialsProvider,
            errorHandler = getErrorHandler(),
            identityClient = this,
        )
    }

    /**
     * The network client, configuration utility, HTTP clients and error handler are fixed at first
     * access; every service below is taken from this object.
     */
    private val httpServices: HttpServices by lazy {
        IdentityHttpServices(
            context,
            identityNetworkClient,
            authorizationClient.configurationUtilInternal,
            configuration.testingConfiguration,
            authorizationClient.httpClientInternal,
            authorizationClient.baseOkHttpClient,
            errorHandler = getErrorHandler(),
        )
    }

    /**
     * Creates a new IdentityErrorHandler on every call, so the network client and httpServices
     * each hold their own instance.
     */
    private fun getErrorHandler(): ErrorHandler {
        return IdentityErrorHandler(context)
    }

    /**
     * A getter with no backing field: it reads authorizationClient.oAuthClient on each access
     * instead of caching the first value.
     */
    internal val oAuthClient get() = authorizationClient.oAuthClient

    /**
     * Shares the profile HTTP service with profileFeature.
     */
    internal val authenticationSessionService: AuthenticationSessionService by lazy {
        AuthenticationSessionService(httpServices.profileService)
    }

    /**
     * Stopwatch uses the appLifecycleController constructor parameter, which is captured by this
     * initializer because it is not stored as a property.
     */
    internal val hydrationFeature by lazy {
        HydrationFeature(
            graphQLService = httpServices.graphQLService,
            legacyHttpClient = httpServices.legacyHttpClient,
            uniqueIdentifier = uniqueIdentifier,
            testingConfiguration = configuration.testingConfiguration,
            stopwatch = Stopwatch(appLifecycleController = appLifecycleController),
            metricEventBroadcaster = MetricEventBroadcaster(configuration.assetAlias),
            networkState = AndroidNetworkState(context),
            riskProfiler = authorizationClient.riskProfiler,
            cookieManager = AndroidCookieManager(),
        )
    }

    internal val authZService by lazy {
        AuthZService(
            httpService = httpServices.authZService,
        )
    }

    /**
     * The client id is read from secure data once, when the feature is first built; later changes
     * to that value do not reach this instance.
     */
    internal val sioFeature by lazy {
        SIOFeature(
            graphQLService = httpServices.sioGraphQLService,
            clientId = authorizationClient.secureDataInternal.clientId,
            identityClient = this,
        )
    }
    /**
     * Building this also builds credentialFeature and profileFeature, since both are passed in.
     */
    internal val signUpFeature by lazy {
        SignUpFeature(
            graphQLService = httpServices.signUpService,
            credentialFeature = credentialFeature,
            profileFeature = profileFeature,
            legacyHttpClient = httpServices.legacyHttpClient,
            identityClient = this,
        )
    }

    /**
     * Like the other features here, it gets the legacy HTTP client and this client, and is built
     * only when first used.
     */
    internal val credentialFeature by lazy {
        CredentialFeature(
            graphQLService = httpServices.credentialGraphQLService,
            legacyHttpClient = httpServices.legacyHttpClient,
            identityClient = this,
        )
    }

    /**
     * Takes only the profile validation GraphQL service and this client.
     */
    internal val profileValidationFeature by lazy {
        ProfileValidationFeature(
            graphQLService = httpServices.profileValidationService,
            identityClient = this,
        )
    }

    /**
     * Uses the same profileService that authenticationSessionService wraps.
     */
    internal val profileFeature by lazy {
        ProfileFeature(
            graphQLService = httpServices.profileService,
            legacyHttpClient = httpServices.legacyHttpClient,
            identityClient = this,
        )
    }

    /**
     * Gets the FIDO service along with the legacy client.
     */
    internal val fidoFeature by lazy {
        FidoFeature(
            httpService = httpServices.fidoService,
            legacyHttpClient = httpServices.legacyHttpClient,
            identityClient = this,
        )
    }

    /**
     * The only feature here built without a reference to this client.
     */
    internal val factorsFeature by lazy {
        FactorsFeature(
            httpService = httpServices.factorsService,
        )
    }

    /**
     * Uses the contact-info status service and the legacy client.
     */
    internal val contactInfoStatusFeature by lazy {
        ContactInfoStatusFeature(
            httpService = httpServices.contactInfoStatusService,
            legacyHttpClient = httpServices.legacyHttpClient,
            identityClient = this,
        )
    }

    /**
     * Wraps the ID-proofing HTTP service; nothing else is passed.
     */
    internal val idProofingService by lazy {
        OkHttpIDProofingService(
            httpService = httpServices.idProofingService,
        )

    }

    /**
     * Read from the authorization client once during construction; the first init block collects
     * from this value.
     */
    internal val internalEvents = authorizationClient.internalIdentityEvents

    /**
     * A MutableSharedFlow with default settings has no replay and no buffer, so emit suspends
     * until current subscribers take the event, and events emitted with no subscriber are lost;
     * the public view below is read-only.
     */
    internal val _identityEvents = MutableSharedFlow<IdentityEvent>()
    val identityEvents: SharedFlow<IdentityEvent> = _identityEvents.asSharedFlow()

    /**
     * Read once when the client is built.
     */
    @Deprecated("No longer supported in the Identity library")
    val accountsServerBaseUrl: URL = authorizationClient.accountsServerBaseURL

    /**
     * Created eagerly and declared above the first init block on purpose: that block forces
     * identityNetworkClient, which reads this property, and Kotlin runs initializers in source
     * order, so a later declaration would still be null there.
     */
    val clientCredentialsProvider: ClientCredentialsProvider =
        IdentityClientCredentialsProvider(authorizationClient.oAuthClient, configuration.okHttpClientBuilder)

    /**
     * Mutable token that evaluateAuth sends; unlike signInWithVerifierToken, evaluateAuth takes no
     * token parameter and relies on this field.
     */
    internal var verifierToken: String? = null

    /**
     * Registers this client with the metrics broadcaster and the authorization client, and gives
     * the authorization client the same state flow instance that currentUser reads.
     */
    init {
        MetricsEventBroadcaster.identityClient = this
        authorizationClient.identityClient = this
        authorizationClient._authorizationStateFlow = _authorizationStateFlow

        // The collector runs on the main dispatcher in a scope that nothing here cancels, so it
        // runs for as long as internalEvents keeps emitting.
        CoroutineScope(Dispatchers.Main).launch {
            internalEvents.collect(IdentityClientEventCollector(this@IdentityClient))
        }

        // Accessing httpServices here builds the whole lazy chain (HTTP services, network client,
        // remediation controller, captcha provider) during construction.
        ConfigurationController.setRemoteConfigService(httpServices.remoteConfigService)
    }

    /**
     * Must be declared before identityServiceAPIVersion: initializers run in source order, and
     * that property's initializer may call into this delegate, which would still be null if
     * declared later.
     */
    private val identityServiceAPIRollout by lazy {
        IdentityServiceAPIRollout(sharedPreferences)
    }

    /**
     * Computed once at construction; only updateConfigurationIfNeeded replaces it, because the
     * setter is private.
     */
    internal var identityServiceAPIVersion: IdentityConfiguration.IdentityServiceAPIVersion = getIdentityServiceAPIVersion()
        private set

    /**
     * Runs after identityServiceAPIVersion is set, because it comes later in the source; the
     * reported API version is the testing override as a lowercase label, not the resolved version.
     */
    init {
        MetricsEventBroadcaster.broadcastEvent(
            eventName = MetricsEventName.INITIALIZE_IDENTITY_CLIENT.value,
            eventAttributes = mapOf(
                MetricsAttributeName.REMOTE_CONFIGURATION_FILE_VERSION to
                        ConfigurationController.config.remoteConfigurationFileVersion.toString(),
                MetricsAttributeName.TARGETED_REMOTE_CONFIGURATION_FILE to
                        ConfigurationController.getTargetedRemoteConfigurationFile(),
                MetricsAttributeName.IDENTITY_SERVICE_API_TESTING_CONFIGURATION_VERSION to
                        when (configuration.testingConfiguration.identityServiceAPIVersion) {
                            IdentityConfiguration.IdentityServiceAPIVersion.Default -> "default"
                            IdentityConfiguration.IdentityServiceAPIVersion.V1 -> "v1"
                            IdentityConfiguration.IdentityServiceAPIVersion.V2 -> "v2"
                        },
            ),
            offeringId = configuration.assetAlias.value,
        )
    }

    /**
     * Password sign-in. Tenant ids come from the app reference's sign-in tenants, or only the
     * customer tenant when the asset alias resolves to nothing. A missing security category
     * becomes Orange, and missing scopes become an empty list.
     */
    internal suspend fun startAuthentication(username: String, password: String, optionId: String? = null) =
        sioFeature.startAuthentication(
            SignInWithPasswordRequest.SignInWithPasswordInput(
                username,
                password,
                optionId,
                tenantIds =
                IntuitAppReference.fromAssetAlias(assetAlias = configuration.assetAlias.value)
                    ?.identityTenantsSignIn?.map { it.namespaceId }
                    ?: listOf(IdentityTenant.IntuitCustomer.namespaceId),
                profilingId = authorizationClient.riskProfiler.getCachedOrDoProfile().sessionId,
                intent =
                Intent(
                    appGroup = configuration.resolvedIntuitAppGroup.text,
                    assetAlias = configuration.assetAlias.value,
                    securityCategory = configuration.intendedSecurityCategory?.text ?: SecurityCategory.Orange.text,
                    scopes = configuration.scopes ?: emptyList(),
                    redirectUri = authorizationClient.configurationUtilInternal.redirectUrl,
                    principalAccounts = principalAccounts,
                ),
                clientCapabilitySet = authorizationClient.configurationUtilInternal.clientCapabilitySet,
                clientSecret = oAuthClient.getClientIdAndSecret().clientSecret,
                deviceId = deviceIdentifier.identifier,
            ),
        )

    /**
     * Same input building as startAuthentication, but username may be null, and the call goes to
     * the continue step with useClientCredentials passed through.
     */
    internal suspend fun continueAuthenticationWithPassword(
        password: String,
        username: String? = null,
        optionId: String?,
        useClientCredentials: Boolean,
    ) =
        sioFeature.continueAuthenticationWithPassword(
            SignInWithPasswordRequest.SignInWithPasswordInput(
                username,
                password,
                optionId,
                tenantIds =
                IntuitAppReference.fromAssetAlias(assetAlias = configuration.assetAlias.value)
                    ?.identityTenantsSignIn?.map { it.namespaceId }
                    ?: listOf(IdentityTenant.IntuitCustomer.namespaceId),
                profilingId = authorizationClient.riskProfiler.getCachedOrDoProfile().sessionId,
                intent =
                Intent(
                    appGroup = configuration.resolvedIntuitAppGroup.text,
                    assetAlias = configuration.assetAlias.value,
                    securityCategory = configuration.intendedSecurityCategory?.text ?: SecurityCategory.Orange.text,
                    scopes = configuration.scopes ?: emptyList(),
                    redirectUri = authorizationClient.configurationUtilInternal.redirectUrl,
                    principalAccounts = principalAccounts,
                ),
                clientCapabilitySet = authorizationClient.configurationUtilInternal.clientCapabilitySet,
                clientSecret = oAuthClient.getClientIdAndSecret().clientSecret,
                deviceId = deviceIdentifier.identifier,
            ),
            useClientCredentials,
        )

    /**
     * Unlike the password methods, scopes may be sent as null here. targetAal, policies, the
     * redirect URL, the restricted-mode flag and accessToken are passed straight to
     * sioFeature.evaluateAuth.
     */
    internal suspend fun evaluateAuth(
        useClientCredentials: Boolean,
        targetAal: Int?,
        policies: List<Policy>?,
        forceRestrictedModeWhenChallengePresent: Boolean,
        accessToken: String?,
    ) = sioFeature.evaluateAuth(
        SignInWithVerifierTokenRequest.SignInWithVerifierTokenInput(
            verifierToken = verifierToken ?: "",
            intent =
            Intent(
                appGroup = configuration.resolvedIntuitAppGroup.text,
                assetAlias = configuration.assetAlias.value,
                securityCategory = configuration.intendedSecurityCategory?.text ?: SecurityCategory.Orange.text,
                scopes = configuration.scopes,
                redirectUri = authorizationClient.configurationUtilInternal.redirectUrl,
                principalAccounts = principalAccounts,
            ),
            profilingId = authorizationClient.riskProfiler.getCachedOrDoProfile().sessionId,
            clientCapabilitySet = authorizationClient.configurationUtilInternal.clientCapabilitySet,
            clientSecret = oAuthClient.getClientIdAndSecret().clientSecret,
            deviceId = deviceIdentifier.identifier,
            tenantIds =
            IntuitAppReference.fromAssetAlias(assetAlias = configuration.assetAlias.value)
                ?.identityTenantsSignIn?.map { it.namespaceId }
                ?: listOf(IdentityTenant.IntuitCustomer.namespaceId),
        ),
        useClientCredentials,
        targetAal,
        policies,
        authorizationClient.configurationUtilInternal.redirectUrl,
        forceRestrictedModeWhenChallengePresent,
        accessToken,
    )

    /**
     * Sends a TOTP code and maps each result variant either to a VerifyOneTimePasswordResult or to
     * an exception; every failure variant throws.
     */
    @Throws(IntuitIdentityException::class)
    internal suspend fun signInWithTimeBasedOneTimePassword(
        timeBasedOneTimePassword: String,
        optionId: String?,
        useClientCredentials: Boolean,
    ): VerifyOneTimePasswordResult {
        // Tenant ids are a single-element list built from the app reference's identityTenant,
        // unlike the multi-tenant sign-in list used elsewhere; when nothing resolves, the customer
        // tenant is used.
        return when (val result: SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordResult =
            sioFeature.signInWithTimeBasedOneTimePassword(
                SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordInput(
                    timeBasedOneTimePassword = timeBasedOneTimePassword,
                    optionId = optionId,
                    intent =
                    Intent(
                        appGroup = configuration.resolvedIntuitAppGroup.text,
                        assetAlias = configuration.assetAlias.value,
                        securityCategory = configuration.intendedSecurityCategory?.text ?: SecurityCategory.Orange.text,
                        scopes = configuration.scopes,
                        redirectUri = authorizationClient.configurationUtilInternal.redirectUrl,
                        principalAccounts = principalAccounts,
                    ),
                    tenantIds =
                    listOf(
                        IntuitAppReference.fromAssetAlias(assetAlias = configuration.assetAlias.value)?.identityTenant?.namespaceId
                            ?: IdentityTenant.IntuitCustomer.namespaceId,
                    ),
                    profilingId = authorizationClient.riskProfiler.getCachedOrDoProfile().sessionId,
                    clientCapabilitySet = authorizationClient.configurationUtilInternal.clientCapabilitySet,
                    clientSecret = oAuthClient.getClientIdAndSecret().clientSecret,
                    deviceId = deviceIdentifier.identifier,
                ),
                useClientCredentials,
            )
        ) {
            is SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordResult.SignInWithTimeBasedOneTimePasswordSomethingElseRequired -> {
                // The response token type is always "bearer" and scope is null. Token lifetimes
                // are converted from Int seconds to Long; when there is no refresh token, both
                // refresh fields stay null.
                val accessTokenResponse =
                    AuthorizationService.AccessAndRefreshTokenResponse(
                        accessToken = result.oauth2Session.accessToken.token,
                        tokenType = "bearer",
                        expiresIn = result.oauth2Session.accessToken.expiresInSeconds.toLong(),
                        refreshToken = result.oauth2Session.refreshToken?.token,
                        refreshTokenExpiresIn = result.oauth2Session.refreshToken?.expiresInSeconds?.toLong(),
                    scope = null,
)

                // Only the intermediate tokens are stored on this path; user info is not saved,
                // because another challenge still has to be completed.
                authorizationClient.httpClientInternal.authProvider.storeAccessAndRefreshTokens(accessTokenResponse, true)
                // Realm ids from the session are saved, so later principalAccounts reads include
                // them.
                authorizationClient.secureDataInternal.saveRealmIds(result.oauth2Session.principalAccounts)

                // The server's options and automatic selection are mapped to challenge options for
                // the next step.
                VerifyOneTimePasswordResult.RequiresEvaluation(
                    ChallengeOptions = mapSignInOptionsToChallengeOptions(result.options, result.automaticOptionSelection),
                    username = result.oauth2Session.digitalIdentity.username,
                )
            }
            is SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordResult.SignInWithTimeBasedOneTimePasswordNothingElseRequired -> {
                // The final-session response is built the same way as above.
                val accessTokenResponse =
                    AuthorizationService.AccessAndRefreshTokenResponse(
                        accessToken = result.oauth2Session.accessToken.token,
                        tokenType = "bearer",
                        expiresIn = result.oauth2Session.accessToken.expiresInSeconds.toLong(),
                        refreshToken = result.oauth2Session.refreshToken?.token,
                        refreshTokenExpiresIn = result.oauth2Session.refreshToken?.expiresInSeconds?.toLong(),
                    scope = null,
)
                // Stores username, pseudonym and tokens together through the authorization client.
                authorizationClient.httpClientInternal.saveUserInfo(authorizationClient,
                    result.oauth2Session.digitalIdentity.username,
                    result.oauth2Session.digitalIdentity.pseudonymId,
                    accessTokenResponse,
                )
                // Records whether the server generated the username.
                authorizationClient.httpClientInternal.authProvider
                    .storeUsernameAutogenerated(
                        isAutogenerated = result.oauth2Session.digitalIdentity.usernameMachineGenerated,
                    )

                // Saved last, after tokens and user info are stored.
                authorizationClient.secureDataInternal.saveRealmIds(result.oauth2Session.principalAccounts)

                // Returned only after every storage step above has finished; an exception in any
                // of them stops the method before this point.
                VerifyOneTimePasswordResult.Passed()
            }
            is SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordResult.SignInIncorrectTimeBasedOneTimePassword -> {
                // A wrong code uses the localized MFA code-entry failure message.
                throw IntuitIdentityException(
                    message =
                    context.getString(
                        R.string.intuit_identity_mfa_confirmation_code_entry_failure_dialog_message_text,
                    ),
                )
            }
            is SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordResult.SignInWithTimeBasedOneTimePasswordDigitalIdentityLocked -> {
                // Carries lockedUntil so the exception can report when the lock ends.
                throw DigitalIdentityLockedException(result.lockedUntil, context)
            }
            is SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordResult.SignInWithTimeBasedOneTimePasswordExpiredOption -> {
                // An expired option is reported with the generic authentication-failed message.
                throw IntuitIdentityException(
                    message = context.getString(R.string.intuit_identity_authentication_failed),
                )
            }
            is SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordResult.SignInWithTimeBasedOneTimePasswordAccessDenied -> {
                // Only ACCESS_DENIED_MAX_LIMIT_EXCEEDED gets the max-attempts message; every other
                // denial code falls through to AccessDeniedException with result.code.
                if (result.errorCode == SignInResponseType.ACCESS_DENIED_MAX_LIMIT_EXCEEDED) {
                    throw IntuitIdentityException(
                        message = context.getString(R.string.intuit_identity_mfa_sms_oow_request_max_attempts_exceeded),
                    )
                } else {
                    throw AccessDeniedException(context, result.code)
                }
            }
        }
    }

    @Throws(
        IntuitIdentityGraphQLException::class,
        IntuitIdentityInternalException::class,
        AccessDeniedException::class,
    )
    /**
     * Identifier-first sign-in with phone, email or username, any of which may be null. The
     * security category is always Green, whatever the configuration says, and no client secret is
     * sent.
     */
    internal suspend fun startAuthentication(
        phoneNumber: String?,
        email: String?,
        username: String?,
        targetAal: Int?,
        policies: List<Policy>?,
        forceRestrictedModeWhenChallengePresent: Boolean,
        accessToken: String?,
    ) = sioFeature.startAuthentication(
        SignInWithIdentifiersRequest.SignInWithIdentifiersInput(
            username = username,
            phone = phoneNumber,
            email = email,
            tenantIds =
            IntuitAppReference.fromAssetAlias(assetAlias = configuration.assetAlias.value)
                ?.identityTenantsSignIn?.map { it.namespaceId }
                ?: listOf(IdentityTenant.IntuitCustomer.namespaceId),
            deviceId = deviceIdentifier.identifier,
            profilingId = authorizationClient.riskProfiler.getCachedOrDoProfile().sessionId,
            intent =
            Intent(
                appGroup = configuration.resolvedIntuitAppGroup.text,
                assetAlias = configuration.assetAlias.value,
                securityCategory = SecurityCategory.Green.text,
                scopes = configuration.scopes,
                redirectUri = authorizationClient.configurationUtilInternal.redirectUrl,
                principalAccounts = principalAccounts,
            ),
            clientCapabilitySet = authorizationClient.configurationUtilInternal.clientCapabilitySet,
        ),
        targetAal,
        policies,
        authorizationClient.configurationUtilInternal.redirectUrl,
        forceRestrictedModeWhenChallengePresent,
        accessToken,
    )

    /**
     * Signs in with a legacy auth id. The intent takes scopes from the authorization client, not
     * from configuration, and sets no security category.
     */
    internal suspend fun signInWithDigitalIdentity(
        legacyAuthId: String,
        optionId: String?,
    ): AuthResult {
        val result =
            sioFeature.signInWithDigitalIdentity(
                input =
                SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityInput(
                    legacyAuthId = legacyAuthId,
                    optionId = optionId,
                    intent =
                    Intent(
                        appGroup = configuration.resolvedIntuitAppGroup.text,
                        assetAlias = configuration.assetAlias.value,
                        scopes = authorizationClient.scopes,
                        redirectUri = authorizationClient.configurationUtilInternal.redirectUrl,
                        principalAccounts = principalAccounts,
                    ),
                    profilingId = authorizationClient.riskProfiler.getCachedOrDoProfile().sessionId,
                    deviceId = deviceIdentifier.identifier,
                    clientSecret = oAuthClient.getClientIdAndSecret().clientSecret,
                    clientCapabilitySet = authorizationClient.configurationUtilInternal.clientCapabilitySet,
                ),
            )
        // Each result variant is handled: locked, expired and denied results throw, and the others
        // store session data before returning.
        return when (result) {
            is SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityResult.SignInWithDigitalIdentityDigitalIdentityLocked -> {
                // lockedUntil is passed through for the message.
                throw DigitalIdentityLockedException(result.lockedUntil, context)
            }
            is SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityResult.SignInWithDigitalIdentityExpiredOption -> {
                // An expired option gets the same generic failure message as the TOTP path.
                throw IntuitIdentityException(
                    message = context.getString(R.string.intuit_identity_authentication_failed),
                )
            }
            is SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityResult.SignInWithDigitalIdentityNothingElseRequired -> {
                // Built from the final session so saveUserInfo gets the same fields as the TOTP
                // path.
                val accessTokenResponse =
                    AuthorizationService.AccessAndRefreshTokenResponse(
                        accessToken = result.oauth2Session.accessToken.token,
                        tokenType = "bearer",
                        expiresIn = result.oauth2Session.accessToken.expiresInSeconds.toLong(),
                        refreshToken = result.oauth2Session.refreshToken?.token,
                        refreshTokenExpiresIn = result.oauth2Session.refreshToken?.expiresInSeconds?.toLong(),
                    scope = null,
)

                // Username and pseudonym come from the session's digital identity.
                authorizationClient.httpClientInternal.saveUserInfo(authorizationClient,
                    result.oauth2Session.digitalIdentity.username,
                    result.oauth2Session.digitalIdentity.pseudonymId,
                    accessTokenResponse,
                )
                authorizationClient.httpClientInternal.authProvider.storeUsernameAutogenerated(
                    result.oauth2Session.digitalIdentity.usernameMachineGenerated,
                )

                // Persists the session's realm ids.
                authorizationClient.secureDataInternal.saveRealmIds(result.oauth2Session.principalAccounts)

                // The returned identifiers repeat what was just stored, so callers do not have to
                // read it back.
                return AuthResult.Passed(
                    userIdentifierInfo =
                    UserIdentifierInfo(
                        username = result.oauth2Session.digitalIdentity.username,
                        userIdPseudonym = result.oauth2Session.digitalIdentity.pseudonymId,
                        isUsernameAutogenerated = result.oauth2Session.digitalIdentity.usernameMachineGenerated,
                    ),
                )
            }
            is SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityResult.SignInWithDigitalIdentitySomethingElseRequired -> {
                // Unlike the TOTP path, the session object goes straight to the authorization
                // client instead of being converted into a token response here.
                authorizationClient.storeAccessAndRefreshTokensInternal(result.oauth2Session, true)
                // Realm ids are saved even though more challenges remain.
                authorizationClient.secureDataInternal.saveRealmIds(result.oauth2Session.principalAccounts)

                // Carries both the challenge options and the user identifiers, so the caller can
                // continue with the right account.
                return AuthResult.ChallengeRequired(
                    challengeOptions =
                    mapSignInOptionsToChallengeOptions(result.options, result.automaticOptionSelection),
                    userIdentifierInfo =
                    UserIdentifierInfo(
                        username = result.oauth2Session.digitalIdentity.username,
                        userIdPseudonym = result.oauth2Session.digitalIdentity.pseudonymId,
                        isUsernameAutogenerated = result.oauth2Session.digitalIdentity.usernameMachineGenerated,
                    ),
                )
            }
            is SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityResult.SignInWithDigitalIdentityAccessDenied -> {
                // Every denial code here maps to AccessDeniedException; there is no special
                // max-attempts case.
                throw AccessDeniedException(context, result.code)
            }
        }
    }

    /**
     * Uses the token passed in rather than the verifierToken field, and by default uses client
     * credentials.
     */
    internal suspend fun signInWithVerifierToken(
        verifierToken: String,
        useClientCredentials: Boolean = true,
    ) = sioFeature.signInWithVerifierToken(
        SignInWithVerifierTokenRequest.SignInWithVerifierTokenInput(
            verifierToken = verifierToken,
            intent =
            Intent(
                appGroup = configuration.resolvedIntuitAppGroup.text,
                assetAlias = configuration.assetAlias.value,
                securityCategory = configuration.intendedSecurityCategory?.text ?: SecurityCategory.Orange.text,
                scopes = configuration.scopes,
                redirectUri = authorizationClient.configurationUtilInternal.redirectUrl,
                principalAccounts = principalAccounts,
            ),
            profilingId = authorizationClient.riskProfiler.getCachedOrDoProfile().sessionId,
            clientCapabilitySet = authorizationClient.configurationUtilInternal.clientCapabilitySet,
            clientSecret = oAuthClient.getClientIdAndSecret().clientSecret,
            deviceId = deviceIdentifier.identifier,
            tenantIds =
            IntuitAppReference.fromAssetAlias(assetAlias = configuration.assetAlias.value)
                ?.identityTenantsSignIn?.map { it.namespaceId }
                ?: listOf(IdentityTenant.IntuitCustomer.namespaceId),
        ),
        useClientCredentials,
    )

    /**
     * securityCategory defaults to the configured one; a null from either source becomes Orange in
     * the request.
     */
    internal suspend fun signInWithAccessToken(
        securityCategory: SecurityCategory? = configuration.intendedSecurityCategory,
    ): AuthResult {
        // Sends no tenant ids and no identifiers; the server works from the access token held by
        // the authorization client.
        val result =
            sioFeature.signInWithAccessToken(
                input =
                SignInWithAccessTokenRequest.SignInWithAccessTokenInput(
                    intent =
                    Intent(
                        appGroup = configuration.resolvedIntuitAppGroup.text,
                        assetAlias = configuration.assetAlias.value,
                        securityCategory =
                        securityCategory?.text
                            ?: SecurityCategory.Orange.text,
                        scopes = configuration.scopes,
                        redirectUri = authorizationClient.configurationUtilInternal.redirectUrl,
                        principalAccounts = principalAccounts,
                    ),
                    profilingId = authorizationClient.riskProfiler.getCachedOrDoProfile().sessionId,
                    clientCapabilitySet = authorizationClient.configurationUtilInternal.clientCapabilitySet,
                    clientSecret = oAuthClient.getClientIdAndSecret().clientSecret,
                    deviceId = deviceIdentifier.identifier,
                ),
            )

        // Maps the three result variants, and only the denial variant throws.
        return when (result) {
            is SignInWithAccessTokenRequest.SignInWithAccessTokenResult.SignInWithAccessTokenAccessDenied -> {
                // Any denial code maps to AccessDeniedException.
                throw AccessDeniedException(context, result.code)
            }
            is SignInWithAccessTokenRequest.SignInWithAccessTokenResult.SignInWithAccessTokenNothingElseRequired -> {
                // oauth2Session is nullable; when it is null nothing is stored, yet the method
                // still returns Passed.
                result.oauth2Session?.let { oAuthSession ->
                    authorizationClient.httpClientInternal.saveUserInfo(authorizationClient,
                        oAuthSession.digitalIdentity.username,
                        oAuthSession.digitalIdentity.pseudonymId,
                        oAuthSession,
                    )
                    authorizationClient.httpClientInternal.authProvider.storeUsernameAutogenerated(
                        oAuthSession.digitalIdentity.usernameMachineGenerated,
                    )

                    // Realm ids from this session replace the stored ones.
                    authorizationClient.secureDataInternal.saveRealmIds(oAuthSession.principalAccounts)
                }
                return AuthResult.Passed(
                    userIdentifierInfo =
                    UserIdentifierInfo(
                        username = result.oauth2Session?.digitalIdentity?.username,
                        userIdPseudonym = result.oauth2Session?.digitalIdentity?.pseudonymId,
                        isUsernameAutogenerated = result.oauth2Session?.digitalIdentity?.usernameMachineGenerated ?: false,
                    ),
                )
            }
            is SignInWithAccessTokenRequest.SignInWithAccessTokenResult.SignInWithAccessTokenSomethingElseRequired -> {
                // Realm ids are saved before the tokens here, the reverse of the other paths;
                // nothing is stored when the intermediate session is null.
                result.intermediateOAuth2Session?.let { intermediateOAuth2Session ->
                    authorizationClient.secureDataInternal.saveRealmIds(intermediateOAuth2Session.principalAccounts)
                    // Uses the same bearer token response shape as the TOTP challenge path.
                    val accessTokenResponse =
                        AuthorizationService.AccessAndRefreshTokenResponse(
                            accessToken = intermediateOAuth2Session.accessToken.token,
                            tokenType = "bearer",
                            expiresIn = intermediateOAuth2Session.accessToken.expiresInSeconds.toLong(),
                            refreshToken = intermediateOAuth2Session.refreshToken?.token,
                            refreshTokenExpiresIn = intermediateOAuth2Session.refreshToken?.expiresInSeconds?.toLong(),
                            scope = null,
                        )

                    // Stores the intermediate tokens so the next challenge call can use them.
                    authorizationClient.httpClientInternal.authProvider.storeAccessAndRefreshTokens(accessTokenResponse, true)
                }
                return AuthResult.ChallengeRequired(
                    challengeOptions =
                    mapSignInOptionsToChallengeOptions(result.options, result.automaticOptionSelection),
                    userIdentifierInfo =
                    UserIdentifierInfo(
                        username = result.intermediateOAuth2Session?.digitalIdentity?.username,
                        userIdPseudonym = result.intermediateOAuth2Session?.digitalIdentity?.pseudonymId,
                        isUsernameAutogenerated = result.intermediateOAuth2Session?.digitalIdentity?.usernameMachineGenerated ?: false,
                    ),
                )
            }
        }
    }

    // -----------------------------------------------------------------
    //
    //  Delegate
    //
    // -----------------------------------------------------------------

    @Deprecated("Use delegate instead")
    var identityClientDelegate: IdentityClientDelegate?
        get() = delegate
        set(value) {
            // Writes through the delegate property, so its setter also updates the web sign-in
            // delegate.
            delegate = value
        }

    /**
     * Holds the app's delegate and keeps the authorization client's web sign-in delegate in step
     * with it.
     */
    var delegate: IdentityClientDelegate? = null
        set(value) {
            // A non-null delegate is wrapped so web sign-in events reach it; null clears the
            // authorization client's delegate.
            if (value != null) {
                authorizationClient.setSignInFromWebDelegate(
                    IdentityClientSignInFromWebDelegate(value),
                )
            } else {
                authorizationClient.setSignInFromWebDelegate(null)
            }
            // The backing field is set only after the authorization client has been updated.
            field = value
        }

    // -----------------------------------------------------------------
    //
    //  UI components
    //
    // -----------------------------------------------------------------

    /**
     * Display name shown in the sign-in settings.
     */
    val signInSettingsDisplayName: String
        get() = authorizationClient.signInSettingsDisplayName

    /**
     * Each call returns a new fragment bound to this configuration's app token.
     */
    fun createSignInSettingsFragment(): Fragment {
        return SignInSettingsFragment.newInstance(configuration.appToken)
    }

    // -----------------------------------------------------------------
    //
    //  App session state
    //
    // -----------------------------------------------------------------

    /**
     * Current user. May be null if no user has been identified.
     */
    val currentUser: Flow<IdentityUser?>
        get() = IdentityClientUserFlow(
            authorizationClient.secureDataInternal.flow.let { secureDataFlow ->
                secureDataFlow.combine(_authorizationStateFlow) { transaction, state ->
                    currentUserKey(transaction, state)
                }
            }.distinctUntilChanged(), this)

    /**
     * Returns the first value of currentUser.
     */
    suspend fun getCurrentUser(): IdentityUser? = currentUser.firstOrNull()

    /**
     * Fetches remote configuration, then recomputes the API version; the field changes and a
     * metric is sent only when the version differs. Example: testing version Default, stored V1,
     * and the remote mode is now ForceV2, so the field becomes V2 and the event reports "default".
     */
    internal suspend fun updateConfigurationIfNeeded() {
        // Must finish before the version is recomputed, because that recompute reads
        // ConfigurationController.config.
        ConfigurationController.retrieveConfiguration()
        getIdentityServiceAPIVersion().let { identityServiceAPIVersion ->
            if (this.identityServiceAPIVersion != identityServiceAPIVersion) {
                this.identityServiceAPIVersion = identityServiceAPIVersion

                MetricsEventBroadcaster.broadcastEvent(
                    eventName = MetricsEventName.UPDATE_REMOTE_CONFIGURATION.value,
                    eventAttributes = mapOf(
                        MetricsAttributeName.REMOTE_CONFIGURATION_FILE_VERSION to
                                ConfigurationController.config.remoteConfigurationFileVersion.toString(),
                        MetricsAttributeName.IDENTITY_SERVICE_API_TESTING_CONFIGURATION_VERSION to
                                when (configuration.testingConfiguration.identityServiceAPIVersion) {
                                    IdentityConfiguration.IdentityServiceAPIVersion.Default -> "default"
                                    IdentityConfiguration.IdentityServiceAPIVersion.V1 -> "v1"
                                    IdentityConfiguration.IdentityServiceAPIVersion.V2 -> "v2"
                                },
                    ),
                    offeringId = configuration.assetAlias.value,
                )
            }
        }
    }

    /**
     * A testing override other than Default always wins. Otherwise the remote mode decides:
     * ForceV1 gives V1, ForceV2 gives V2, and RolloutV1ToV2 asks the rollout object, backed by
     * sharedPreferences, using percentageIn20Group.
     */
    private fun getIdentityServiceAPIVersion(): IdentityConfiguration.IdentityServiceAPIVersion {
        val identityServiceAPILogger = TaggedIdentityLogger("Identity/Rollout")
        var identityServiceAPIVersion = configuration.testingConfiguration.identityServiceAPIVersion

        // Default means no override, so the remote configuration is consulted.
        if (identityServiceAPIVersion == IdentityConfiguration.IdentityServiceAPIVersion.Default) {
            ConfigurationController.config.identityServiceAPI.let { identityServiceAPIConfig ->
                identityServiceAPILogger.d("identityServiceAPIConfig = $identityServiceAPIConfig")
                identityServiceAPIVersion =
                    when (identityServiceAPIConfig.mode) {
                        IdentityServiceAPIConfiguration.Mode.ForceV1 -> {
                            IdentityConfiguration.IdentityServiceAPIVersion.V1
                        }
                        IdentityServiceAPIConfiguration.Mode.ForceV2 -> {
                            IdentityConfiguration.IdentityServiceAPIVersion.V2
                        }
                        IdentityServiceAPIConfiguration.Mode.RolloutV1ToV2 -> {
                            // The rollout decision is delegated entirely; this method adds no
                            // logic of its own here.
                            identityServiceAPIRollout.version(identityServiceAPIConfig.percentageIn20Group)
                        }
                    }
            }
        } else {
            // Logs only; the override is returned unchanged.
            identityServiceAPILogger.d("Using testingConfiguration.identityServiceAPIVersion = $identityServiceAPIVersion")
        }

        return identityServiceAPIVersion
    }

    /**
     * Passes the token straight to the authorization client, including null.
     */
    fun setPushToken(token: String?) {
        authorizationClient.setPushToken(token)
    }

    // -----------------------------------------------------------------
    //
    //  Sign in / out
    //
    // -----------------------------------------------------------------

    /**
     * Returns true if this app supports signing in from the web.
     */
    suspend fun canAttemptWebToAppSignIn(): Boolean {
        // The result comes entirely from the authorization client's extension function.
        return authorizationClient.canAttemptSignInFromWeb()
    }

    /**
     * Returns a URL to a web page used for signing in from the web.
     * @param [identityProvider] The authentication provider to initiate the sign in.
     * @param [allowSignUp] Through the web sign in flow, a user will be able to choose the "sign
     *        in" or "sign up" pages when signing in with a provider.
     * @param [extraParameters] A key-value map of additional parameters to include with the
     *        authorization URL sent to the web SSO server.
     */
    @Throws(IntuitIdentityException::class)
    suspend fun createWebSignInRequest(
        identityProvider: IdentityProvider,
        allowSignUp: Boolean = true,
        extraParameters: Map<String, String> = emptyMap(),
    ): WebSignInRequest {
        // Only the provider's partnerId is passed on, along with the sign-up flag and the extra
        // parameters.
        return authorizationClient.retrievePartnerSignInUrl(identityProvider.partnerId, allowSignUp, extraParameters)
    }

    /**
     * Signs the user in based on a web response URL.
     * @param [url] A URL received upon the completion of signing in through the web sign in flow.
     */
    @Throws(IntuitIdentityException::class)
    suspend fun signInWithWebResponse(url: String) {
        // The authorization client parses the URL and completes sign-in; its exceptions reach the
        // caller unchanged.
        authorizationClient.signInWithPartnerSignInResponseUrl(url)
    }

    /**
     * Handles an incoming intent.
     */
    fun handleIntent(intent: android.content.Intent): HandleIntentResult {
        // Uses the application context stored on this client rather than an activity context.
        return authorizationClient.handleIntent(context, intent)
    }

    // -----------------------------------------------------------------
    //
    //  Risk profiling
    //
    // -----------------------------------------------------------------

    /**
     * Performs risk profiling against Authorization services, to capture data about this device.
     * Throws an exception if risk profiling fails.
     * @return risk data collected. Not intended to be interacted with.
     */
    @Throws(IntuitIdentityException::class)
    suspend fun performRiskProfiling(): Map<String, String> {
        // The returned map comes straight from the authorization client.
        return authorizationClient.performRiskProfiling()
    }

    // -----------------------------------------------------------------
    //
    //  Push handling
    //
    // -----------------------------------------------------------------

    /**
     * Returns true if the given push message data was pushed from the Intuit Identity server
     * infrastructure.
     * @param data the raw data of the remote message that was decoded.
     */
    fun handleAuthRemoteMessage(data: Map<String, String>): Boolean {
        // Both checking and handling are done by the authorization client's extension.
        return authorizationClient.handleAuthRemoteMessage(data)
    }

    // -----------------------------------------------------------------
    //
    //  Automation support
    //
    // -----------------------------------------------------------------

    @Throws(IntuitIdentityException::class)
    suspend fun signInWithTestUser(
        username: String,
        password: String,
    ): IdentityUser =
        when (val result =
            startAuthentication(
                username = username,
                password = password,
            )
        ) {
            is AuthenticationResult.Completed -> {
                // A completed sign-in still throws if no current user is available afterward.
                getCurrentUser()
                    ?: throw IntuitIdentityException(message = "UNAUTHORIZED_CLIENT")
            }
            is AuthenticationResult.ChallengesAvailable -> {
                // Test sign-in succeeds only for accounts that complete without challenges; any
                // challenge throws the same error as a missing user.
                throw IntuitIdentityException(message = "UNAUTHORIZED_CLIENT")
            }
        }

    // -----------------------------------------------------------------
    //
    //  App-to-App Sign In
    //
    // -----------------------------------------------------------------

    /**
     * Returns true if this app can attempt sign in from a partner app.
     */
    suspend fun canAttemptAppToAppSignIn(): Boolean = authorizationClient.canAttemptAppToAppSso()

    /**
     * Starts a new Identity SDK app session, using the app token specified in the
     * configuration of this client.
     */
    fun startAppSession() {
        // The companion token is set before the controller is called, so getAppToken works during
        // and after that call.
        appToken = configuration.appToken
        // The controller receives this client, not only the token.
        identityDependencies.appSessionController.startAppSession(this)
    }

    // -----------------------------------------------------------------
    //
    //  Sign in / Sign Up flows
    //
    // -----------------------------------------------------------------

    suspend fun presentSignInUp(
        initialExperience: SignInUpExperience = SignInUpExperience.SignIn,
        userIdentifierSet: UserIdentifierSet? = null,
    ): SignInUpResult {
        // Refreshes configuration first so the flow uses the current API version.
        updateConfigurationIfNeeded()
        val signInUpConfiguration =
            when (initialExperience) {
                SignInUpExperience.SignIn -> getSignInConfiguration(userIdentifierSet)
                SignInUpExperience.SignUp -> getSignUpConfiguration()
            }

        // Suspends until the receiver's callback passes the result to handleSignInUpResult, which
        // gets the continuation. The receiver and cancel handler are set up before the activity
        // starts.
        return suspendCancellableCoroutine { cont ->
            val receiver =
                SignInUpResultReceiver(this) { receiver, result ->
                    handleSignInUpResult(receiver, result, cont, this, userIdentifierSet)
                }
            // If the caller's coroutine is cancelled, the handler is given the receiver.
            cont.invokeOnCancellation(IdentityClientSignInUpCancelHandler(receiver))
            // The cast throws ClassCastException unless the internal configuration is a
            // BaseFlowConfiguration.
            startSignInUp(signInUpConfiguration as BaseFlowConfiguration)
        }
    }

    /**
     * Launches the authorization activity from the application context, with this configuration's
     * app token.
     */
    internal fun startSignInUp(signInUpConfiguration: BaseFlowConfiguration) {
        authorizationClient.startAuthorizationClientActivity(
            context = context,
            flowConfigs = signInUpConfiguration,
            appToken = configuration.appToken.value,
        )
    }

    /**
     * Returns a sign-in configuration based on provided user identifiers.
     *
     * @param [userIdentifierSet] The set of user identifiers to customize the sign-in page with.
     */
    internal suspend fun getSignInConfiguration(userIdentifierSet: UserIdentifierSet?): SignInConfigurationInternal {
        // Uses the app's provider result for the current environment, or a default
        // SignInConfiguration when no provider is set. Logo bar items are applied before
        // returning.
        return SignInUpUtil.signInConfigToV1SignInConfiguration(
            configuration.signInConfigurationProvider?.let {
                it(configuration.environment)
            } ?: SignInConfiguration(), configuration.testingConfiguration, configuration.assetAlias, userIdentifierSet,
        ).also {
            setLogoBarItems(it)
        }
    }

    /**
     * Returns a sign-up configuration.
     */
    internal suspend fun getSignUpConfiguration(): SignUpConfigurationInternal {
        // Same pattern as sign-in, but without user identifiers and without the asset alias.
        return SignInUpUtil.signUpConfigToV1SignUpConfiguration(
            configuration.signUpConfigurationProvider?.let {
                it(configuration.environment)
            } ?: SignUpConfiguration(), configuration.testingConfiguration,
        ).also {
            setLogoBarItems(it)
        }
    }

    /**
     * Brands from the appearance provider are used when they are non-null. A null provider or null
     * brand list falls back to the defaults, while an empty list gives an empty logo bar.
     */
    private fun setLogoBarItems(signInUpConfiguration: SignUpSignInBaseConfiguration) {
        signInUpConfiguration.setLogoBarItems(
            (configuration.appearanceConfigurationProvider?.let { it(configuration.environment) }?.associatedBrands?.toTypedArray()
                ?: defaultLogoBarItems(configuration)),
        )
    }

    /**
     * Picks brands by the default locale, puts the app's own brand first if it is missing, then
     * keeps at most three.
     */
    private fun defaultLogoBarItems(configuration: IdentityConfiguration): Array<AppearanceConfiguration.IntuitBrand> {
        val logoBarItems = mutableListOf<AppearanceConfiguration.IntuitBrand>()

        // Matching uses Locale equality, so only exact US, CANADA or UK locales take these
        // branches; for example fr_CA goes to the else branch.
        when (Locale.getDefault()) {
            Locale.US, Locale.CANADA -> {
                logoBarItems.add(AppearanceConfiguration.IntuitBrand.TurboTax)
                logoBarItems.add(AppearanceConfiguration.IntuitBrand.CreditKarma)
                logoBarItems.add(AppearanceConfiguration.IntuitBrand.QuickBooks)
                logoBarItems.add(AppearanceConfiguration.IntuitBrand.Mailchimp)
            }
            Locale.UK -> {
                logoBarItems.add(AppearanceConfiguration.IntuitBrand.QuickBooks)
                logoBarItems.add(AppearanceConfiguration.IntuitBrand.Mailchimp)
                logoBarItems.add(AppearanceConfiguration.IntuitBrand.CreditKarma)
            }
            else -> {
                logoBarItems.add(AppearanceConfiguration.IntuitBrand.QuickBooks)
                logoBarItems.add(AppearanceConfiguration.IntuitBrand.Mailchimp)
            }
        }

        // Example: US locale, and the app's brand is not among the four, so it is inserted at
        // index 0, giving five entries; take(3) then keeps the app's brand and the first two
        // locale brands.
        IntuitAppReference.fromAssetAlias(configuration.assetAlias.value)?.intuitBrand?.let {
            if (!logoBarItems.contains(it)) {
                logoBarItems.add(0, it)
            }
        }

        // take(3) returns fewer items when the list is shorter, for example two entries for the
        // else branch.
        return logoBarItems.take(3).toTypedArray()
    }

    // -----------------------------------------------------------------
    //
    //  Authorization
    //
    // -----------------------------------------------------------------

    /**
     * Configures an Authorization controller with a collection of Authorization resources. Using
     * this method will overwrite the existing resources defined in that controller, and also update
     * the list of all Authorization allowed resources.
     */
    fun configureAuthorizationResources(resources: List<Authorization.Resource>) {
        // Accessing authZController here builds it and the remediation controller if they don't
        // exist yet.
        authZController.configure(resources = resources, authorizationConfiguration = configuration.authorizationConfiguration)
    }

    // -----------------------------------------------------------------
    //
    //  Account Selection
    //
    // -----------------------------------------------------------------
    internal val principalAccounts: List<PrincipalAccountInput>?
        get() {
            // Builds a fresh list on each read from the stored realm ids.
            val principalAccounts = mutableListOf<PrincipalAccountInput>()
            // A blank or null realmId is skipped; otherwise it is added first as a direct,
            // non-impersonated account.
            authorizationClient.secureDataInternal.realmId?.let {
                if (it.isNotBlank()) {
                    principalAccounts.add(
                        PrincipalAccountInput(
                            id = it,
                            trustedImpersonator = false,
                        ),
                    )
                }
            }
            // The user-context realm is added second and marked as a trusted impersonator.
            authorizationClient.secureDataInternal.userContextRealmId?.let {
                if (it.isNotBlank()) {
                    principalAccounts.add(
                        PrincipalAccountInput(
                            id = it,
                            trustedImpersonator = true,
                        ),
                    )
                }
            }

            // Returns null rather than an empty list, so requests leave principalAccounts unset
            // when neither id is present.
            return if (principalAccounts.isEmpty()) {
                null
            } else {
                principalAccounts
            }
        }

    /**
     * Returns null if either stored time is missing. The millisecond difference is truncated to
     * whole seconds, for example 3,600,500 ms gives 3600.
     */
    internal fun getAccessTokenDuration(): Long? {
        val end = authorizationClient.secureDataInternal.accessTokenValidEndDateTime ?: return null
        val start = authorizationClient.secureDataInternal.accessTokenValidStartDateTime ?: return null
        return TimeUnit.SECONDS.convert(end.time - start.time, TimeUnit.MILLISECONDS)
    }

    /**
     * Same calculation as the access-token duration, using the refresh-token validity times.
     */
    internal fun getRefreshTokenDuration(): Long? {
        val end = authorizationClient.secureDataInternal.refreshTokenValidEndDateTime ?: return null
        val start = authorizationClient.secureDataInternal.refreshTokenValidStartDateTime ?: return null
        return TimeUnit.SECONDS.convert(end.time - start.time, TimeUnit.MILLISECONDS)
    }
}

/**
 * Shares the class's name, so callers write IdentityClient(configuration) while the constructor
 * stays internal; the library builds the client.
 */
@Throws(IllegalStateException::class)
fun IdentityClient(configuration: IdentityConfiguration): IdentityClient =
    IdentityLibrary.createIdentityClient(configuration)

/**
 * Looks up the client registered for the token; the library may throw IllegalStateException, as
 * declared. The extension below keeps the JVM name identityClientOf because it would otherwise
 * compile to the same static signature as this function.
 */
@Throws(IllegalStateException::class)
fun getIdentityClient(appToken: AppToken): IdentityClient =
    IdentityLibrary.getAppTokenDependencies(appToken).identityClient

/**
 * The client already registered for this app token, as [getIdentityClient].
 */
@JvmName("identityClientOf")
@Throws(IllegalStateException::class)
fun AppToken.getIdentityClient(): IdentityClient = getIdentityClient(this)
