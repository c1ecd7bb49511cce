package com.intuit.spc.authorization.handshake.internal

import com.intuit.spc.authorization.handshake.BestAccountLookupCompletionHandler
import com.intuit.spc.authorization.handshake.internal.http.requests.bestAccountLookupAsync
import kotlinx.coroutines.Job
import android.app.Activity
import android.content.Context
import android.net.Uri
import com.intuit.identity.AppearanceConfiguration
import com.intuit.identity.AssetAlias
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.AuthorizationClientConfiguration
import com.intuit.identity.AuthorizationState
import com.intuit.identity.ExperimentConfiguration
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.IdentityEnvironment
import com.intuit.identity.IntuitAppGroup
import com.intuit.identity.InternalEvent
import com.intuit.identity.InternalSignOutReason
import com.intuit.identity.Logger
import com.intuit.identity.SessionPolicy
import com.intuit.identity.internal.signinup.signup.SignUpConfigurationInternal
import com.intuit.identity.AppToken
import com.intuit.identity.oauth.OAuthClient
import com.intuit.identity.sso.web.SignInFromWebDelegate
import com.intuit.identity.telemetry.data.BuildInfo
import com.intuit.identity.telemetry.data.DeviceIdentifier
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.identity.toIdentityAuthorizationState
import com.intuit.iip.common.util.FidoUtil
import com.intuit.iip.common.util.SignUpSignInInputServices
import com.intuit.iip.fido.IFidoClient
import com.intuit.iip.fido.nnl.NnlAdapter
import com.intuit.iip.fido.nnl.NnlFidoClient
import com.intuit.iip.fido.nnl.transaction.INnlDeregTransaction
import com.intuit.iip.fido.nnl.transaction.INnlInitFinishTransaction
import com.intuit.iip.fido.nnl.transaction.INnlLocalDeregTransaction
import com.intuit.iip.fido.nnl.transaction.INnlTransactionFactory
import com.intuit.iip.fido.nnl.transaction.IntuitNnlAuthTransaction
import com.intuit.iip.fido.nnl.transaction.IntuitNnlDeregTransaction
import com.intuit.iip.fido.nnl.transaction.IntuitNnlLocalDeregTransaction
import com.intuit.iip.fido.nnl.transaction.IntuitNnlRegTransaction
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.handshake.RefreshAccessTokenCompletionHandler
import com.intuit.identity.listeners.RetrieveMergeCandidatesCompletionHandler
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil
import com.intuit.spc.authorization.handshake.internal.http.AuthProvider
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.RiskProfiler
import com.intuit.spc.authorization.handshake.internal.http.requests.activateClient
import com.intuit.spc.authorization.handshake.internal.http.requests.refreshAccessTokenAsync
import com.intuit.spc.authorization.handshake.internal.http.requests.refreshAccessTokenBlocking
import com.intuit.spc.authorization.handshake.internal.http.requests.requestAccessTokenWithAuthorizationCodeAsync
import com.intuit.spc.authorization.handshake.internal.http.requests.retrieveMergeCandidatesAsync
import com.intuit.spc.authorization.handshake.internal.http.requests.revokeToken
import com.intuit.spc.authorization.handshake.internal.http.requests.syncPushToken
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService
import com.intuit.spc.authorization.handshake.internal.security.SecureData
import com.intuit.spc.authorization.handshake.internal.security.SecureDataProperties
import com.intuit.spc.authorization.handshake.internal.security.deleteTokenDataAsync
import com.intuit.spc.authorization.handshake.internal.security.saveRealmIds
import com.intuit.spc.authorization.handshake.internal.security.resetSignInFromWebAttempt
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOAuth2Session
import androidx.appcompat.app.AlertDialog
import com.intuit.identity.internal.IdentityLibrary
import com.intuit.spc.authorization.util.TimedMeasurement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Common state and behaviour of an authorization client: the secure store of tokens and user
 * data, the networking client with its authorization provider, risk profiling, application
 * locking and the derived authorization state. [AuthorizationClient] is the public face of it.
 */
open class AuthorizationClientInternal internal constructor(
    androidContext: Context,
    envType: IdentityEnvironment,
    internal val appToken: String,
    offeringId: String? = null,
    internal val assetId: String? = null,
    val authorizedIdentitySlot: Int = 0,
    intuitAppGroup: IntuitAppGroup? = null,
    internal val testingConfiguration: IdentityConfiguration.TestingConfiguration,
    deviceIdentifier: DeviceIdentifier,
    buildInfo: BuildInfo,
    internal val identityConfiguration: IdentityConfiguration,
    authorizationStateFlow: MutableStateFlow<IdentityAuthorizationState>? = null,
    secureData: SecureData? = null,
    mockOAuthClient: OAuthClient? = null,
) {

    /**
     * How long the application may stay in the background before biometric or screen lock
     * unlocking is required again. The constants are in increasing order of [seconds]; settings
     * screens rely on that order.
     */
    enum class LockDuration(val seconds: Int) {
        IMMEDIATE(0),
        TWO_MINUTES(2 * 60),
        FIFTEEN_MINUTES(15 * 60),
        ONE_HOUR(60 * 60),
        ONE_WEEK(7 * 24 * 60 * 60),
        INFREQUENTLY(30 * 24 * 60 * 60);

        companion object {
            /**
             * The duration stored as [seconds]; a value that matches no constant (the session
             * policy maximum stored for [INFREQUENTLY]) reads back as [INFREQUENTLY], a missing
             * value as null.
             */
            @JvmStatic
            fun valueOf(seconds: Int?): LockDuration? {
                if (seconds == null) return null
                return values().firstOrNull { it != INFREQUENTLY && it.seconds == seconds } ?: INFREQUENTLY
            }
        }
    }

    companion object {
        private const val DATASTORE_DIRECTORY = "authorization"
        private const val DATASTORE_FILE_NAME = "AuthorizationClientDatastore"

        /**
         * Prompts for biometric registration stop after this many suggestions.
         */
        private const val MAX_BIOMETRIC_PROMPT_COUNT = 3

        /** local-part@domain with a top-level domain of two or more letters (matched ignoring case). */
        private const val EMAIL_ADDRESS_REGEX = "[A-Z0-9._%+'-]+@[A-Z0-9.-]+\\.[A-Z]{2,}"

        /** Digits with an optional leading '+' and the usual separators. */
        private const val PHONE_NUMBER_REGEX = "\\+?[0-9][0-9 ().-]*"

        /** User IDs are any run of non-blank characters (an email address is a valid user ID). */
        private const val USER_ID_REGEX = "[^\\s]+"

        /** Security answers need at least one non-blank character. */
        private const val SECURITY_ANSWER_REGEX = ".*\\S.*"

        /**
         * Serializes the blocking token and state transactions of every client instance.
         */
        @JvmField
        val synchronizationInternal = Any()
    }

    internal val contextInternal: Context = androidContext.applicationContext ?: androidContext

    /** Scope of the client's own background work; a failing job does not cancel the others. */
    internal val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Held while the authorization state is checked and the access token refreshed. */
    internal val authMutex = Mutex()

    internal var _offeringId: String = offeringId ?: identityConfiguration.assetAlias.value
    internal var _namespaceId: String? = null
    internal var _targetAAL: Int? = null
    internal var _authorizationStateFlow: MutableStateFlow<IdentityAuthorizationState>? = authorizationStateFlow
    internal var _accountManagerExtraParameters: Map<String, String>? = null
    internal var _authorizationClientConfiguration: AuthorizationClientConfiguration? = null
    private var _sessionPolicy: SessionPolicy? = identityConfiguration.sessionPolicy
    private var _experimentConfiguration: ExperimentConfiguration? = null
    private var _signInFromWebDelegate: SignInFromWebDelegate? = null

    /** Scopes requested for the tokens of this client. */
    internal var scopes: List<String> = identityConfiguration.scopes.orEmpty()

    /** Offering data sent as the authorization context of sign-in and sign-up requests. */
    internal var offeringInfo: Map<String, String>? = null

    /** Extra data added to sign-in and sign-up metrics. */
    internal var extraData: Map<String, Any>? = null

    internal var termsOfServiceUrl: String? = identityConfiguration.termsOfServiceUrl.toString()
    internal var appearanceConfiguration: AppearanceConfiguration? = null

    /** SMS app hash sent outside the production environments. */
    internal var smsAppHashPreProd: String? = null

    /** State token of the last partner (web) sign-in request; the response must carry it back. */
    internal var lastSignInStateToken: String? = null

    /** Consecutive failed sign-in attempts of this client instance. */
    internal var signInFailureCountInternal: Int = 0
        private set

    /** True when the last sign-out was asked for by the user. */
    internal var wasSignOutUserInitiatedInternal: Boolean = false
        private set

    /** Set when the push token changed and must be sent again. */
    private var shouldPerformCredentialSync = false

    internal val internalIdentityEvents = MutableSharedFlow<InternalEvent>(extraBufferCapacity = 64)

    internal val configurationUtilInternal: ConfigurationUtil = ConfigurationUtil(
        context = contextInternal,
        identityEnvironment = envType,
        assetAlias = AssetAlias(_offeringId),
        assetId = assetId,
        intuitAppGroup = intuitAppGroup,
        deviceIdentifier = deviceIdentifier,
        buildInfo = buildInfo,
        customerSupportUrl = identityConfiguration.customerSupportUrl,
    )

    internal val secureDataInternal: SecureData = secureData ?: createSecureData(envType)

    internal val authProvider: AuthProvider = AuthProvider(this)

    internal val riskProfiler: RiskProfiler = TrustDefenderRiskProfiler(
        adapterId = configurationUtilInternal.riskProfilingAdapterId,
        threatMetrixOrganizationId = configurationUtilInternal.threatMetrixOrganizationId,
        context = contextInternal,
        offeringId = _offeringId,
        cacheProvider = object : RiskProfiler.CacheProvider {
            override var sessionId: String?
                get() = secureDataInternal.sessionId
                set(value) {
                    secureDataInternal.transactionBlocking { sessionId = value }
                }
            override var sessionIdSavedDateTime: Date?
                get() = secureDataInternal.sessionIdSavedDateTime
                set(value) {
                    if (value != null) {
                        secureDataInternal.transactionBlocking(SessionIdSavedDateTimeSetter(value))
                    } else {
                        secureDataInternal.transactionBlocking { sessionIdSavedDateTime = null }
                    }
                }
        },
        testingForceFailure = testingConfiguration.forceRiskProfilingFailure,
        onFailure = { reason ->
            Logger.getInstance().logError("Risk profiling failed: $reason")
            MetricsEventBroadcaster.broadcastEvent(
                MetricsEventName.RISK_PROFILING_FAILURE.value,
                mapOf(
                    MetricsAttributeName.EVENT_CATEGORY to "error",
                    MetricsAttributeName.ERROR_DESCRIPTION to reason
                ),
                _offeringId
            )
        },
        onTimedMeasurement = { callingContext, measurement ->
            MetricsEventBroadcaster.broadcastEvent(
                MetricsEventName.RISK_PROFILING_SUCCESS.value,
                mapOf(
                    MetricsAttributeName.EVENT_CATEGORY to "api",
                    MetricsAttributeName.API_NAME to callingContext.name,
                    MetricsAttributeName.TIME_MEASUREMENT to measurement.stop().toString()
                ),
                _offeringId
            )
        },
    )

    internal val captchaProvider: IntuitCaptchaProvider by lazy {
        IntuitCaptchaProvider(
            authClient = this,
            context = contextInternal,
            appToken = appToken,
            offeringId = _offeringId,
            captchaBaseUrl = configurationUtilInternal.signInCaptchaUrl,
            redirectUrl = configurationUtilInternal.redirectUrl,
            secureWindow = WindowManagerFlagSecureCheck(this as AuthorizationClient),
        )
    }

    internal val baseOkHttpClient: OkHttpClient = identityConfiguration.okHttpClientBuilder?.build() ?: OkHttpClient()

    internal val httpClientInternal: HttpClient by lazy {
        HttpClient(
            context = contextInternal,
            accessServerBaseUrl = configurationUtilInternal.accessServerBaseUrl,
            accountsServerBaseUrl = configurationUtilInternal.accountsServerBaseUrl,
            iuxServerBaseUrl = configurationUtilInternal.iuxServerBaseUrl,
            authorizationServerBaseUrl = configurationUtilInternal.authorizationServerBaseUrl,
            remoteLoggingServerBaseUrl = configurationUtilInternal.remoteLoggingServerBaseUrl,
            configurationServerBaseUrl = configurationUtilInternal.configurationServerBaseUrl,
            factorsServerBaseUrl = configurationUtilInternal.factorsServerBaseUrl,
            credentialsServerBaseUrl = configurationUtilInternal.credentialsServerBaseUrl,
            consentServerBaseUrl = configurationUtilInternal.consentServerBaseUrl,
            authProvider = authProvider,
            riskProfiler = riskProfiler,
            captchaProvider = captchaProvider,
            offeringId = _offeringId,
            testingConfiguration = testingConfiguration,
            appGroup = intuitAppGroup,
            baseOkHttpClient = baseOkHttpClient,
        )
    }

    /** Kept for callers that read the networking client through its Java accessor name. */
    internal fun getHttpClient(): HttpClient = httpClientInternal

    internal val oAuthClient: OAuthClient by lazy {
        OAuthClientProvider(mockOAuthClient, this, appToken).invoke()
    }

    private fun createSecureData(envType: IdentityEnvironment): SecureData {
        val fileName = if (authorizedIdentitySlot == 0) DATASTORE_FILE_NAME else "$DATASTORE_FILE_NAME$authorizedIdentitySlot"
        val dataProtection = DataProtection(
            AndroidDeviceIdProvider(contextInternal),
            AndroidKeyStoreProvider(contextInternal),
            DataStoreProblemReporter(contextInternal, envType),
            fileName,
            _offeringId,
            this
        )
        dataProtection.initialize(contextInternal.getDir(DATASTORE_DIRECTORY, Context.MODE_PRIVATE))
        return SecureData(contextInternal, dataProtection)
    }

    // region Configuration values

    val sessionPolicy: SessionPolicy?
        get() = _sessionPolicy

    fun setSessionPolicy(sessionPolicy: SessionPolicy?) {
        _sessionPolicy = sessionPolicy
    }

    val experimentConfiguration: ExperimentConfiguration?
        get() = _experimentConfiguration

    fun setExperimentConfiguration(experimentConfiguration: ExperimentConfiguration?) {
        _experimentConfiguration = experimentConfiguration
    }

    fun setNamespaceId(namespaceId: String?) {
        _namespaceId = namespaceId
    }

    fun setTargetAAL(targetAAL: Int?) {
        _targetAAL = targetAAL
    }

    val signInFromWebDelegate: SignInFromWebDelegate?
        get() = _signInFromWebDelegate

    fun setSignInFromWebDelegate(delegate: SignInFromWebDelegate?) {
        _signInFromWebDelegate = delegate
    }

    /** Validators of the sign-up and sign-in form fields. */
    internal fun signUpInputValidatorsInternal(): SignUpSignInInputServices = SignUpSignInInputServices(
        EMAIL_ADDRESS_REGEX,
        PHONE_NUMBER_REGEX,
        USER_ID_REGEX,
        SECURITY_ANSWER_REGEX
    )

    /** Arguments handed from one screen to the screen with the fragment tag [tag]. */
    private val fragmentParams = HashMap<String, android.os.Bundle>()

    internal fun getFragmentParamsInternal(tag: String): android.os.Bundle? = fragmentParams[tag]

    internal fun setFragmentParamsInternal(tag: String, params: android.os.Bundle?) {
        if (params == null) fragmentParams.remove(tag) else fragmentParams[tag] = params
    }

    /** Help link of the phone proofing screen given by the sign-in flow; the identity proofing help page when none. */
    private var phoneProofingHelpUrl: String? = null

    internal fun _getPhoneProofingHelpUrlInternal(): String = phoneProofingHelpUrl ?: configurationUtilInternal.getIDPHelpUrl()

    internal fun _setPhoneProofingHelpUrlInternal(url: String?) {
        phoneProofingHelpUrl = url
    }

    /** The running best account lookup of the sign-in screen; a new lookup replaces it. */
    private var bestAccountLookupJob: Job? = null

    /**
     * Looks up the account that best matches [username] for [offeringId] (this client's offering
     * when null); the handler hears of the suggested email address on the main thread.
     */
    internal fun bestAccountLookupInternal(username: String, offeringId: String?, completionHandler: BestAccountLookupCompletionHandler) {
        bestAccountLookupJob?.cancel()
        bestAccountLookupJob = httpClientInternal.bestAccountLookupAsync(username, offeringId ?: _offeringId, completionHandler)
    }

    internal fun cancelBestAccountLookupJobInternal() {
        bestAccountLookupJob?.cancel()
        bestAccountLookupJob = null
    }

    // endregion

    // region Authorization state

    /**
     * State of the stored tokens. Reading the secure store may fail (for example when the
     * protected data cannot be decrypted), which gives [InternalAuthorizationState.PROTECTED_DATA_UNAVAILABLE].
     */
    internal val internalAuthorizationState: InternalAuthorizationState
        get() = try {
            secureDataInternal.transactionBlocking {
                val data = this
                val now = Date()
                when {
                    data.clientId == null || data.clientSecret == null -> InternalAuthorizationState.ACTIVATION_REQUIRED
                    data.accessToken == null -> InternalAuthorizationState.SIGNED_OUT
                    data.isAccessTokenRestricted -> InternalAuthorizationState.SIGNED_IN_BUT_RESTRICTED
                    data.accessTokenValidEndDateTime?.after(now) == true -> InternalAuthorizationState.SIGNED_IN
                    data.refreshToken != null && data.refreshTokenValidEndDateTime?.after(now) != false ->
                        InternalAuthorizationState.REFRESH_ACCESS_TOKEN_REQUIRED
                    else -> InternalAuthorizationState.SIGNED_OUT
                }
            }
        } catch (e: Exception) {
            Logger.getInstance().log(e)
            InternalAuthorizationState.PROTECTED_DATA_UNAVAILABLE
        }

    /**
     * The public state: a signed-in user whose application lock timer has run out reads as
     * [AuthorizationState.APPLICATION_LOCKED]; a restricted token (a challenge is still pending)
     * and a missing activation read as signed out.
     */
    internal val authorizationStateInternal: AuthorizationState
        get() = when (internalAuthorizationState) {
            InternalAuthorizationState.PROTECTED_DATA_UNAVAILABLE -> AuthorizationState.PROTECTED_DATA_UNAVAILABLE
            InternalAuthorizationState.ACTIVATION_REQUIRED,
            InternalAuthorizationState.SIGNED_OUT,
            InternalAuthorizationState.SIGNED_IN_BUT_RESTRICTED -> AuthorizationState.SIGNED_OUT
            InternalAuthorizationState.SIGNED_IN,
            InternalAuthorizationState.REFRESH_ACCESS_TOKEN_REQUIRED ->
                if (isApplicationLockExpired()) AuthorizationState.APPLICATION_LOCKED else AuthorizationState.SIGNED_IN
        }

    /** Pushes the current state to the state flow the identity client observes. */
    internal fun updateAuthorizationStateFlow() {
        _authorizationStateFlow?.value = authorizationStateInternal.toIdentityAuthorizationState()
    }

    internal val isActivationRequiredInternal: Boolean
        get() = secureDataInternal.transactionBlocking(ActivationRequiredCheck)

    @JvmName("activationRequiredInternal")
    internal fun isActivationRequiredInternal(): Boolean = isActivationRequiredInternal

    internal val isProxyActivationRequiredInternal: Boolean
        get() = secureDataInternal.transactionBlocking(ProxyActivationRequiredCheck)

    internal val isOauthSignedOutInternal: Boolean
        get() = when (internalAuthorizationState) {
            InternalAuthorizationState.SIGNED_OUT, InternalAuthorizationState.ACTIVATION_REQUIRED -> true
            else -> false
        }

    /** Authorization headers for web requests of the signed-in user; empty without an access token. */
    internal val webRequestAuthorizationHeadersInternal: Map<String, String>
        get() {
            val accessToken = secureDataInternal.accessToken ?: return HashMap()
            return hashMapOf(HttpClient.AUTHORIZATION_HEADER_NAME to HttpClient.getAuthorizationHeaderValue(accessToken))
        }

    // endregion

    // region Tokens

    /**
     * Stores the tokens of a completed sign-in session and records the sign-in. A restricted
     * token is kept until the pending challenge is passed.
     */
    internal fun storeAccessAndRefreshTokensInternal(oauth2Session: SignInOAuth2Session, isTokenRestricted: Boolean) {
        secureDataInternal.transactionBlocking(AccessAndRefreshTokensFromSessionSetter(isTokenRestricted, oauth2Session))
        signInFailureCountInternal = 0
        wasSignOutUserInitiatedInternal = false
        updateAuthorizationStateFlow()
    }

    /**
     * Stores the tokens of a token response; returns the user id pseudonym read from the id token,
     * if the response had one.
     */
    internal fun storeAccessAndRefreshTokensInternal(
        response: AuthorizationService.AccessAndRefreshTokenResponse,
        isTokenRestricted: Boolean
    ): String? {
        val pseudonymId = kotlin.jvm.internal.Ref.ObjectRef<String>()
        secureDataInternal.transactionBlocking(AccessAndRefreshTokensFromResponseSetter(isTokenRestricted, response, pseudonymId))
        signInFailureCountInternal = 0
        wasSignOutUserInitiatedInternal = false
        updateAuthorizationStateFlow()
        return pseudonymId.element
    }

    /** Refreshes the tokens for [scopes] and the given realms; returns the granted scopes. */
    internal fun refreshAccessTokens(
        scopes: Collection<String>?,
        realmId: String?,
        userContextRealmId: String?
    ): Collection<String>? {
        val grantedScopes = httpClientInternal.refreshAccessTokenBlocking(scopes, realmId, userContextRealmId)
        secureDataInternal.saveRealmIds(realmId, userContextRealmId)
        updateAuthorizationStateFlow()
        return grantedScopes
    }

    internal fun refreshAccessTokenAsyncInternal(
        scopes: Collection<String>?,
        realmId: String?,
        userContextRealmId: String?,
        completionHandler: RefreshAccessTokenCompletionHandler?
    ) {
        httpClientInternal.refreshAccessTokenAsync(scopes, realmId, userContextRealmId, object : RefreshAccessTokenCompletionHandler {
            override fun refreshAccessTokenCompleted(scopes: Collection<String>?) {
                secureDataInternal.saveRealmIds(realmId, userContextRealmId)
                updateAuthorizationStateFlow()
                completionHandler?.refreshAccessTokenCompleted(scopes)
            }

            override fun refreshAccessTokenFailed(exception: Exception?) {
                updateAuthorizationStateFlow()
                completionHandler?.refreshAccessTokenFailed(exception)
            }
        })
    }

    /** Sends the client context again when it changed, or always when testing asks for it. */
    internal suspend fun updateClientContext() {
        val contextResponse = AuthorizationClientContext.generateAndSaveIfNeeded(contextInternal)
        if (contextResponse.wasUpdated || testingConfiguration.alwaysSendClientContext) {
            httpClientInternal.activateClient()
        }
    }

    internal fun retrieveMergeMergeCandidatesAsyncInternal(completionHandler: RetrieveMergeCandidatesCompletionHandler) {
        httpClientInternal.retrieveMergeCandidatesAsync(completionHandler)
    }

    /**
     * Runs risk profiling now (or reuses a recent profile) and returns the profiling headers.
     * Throws when profiling failed.
     */
    internal suspend fun performRiskProfiling(): Map<String, String> {
        val headers = riskProfiler.profileForHttpHeaders(null)
        if (!riskProfiler.isLastProfileSuccessful) {
            throw com.intuit.identity.IntuitIdentityException(message = "Risk profiling failed")
        }
        return headers
    }

    /** Marks that the stored push token changed and the credential sync must run. */
    internal fun setShouldPerformCredentialSync(shouldSync: Boolean) {
        shouldPerformCredentialSync = shouldSync
        if (shouldSync && internalAuthorizationState == InternalAuthorizationState.SIGNED_IN) {
            coroutineScope.launch {
                try {
                    httpClientInternal.syncPushToken(authProvider.fidoRegistrationHandle)
                    shouldPerformCredentialSync = false
                } catch (e: Exception) {
                    Logger.getInstance().log(e)
                }
            }
        }
    }

    /** Starts a new flow identifier for the next sign-in or sign-up flow. */
    internal fun resetFlowId() {
        authProvider.flowId = null
        authProvider.generateFlowIdentifier()
    }

    // endregion

    // region Sign in and out

    internal fun incrementSignInFailureCountInternal() {
        signInFailureCountInternal++
    }

    /** A completed sign-in starts the count of failed attempts again. */
    internal fun resetSignInFailureCountInternal() {
        signInFailureCountInternal = 0
    }

    internal val lastSignInDateTimeInternal: Date?
        get() = secureDataInternal.lastSignInDateTime

    /**
     * Signs out: the stored tokens are deleted at once, the refresh (or access) token is revoked
     * in the background, and [InternalEvent.SignOutCompleted] is emitted.
     */
    internal fun _signOutInternal(reason: InternalSignOutReason) {
        val tokenToRevoke = secureDataInternal.transactionBlocking { refreshToken ?: accessToken }
        wasSignOutUserInitiatedInternal = reason is InternalSignOutReason.UserInitiated
        secureDataInternal.deleteTokenDataAsync()
        unlockApplicationInternal()
        updateAuthorizationStateFlow()

        val reasonText = when (reason) {
            is InternalSignOutReason.UserInitiated -> "User Initiated"
            is InternalSignOutReason.AppInitiated -> reason.reason
            is InternalSignOutReason.LibraryInitiated -> reason.reason
        }
        MetricsEventBroadcaster.broadcastEvent(
            MetricsEventName.SIGN_OUT.value,
            mapOf(
                MetricsAttributeName.EVENT_CATEGORY to "api",
                MetricsAttributeName.REASON to reasonText
            ),
            _offeringId
        )

        if (!tokenToRevoke.isNullOrEmpty()) {
            HttpClient.launchNetworking {
                try {
                    httpClientInternal.revokeToken(tokenToRevoke)
                } catch (e: Exception) {
                    Logger.getInstance().log(e)
                }
            }
        }
        internalIdentityEvents.tryEmit(InternalEvent.SignOutCompleted)
    }

    /** [_signOutInternal] in the background; [completion] gets the failure, if any, on the main thread. */
    internal fun _signOutAsyncInternal(reason: InternalSignOutReason, completion: (Exception?) -> Unit = {}) {
        coroutineScope.launch {
            val failure = try {
                _signOutInternal(reason)
                null
            } catch (e: Exception) {
                Logger.getInstance().log(e)
                e
            }
            withContext(Dispatchers.Main) { completion(failure) }
        }
    }

    /**
     * Notifies the app of a completed sign-in through an external identity provider (or a session
     * rehydrated from the web).
     */
    internal fun notifySignedIn(
        context: Context,
        authorizationClient: AuthorizationClient,
        externalIdentityProvider: SecureDataProperties.ExternalIdentityProvider?
    ) {
        val eventName = when (externalIdentityProvider) {
            SecureDataProperties.ExternalIdentityProvider.GOOGLE -> MetricsEventName.GOOGLE_SIGN_IN_SUCCESS
            SecureDataProperties.ExternalIdentityProvider.INTUIT_WORKFORCE -> MetricsEventName.INTUIT_WORKFORCE_SIGN_IN_SUCCESS
            null -> MetricsEventName.SIGN_IN_VIA_WEB_SUCCESS
        }
        MetricsContext(MetricsScreenId.SIGN_IN.value, authorizationClient._offeringId).broadcastApiEvent(eventName)
        if (externalIdentityProvider == SecureDataProperties.ExternalIdentityProvider.GOOGLE) {
            internalIdentityEvents.tryEmit(InternalEvent.SignIn.GoogleSSOSuccess)
        } else {
            internalIdentityEvents.tryEmit(InternalEvent.SignIn.Success(authorizationClient.username, scopes))
        }
        Logger.getInstance().logInfo("Signed in from ${context.javaClass.simpleName} through ${externalIdentityProvider ?: "web"}")
    }

    /** Tells the user that the external provider sign-in failed and records the failure. */
    internal fun presentAlertAndSendMetricsForExternalProviderSignInFailure(
        externalIdentityProvider: SecureDataProperties.ExternalIdentityProvider?
    ) {
        val eventName = when (externalIdentityProvider) {
            SecureDataProperties.ExternalIdentityProvider.GOOGLE -> MetricsEventName.GOOGLE_SIGN_IN_FAILURE
            SecureDataProperties.ExternalIdentityProvider.INTUIT_WORKFORCE -> MetricsEventName.INTUIT_WORKFORCE_SIGN_IN_FAILURE
            null -> MetricsEventName.WEB_TO_APP_SSO_FAILURE
        }
        MetricsContext(MetricsScreenId.SIGN_IN.value, _offeringId).broadcastApiEvent(eventName)
        IdentityLibrary.activityTrackerHack.activityReference.get()?.let { activity ->
            activity.runOnUiThread {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.intuit_identity_sign_in_failure)
                    .setMessage(R.string.intuit_identity_unexpected_error_occurred)
                    .setPositiveButton(R.string.intuit_identity_alert_ok, null)
                    .show()
            }
        }
    }

    /**
     * Query parameters of a redirect to the `intu<assetId>` scheme, or null when the URI carries no
     * authorization code.
     */
    internal fun parseUriForSessionRestore(uri: Uri): HashMap<String, String>? {
        if (uri.isOpaque) return null
        val params = HashMap<String, String>()
        for (name in uri.queryParameterNames) {
            uri.getQueryParameter(name)?.let { params[name] = it }
        }
        return if (params["code"].isNullOrEmpty()) null else params
    }

    /**
     * Exchanges the authorization code of a redirect for tokens. A state token, when present, must
     * match the one of the last partner sign-in request.
     */
    internal fun rehydrateSessionFromIntuUriScheme(params: HashMap<String, String>, context: Context, authClient: AuthorizationClient) {
        val code = params["code"] ?: return
        val stateToken = params["state"]
        val externalIdentityProvider = when {
            stateToken == null -> null
            params["identity_provider"] == "eiam_hire" -> SecureDataProperties.ExternalIdentityProvider.INTUIT_WORKFORCE
            else -> SecureDataProperties.ExternalIdentityProvider.GOOGLE
        }
        if (stateToken != null && !stateToken.equals(lastSignInStateToken, ignoreCase = true)) {
            Logger.getInstance().logError("Sign-in redirect carries an unknown state token")
            presentAlertAndSendMetricsForExternalProviderSignInFailure(externalIdentityProvider)
            return
        }
        lastSignInStateToken = null
        val signInFromWebUserIdPseudonym = secureDataInternal.signInFromWebUserIdPseudonym
        val isReverseHydrationFlow = signInFromWebUserIdPseudonym != null
        httpClientInternal.requestAccessTokenWithAuthorizationCodeAsync(
            code,
            "${configurationUtilInternal.redirectUrlScheme}://oauth2.authhub.example/nativeredirect/v1",
            SessionRehydrationCompletionHandler(
                isReverseHydrationFlow,
                signInFromWebUserIdPseudonym,
                this,
                authClient,
                params["username"] ?: authClient.username ?: "",
                externalIdentityProvider ?: SecureDataProperties.ExternalIdentityProvider.GOOGLE,
                context,
                authClient,
                stateToken
            )
        )
    }

    /** A sign-in-from-web redirect came back without a usable session: drop the attempt. */
    internal fun signInFromWebErrorOccurred(uri: Uri) {
        Logger.getInstance().logError("SignInFromWeb - error redirect: ${uri.getQueryParameter("error")}")
        MetricsContext(MetricsScreenId.SIGN_IN.value, _offeringId).broadcastApiEvent(
            MetricsEventName.WEB_TO_APP_SSO_FAILURE,
            mapOf(MetricsAttributeName.ERROR_DESCRIPTION to (uri.getQueryParameter("error") ?: "unknown"))
        )
        secureDataInternal.resetSignInFromWebAttempt()
        _signInFromWebDelegate?.signInFromWebRequested(false)
    }

    /** Google sign-in page URL, or null when the client is not activated yet. */
    internal fun retrieveGoogleSignInUrlInternal(): String? = retrievePartnerUrl { clientId, stateToken, sessionId ->
        configurationUtilInternal.getGoogleSignInUrl(_offeringId, clientId, scopes, stateToken, sessionId)
    }

    /** Workforce (employee) sign-in page URL, or null when the client is not activated yet. */
    internal fun retrieveIntuitWorkforceSignInUrl(): String? = retrievePartnerUrl { clientId, stateToken, sessionId ->
        configurationUtilInternal.getIntuitWorkforceSignInUrl(_offeringId, clientId, scopes, stateToken, sessionId)
    }

    private fun retrievePartnerUrl(build: (clientId: String, stateToken: String, sessionId: String?) -> String): String? {
        val clientId = secureDataInternal.clientId ?: return null
        val stateToken = UUID.randomUUID().toString()
        lastSignInStateToken = stateToken
        return build(clientId, stateToken, secureDataInternal.sessionId)
    }

    // endregion

    // region Application lock

    internal val isApplicationLockedInternal: Boolean
        get() = secureDataInternal.fidoLockedDateTime != null

    /** The lock timer started by [lockApplicationInternal] has run for the whole lock duration. */
    private fun isApplicationLockExpired(): Boolean {
        val lockedDate = secureDataInternal.fidoLockedDateTime ?: return false
        val lockSeconds = secureDataInternal.fidoLockDurationSeconds ?: defaultLockDuration().seconds
        return Date().time - lockedDate.time >= lockSeconds * 1000L
    }

    internal fun lockApplicationInternal() {
        secureDataInternal.transactionBlocking(TimeLockedSetter)
        updateAuthorizationStateFlow()
    }

    internal fun unlockApplicationInternal() {
        secureDataInternal.transactionBlocking { fidoLockedDateTime = null }
        updateAuthorizationStateFlow()
    }

    internal var sessionBackgroundedTimestampInternal: Date?
        get() = secureDataInternal.sessionBackgroundedDateTime
        set(value) {
            if (value != null) {
                secureDataInternal.transactionBlocking(SessionBackgroundedTimestampSetter(value))
            } else {
                secureDataInternal.transactionBlocking { sessionBackgroundedDateTime = null }
            }
        }

    /** The longest lock duration the session policy allows, in minutes. */
    internal val maxLockDurationMinutesInternal: Int
        get() = _sessionPolicy?.maxInactivityDuration?.inWholeMinutes?.toInt()
            ?: (LockDuration.INFREQUENTLY.seconds / 60)

    private fun defaultLockDuration(): LockDuration =
        testingConfiguration.defaultApplicationLockDuration
            ?: configurationUtilInternal.getDefaultApplicationLockDuration(_offeringId)

    internal var lockDurationInternal: LockDuration
        get() = LockDuration.valueOf(secureDataInternal.fidoLockDurationSeconds) ?: defaultLockDuration()
        set(value) {
            secureDataInternal.transactionBlocking(LockDurationSetter(value, this))
        }

    @JvmName("setLockDurationInternalValue")
    internal fun setLockDurationInternal(lockDuration: LockDuration) {
        lockDurationInternal = lockDuration
    }

    internal val isBiometricLockingEnabledInternal: Boolean
        @JvmName("getBiometricLockingEnabledInternal")
        get() = secureDataInternal.isFidoBiometricEnabled

    @JvmName("biometricLockingEnabledInternal")
    internal fun isBiometricLockingEnabledInternal(): Boolean = isBiometricLockingEnabledInternal

    internal val isScreenLockingEnabledInternal: Boolean
        @JvmName("getScreenLockingEnabledInternal")
        get() = secureDataInternal.isFidoScreenLockEnabled

    @JvmName("screenLockingEnabledInternal")
    internal fun isScreenLockingEnabledInternal(): Boolean = isScreenLockingEnabledInternal

    /** Fingerprint locking of the library version before FIDO, kept until the user migrates. */
    internal val isPreFidoFingerprintLockingEnabledInternal: Boolean
        get() = secureDataInternal.isLegacyFingerprintEnabled == true

    internal fun _checkFidoEnabledInternal(): Boolean = isBiometricLockingEnabledInternal || isScreenLockingEnabledInternal

    internal fun checkFidoEnabledInternal(): Boolean = _checkFidoEnabledInternal()

    internal fun disableBiometricLockingInternal() {
        secureDataInternal.transactionBlocking {
            isFidoBiometricEnabled = false
            fidoBiometricRegistrationHandle = null
        }
        if (!_checkFidoEnabledInternal()) unlockApplicationInternal()
    }

    internal fun disableScreenLockingInternal() {
        secureDataInternal.transactionBlocking {
            isFidoScreenLockEnabled = false
            fidoScreenLockRegistrationHandle = null
        }
        if (!_checkFidoEnabledInternal()) unlockApplicationInternal()
    }

    // endregion

    // region FIDO

    /** The FIDO client of this user, driving the authenticators through [activity]. */
    internal fun getFidoClientInternal(activity: Activity): IFidoClient {
        val client = this as AuthorizationClient
        return NnlFidoClient(
            context = activity,
            transactionFactory = object : INnlTransactionFactory {
                private val identityClient get() = com.intuit.identity.getIdentityClient(AppToken(appToken))
                private val userIdPseudonym get() = internalUserIdPseudonym.orEmpty()

                override fun createRegTransaction(authenticatorType: FidoAuthenticatorType): INnlInitFinishTransaction =
                    IntuitNnlRegTransaction(authProvider, identityClient, authenticatorType, userIdPseudonym)

                override fun createAuthTransaction(authenticatorType: FidoAuthenticatorType): INnlInitFinishTransaction =
                    IntuitNnlAuthTransaction(
                        identityClient,
                        secureDataInternal.clientId.orEmpty(),
                        secureDataInternal.realmId,
                        secureDataInternal.userContextRealmId,
                        authenticatorType,
                        userIdPseudonym
                    )

                override fun createDeregTransaction(authenticatorType: FidoAuthenticatorType): INnlDeregTransaction =
                    IntuitNnlDeregTransaction(identityClient, authenticatorType)

                override fun createLocalDeregTransaction(): INnlLocalDeregTransaction = IntuitNnlLocalDeregTransaction(client)
            },
            nnlAdapter = NnlAdapter(activity),
            onAuthRegFailure = { throwable -> Logger.getInstance().log(throwable) },
        )
    }

    /** Records one biometric registration suggestion evaluation. */
    internal fun broadcastBiometricAuthSuggestionEvaluationMetricInternal(
        result: Boolean,
        reason: FidoUtil.BiometricAuthSuggestionEvaluationReason
    ) {
        MetricsEventBroadcaster.broadcastEvent(
            MetricsEventName.BIOMETRIC_AUTH_SUGGESTION_EVALUATION.value,
            mapOf(
                MetricsAttributeName.EVENT_CATEGORY to "api",
                MetricsAttributeName.BIOMETRIC_AUTH_SUGGESTION_EVALUATION_RESULT to result.toString(),
                MetricsAttributeName.BIOMETRIC_AUTH_SUGGESTION_EVALUATION_REASON to reason.toString()
            ),
            _offeringId
        )
    }

    /**
     * Whether the user should be asked to turn on biometric sign-in: never in a minimal sign-up
     * (unless testing requires it), at most [MAX_BIOMETRIC_PROMPT_COUNT] times, and only when the
     * configured time has passed since the last suggestion. A suggestion that is made is recorded.
     */
    internal fun shouldSuggestBiometricAuthInternal(signUpFlowType: SignUpConfigurationInternal.SignUpFlowType?): Boolean {
        val reason: FidoUtil.BiometricAuthSuggestionEvaluationReason
        val result: Boolean
        val prompted = secureDataInternal.fidoBiometricPromptedDateTimeList.orEmpty()
        val minimal = signUpFlowType != null && signUpFlowType != SignUpConfigurationInternal.SignUpFlowType.NORMAL
        when {
            minimal -> {
                reason = FidoUtil.BiometricAuthSuggestionEvaluationReason.MINIMAL_SIGN_UP_FLOW
                result = testingConfiguration.requireFidoBiometricForMinimalSignUp
            }
            prompted.isEmpty() -> {
                reason = FidoUtil.BiometricAuthSuggestionEvaluationReason.NOT_PROMPTED_PREVIOUSLY
                result = true
            }
            prompted.size >= MAX_BIOMETRIC_PROMPT_COUNT -> {
                reason = FidoUtil.BiometricAuthSuggestionEvaluationReason.MAX_PROMPT_COUNT_LIMIT_REACHED
                result = false
            }
            else -> {
                val lastPrompt = prompted.maxOf { it }
                val elapsedMinutes = (Date().time - lastPrompt.time) / 60_000L
                if (elapsedMinutes >= testingConfiguration.biometricRegistrationPromptFrequencyInMinutes) {
                    reason = FidoUtil.BiometricAuthSuggestionEvaluationReason.SUFFICIENT_TIME_ELAPSED_SINCE_LAST_PROMPT
                    result = true
                } else {
                    reason = FidoUtil.BiometricAuthSuggestionEvaluationReason.INSUFFICIENT_TIME_ELAPSED_SINCE_LAST_PROMPT
                    result = false
                }
            }
        }
        broadcastBiometricAuthSuggestionEvaluationMetricInternal(result, reason)
        if (result) {
            secureDataInternal.transactionAsync {
                fidoBiometricPromptedDateTimeList = fidoBiometricPromptedDateTimeList.orEmpty() + Date()
            }
        }
        return result
    }

    // endregion
}
