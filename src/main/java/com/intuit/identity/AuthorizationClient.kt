package com.intuit.identity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper

import com.intuit.identity.internal.stepup.StepUpUtil
import com.intuit.identity.listeners.CheckAuthComplianceCompletionHandler
import com.intuit.identity.listeners.CheckAuthorizationCompletionHandler
import com.intuit.identity.listeners.CheckIdentityAuthorizationResult
import com.intuit.identity.listeners.RetrieveMergeCandidatesCompletionHandler
import com.intuit.identity.listeners.SignInViaAccessCompletionHandler
import com.intuit.identity.oauth.OAuthClient
import com.intuit.identity.partnerauth.retrievePartnerSignInUrlInternal
import com.intuit.identity.partnerauth.signInWithPartnerSignInResponseUrlInternal
import com.intuit.identity.telemetry.data.BuildInfo
import com.intuit.identity.telemetry.data.DeviceIdentifier
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.appsso.AppSsoUser
import com.intuit.iip.common.util.extensions.buildIntentForAuthorizationClientActivity
import com.intuit.iip.common.util.extensions.checkAuthComplianceAsyncInternal
import com.intuit.iip.common.util.extensions.checkAuthorizationAsyncInternal
import com.intuit.iip.common.util.extensions.checkAuthorizationInternal
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.biometric.BiometricType
import com.intuit.spc.authorization.biometric.BiometricUtils
import com.intuit.spc.authorization.handshake.RefreshAccessTokenCompletionHandler
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.ParamValidator
import com.intuit.spc.authorization.handshake.internal.UserIdPseudonym
import com.intuit.spc.authorization.handshake.internal.exception.InvalidThreadException
import com.intuit.spc.authorization.handshake.internal.http.requests.signInAsync
import com.intuit.spc.authorization.handshake.internal.security.SecureData
import com.intuit.spc.authorization.handshake.internal.security.deleteRealmIds
import com.intuit.spc.authorization.handshake.internal.transactions.ApplicationHttpTransaction

import java.net.MalformedURLException
import java.net.URL
import java.util.Objects

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.MutableStateFlow

class AuthorizationClient : AuthorizationClientInternal {

    internal constructor(
        androidContext: Context,
        envType: IdentityEnvironment,
        appToken: String,
        authorizedIdentitySlot: Int,
        offeringId: String? = null,
        assetId: String? = null,
        intuitAppGroup: IntuitAppGroup? = null,
        testingConfiguration: IdentityConfiguration.TestingConfiguration,
        deviceIdentifier: DeviceIdentifier,
        buildInfo: BuildInfo,
        identityConfiguration: IdentityConfiguration,
        authorizationStateFlow: MutableStateFlow<IdentityAuthorizationState>? = null
    ) : super(
        androidContext, envType, appToken, offeringId = offeringId, assetId = assetId, authorizedIdentitySlot = authorizedIdentitySlot, intuitAppGroup = intuitAppGroup, testingConfiguration = testingConfiguration, deviceIdentifier = deviceIdentifier, buildInfo = buildInfo, identityConfiguration = identityConfiguration, authorizationStateFlow = authorizationStateFlow
    ) {
        // The constructor arguments are logged, including the app token.
        Logger.getInstance().logMethod(
            "androidContext",
            androidContext,
            "envType",
            envType,
            "appToken",
            appToken,
            "authorizedIdentitySlot",
            authorizedIdentitySlot,
            "offeringId",
            offeringId,
            "assetId",
            assetId,
            "testingConfiguration",
            testingConfiguration
        )
    }

    internal constructor(
        androidContext: Context,
        envType: IdentityEnvironment,
        appToken: String,
        secureData: @JvmSuppressWildcards SecureData?,
        offeringId: String? = null,
        assetId: String? = null,
        authorizedIdentitySlot: Int = 0,
        testingConfiguration: IdentityConfiguration.TestingConfiguration,
        deviceIdentifier: DeviceIdentifier,
        buildInfo: BuildInfo,
        identityConfiguration: IdentityConfiguration,
        mockOAuthClient: @JvmSuppressWildcards OAuthClient? = null
    ): super(
        androidContext, envType, appToken, identityConfiguration = identityConfiguration, deviceIdentifier = deviceIdentifier, testingConfiguration = testingConfiguration, buildInfo = buildInfo, secureData = secureData, offeringId = offeringId, assetId = assetId, authorizedIdentitySlot = authorizedIdentitySlot, mockOAuthClient = mockOAuthClient
    ) {
        // The constructor arguments are logged, including the app token and secure data.
        Logger.getInstance().logMethod(
            "androidContext",
            androidContext,
            "envType",
            envType,
            "appToken",
            appToken,
            "secureData",
            secureData,
            "authorizedIdentitySlot",
            authorizedIdentitySlot,
            "offeringId",
            offeringId,
            "assetId",
            assetId,
            "testingConfiguration",
            testingConfiguration,
            "mockOAuthClient",
            mockOAuthClient
        )
    }

    /**
     * Screen orientation requested for the identity screens; -1 leaves it unspecified.
     */
    internal var requestedScreenOrientation: Int = -1

    /**
     * SMS App Hash; outside the production environments the pre-production hash is returned instead.
     */
    var smsAppHash: String? = null
        get() {
            var identityEnvironment = this.configurationUtilInternal.identityEnvironment
            // Production and ProductionTax return the stored hash; every other environment returns
            // smsAppHashPreProd, whatever was set.
            return (if (identityEnvironment == IdentityEnvironment.Production || identityEnvironment == IdentityEnvironment.ProductionTax) field else smsAppHashPreProd)
        }

    val userIdPseudonym: String?
        get() = UserIdPseudonym.getInternalUserIdPseudonym(this)

    /**
     * @hide
     */
    internal var namespaceId: String?
        get() = _namespaceId

        /**
         * @hide
         */
        set(namespaceId) {
            _namespaceId = namespaceId;
        }

    /**
     * Adapts a [BindToRealmCompletionHandler] to a [RefreshAccessTokenCompletionHandler].
     */
    private fun BindToRealmCompletionHandler.toRefreshAccessTokenCompletionHandler(): RefreshAccessTokenCompletionHandler {
        val completionHandler = this

        return object : RefreshAccessTokenCompletionHandler {
            override fun refreshAccessTokenCompleted(scopes: Collection<String>?) {
                completionHandler.refreshAccessTokenCompleted(scopes)
            }

            override fun refreshAccessTokenFailed(exception: Exception?) {
                completionHandler.refreshAccessTokenFailed(exception)
            }
        }
    }

    /**
     * Initiates an async request to bind to a realm.
     *
     * @param realmId                The ID of the realm to bind to
     * @param userContextRealmId     The ID of the user context
     * @param completionHandler      The handler that will be called when the async is done
     */
    fun bindToRealmAsync(
        realmId: String?, userContextRealmId: String?, completionHandler: BindToRealmCompletionHandler?
    ) {

        // Null realm ids are recorded as empty strings so the metrics map holds only non-null
        // values.
        val metricsInfo = mutableMapOf(
            MetricsAttributeName.EVENT_CATEGORY to MetricsEventName.BIND_TO_REALM_ASYNC.value,
            MetricsAttributeName.REALM_ID to (realmId ?: ""),
            MetricsAttributeName.USER_CONTEXT_REALM_ID to (userContextRealmId ?: ""),

            )
        // The event is broadcast with result = true before the sign-in check, so it is sent even
        // when the call then fails.
        MetricsEventBroadcaster.broadcastEvent(
            MetricsEventName.BIND_TO_REALM_ASYNC.value,
            metricsInfo,
            offeringId
        )
        // Stored realm ids are deleted before the sign-in check, so even a call rejected because
        // the user is signed out still clears them.
        secureDataInternal.deleteRealmIds()

        // Binding is allowed while signed in or while the application is locked; any other state
        // fails the handler at once and no token refresh is requested.
        if (authorizationState != AuthorizationState.SIGNED_IN && authorizationState != AuthorizationState.APPLICATION_LOCKED) {
            completionHandler?.refreshAccessTokenFailed(
                IntuitIdentityUserSignedOutException(
                    contextInternal, R.string.intuit_identity_user_must_be_signed_in_to_bind_to_realm
                )
            )
            return
        }
        // A null completion handler stays null, so the refresh runs with no callback.
        refreshAccessTokenAsyncInternal(
            this.scopes, realmId, userContextRealmId, completionHandler?.let { it.toRefreshAccessTokenCompletionHandler() })

    }


    /**
     * Initiates an async request to unbind from a realm.
     *
     * @param completionHandler      The handler that will be called when the async is done
     */
    fun unbindFromRealmAsync(completionHandler: BindToRealmCompletionHandler?) {

        val metricsInfo = mutableMapOf(
            MetricsAttributeName.EVENT_CATEGORY to MetricsEventName.UNBIND_FROM_REALM_ASYNC.value,

            )
        MetricsEventBroadcaster.broadcastEvent(
            MetricsEventName.UNBIND_FROM_REALM_ASYNC.value,
            metricsInfo,
            offeringId
        )
        // Realm ids are cleared before the state check, as in bindToRealmAsync, so a rejected call
        // still removes them.
        secureDataInternal.deleteRealmIds()
        // Unlike binding, unbinding needs the SIGNED_IN state; a locked application is rejected
        // here.
        if (authorizationState != AuthorizationState.SIGNED_IN) {
            completionHandler?.refreshAccessTokenFailed(
                IntuitIdentityUserSignedOutException(
                    contextInternal, R.string.intuit_identity_user_must_be_signed_in_to_bind_to_realm
                )
            )
            return
        }
        // Unbinding refreshes with no realm id and "-1" as the user context realm id, keeping the
        // current scopes.
        refreshAccessTokenAsyncInternal(
            this.scopes, null, "-1", completionHandler?.let { it.toRefreshAccessTokenCompletionHandler() })

    }

    /**
     * The scopes
     *
     */
    fun getScopes(): List<String> {
        return scopes
    }


    /**
     * The desired scopes a user wants to have when having an active session.
     */
    fun setScopes(scopes: List<String>) {
        this.scopes = scopes
    }

    /**
     * Target Authenticator Assurance Level (AAL) value which the app would like to set for the current session
     */
    internal var targetAAL: Int?
        get() = _targetAAL
        set(targetAal) {
            _targetAAL = targetAal
        }

    /**
     * The Offering information given by the calling app.
     */
    fun setOfferingInfo(offeringInfo: Map<String, String>) {
        this.offeringInfo = offeringInfo
    }

    /**
     * @hide
     */
    val offeringId: String?
        get() = _offeringId

    fun setOfferingId(offeringId: String) {
        _offeringId = offeringId;
    }

    /**
     * @hide
     */
    internal var authorizationStateFlow: MutableStateFlow<IdentityAuthorizationState>?
        get() = _authorizationStateFlow

        set(authorizationStateFlow) {
            _authorizationStateFlow = authorizationStateFlow;
        }

    /**
     * @hide
     */
    internal var identityClient: IdentityClient? = null

    var accountManagerExtraParameters: Map<String, String>?
        get() = _accountManagerExtraParameters

        set(accountMgrExtraParams) {
            this._accountManagerExtraParameters = accountMgrExtraParams;
        }

    private var shouldDisplayBackIcon: Boolean = false

    fun shouldDisplayBackIcon(): Boolean {
        return this.shouldDisplayBackIcon
    }

    fun setDisplayBackIcon(flag: Boolean) {
        this.shouldDisplayBackIcon = flag
    }

    /**
     * Method allows you to start a full screen authorization flow for sign in
     *
     * @param context - Context of the calling app along with it's app token
     * @param flowConfigs - custom styles and other configurations for the flow and screens in it
     */
    fun startAuthorizationClientActivity(context: Context, flowConfigs: BaseFlowConfiguration?, appToken: String) {
        // A null flow configuration gives a null intent, and then no activity is started.
        val authActivityIntent: Intent? = flowConfigs?.let { buildIntentForAuthorizationClientActivity(context, it, appToken) }

        authActivityIntent?.let { context.startActivity(it) };
    }

    /**
     * Method allows you to start a full screen authorization flow for sign in
     *
     * @param context - Context of the calling app along with it's app token
     * @param stepUpConfig - custom styles and other configurations for the flow and screens in it
     */
    fun startAuthorizationClientActivity(context: Context, stepUpConfig: StepUpConfiguration?, appToken: String) {
        // The step-up configuration is converted to the older flow configuration, and the call
        // goes to the overload above.
        val baseFlowConfiguration = stepUpConfig?.let { StepUpUtil.stepUpConfigToV1StepUpConfiguration(it) }
        this.startAuthorizationClientActivity(context, baseFlowConfiguration, appToken)
    }

    /**
     * The current sign in state of this Client.
     */
    internal val authorizationState: AuthorizationState
        get() = this.authorizationStateInternal

    /**
     * Access the user's username.
     *
     * @return The username, or null if it could not be read.
     */
    val username: String?
        get() {
            var currUsername: String?;
            // Any exception from reading secure storage is logged and the username is reported as
            // null, never thrown.
            currUsername = try {
                secureDataInternal.username
            } catch (e: Exception) {
                Logger.getInstance().log(e);
                null;
            }

            return currUsername;
        }

    /**
     * @hide
     */
    internal var appSsoUser: AppSsoUser? = null

    internal fun signInAsync(
        username: String,
        password: String,
        completionHandler: SignInViaAccessCompletionHandler?
    ) {
        httpClientInternal.signInAsync(this, username, password, completionHandler)
    }

    @Throws(IntuitIdentityException::class)
    fun signOut(reason: SignOutReason) {
        _signOutInternal(reason.internalSignOutReason)
    }

    /**
     * Checks the current authorization state.
     *
     * @return a [CheckIdentityAuthorizationResult] object with the results from this operation.
     * @throws IntuitIdentityException An exception that can occur during the operation.
     * See [IntuitIdentityException] for more information.
     * @throws InvalidThreadException
     * - This method should not be called inside main thread, i.e. user interface thread, or it will throw [InvalidThreadException].
     */
    @Throws(IntuitIdentityException::class)
    fun checkAuthorization(): CheckIdentityAuthorizationResult {
        var checkIdentityAuthorizationResult: CheckIdentityAuthorizationResult;
        // Blocking work is refused on the main thread; the exception is logged before it is thrown
        // so the misuse shows up in logs.
        if (Looper.getMainLooper().isCurrentThread) {
            val illegalStateException =
                InvalidThreadException("AuthorizationClient checkAuthorization() should not be called on the main thread.")
            Logger.getInstance().log(illegalStateException)
            throw illegalStateException
        }
        checkIdentityAuthorizationResult = checkAuthorizationInternal()

        return checkIdentityAuthorizationResult;
    }

    /**
     * @param completionHandler callback to invoke upon completion.
     */
    internal fun checkAuthorizationAsync(completionHandler: CheckAuthorizationCompletionHandler?) {
        checkAuthorizationAsyncInternal(completionHandler = completionHandler)
    }

    internal fun checkAuthorizationAsync(
        callbackCoroutineContext: CoroutineContext,
        completionHandler: CheckAuthorizationCompletionHandler?
    ) {
        checkAuthorizationAsyncInternal(callbackCoroutineContext, completionHandler)
    }

    /**
     * Check if HTTP status code and headers indicates an authorization failure (e.g. access
     * revoked, deleted account).
     *
     * @param httpStatusCode   HTTP status code from transaction.
     * @param responseHeaders Map of response headers.
     *
     * @return true if the response is identifiable as an authorization failure.
     */
    fun hasAuthorizationFailureResponse(
        httpStatusCode: Int, responseHeaders: Map<String, List<String>>?
    ): Boolean {

        // Null headers are rejected here, so the non-null assertion on the next call does not
        // throw for a null map.
        ParamValidator.checkIsNotNull(responseHeaders, "responseHeaders");

        return ApplicationHttpTransaction.hasAuthorizationFailureResponse(
            httpStatusCode, responseHeaders!!
        );
    }

    /**
     * Handle an unauthorized response to a network transaction.
     *
     * @param httpStatusCode   HTTP status code from transaction.
     * @param responseHeaders Map of response headers.

     * @return Null if properly handled, or the exception raised while handling the response.
     */
    fun handleAuthorizationFailureResponse(
        httpStatusCode: Int, responseHeaders: Map<String, List<String>>?
    ): Exception? {

        // Null headers are rejected before any transaction is built.
        ParamValidator.checkIsNotNull(responseHeaders, "responseHeaders");

        val httpTransaction = ApplicationHttpTransaction(this);
        try {
            // A failure that is handled completes without throwing and the method returns null;
            // any exception is handed back to the caller, not rethrown.
            httpTransaction.handleResponseError(httpStatusCode, responseHeaders);
            // Authorization failure should be handled, so nothing to do.
            return null;
        } catch (e: Exception) {
            // Return the exception to the caller to handle.
            return e;
        }
    }

    /**
     * `true` if biometric locking is enabled for the user, otherwise false.
     *
     * @hide
     */
    @Deprecated("as of v6.4.0 , used for Internal Implementation")
    fun isBiometricLockingEnabled(): Boolean {
        return isBiometricLockingEnabledInternal()
    }


    /**
     * `true` if screen locking is enabled, otherwise false.
     *
     * @hide
     */
    @Deprecated("as of v6.4.0 , used for Internal Implementation")
    fun isScreenLockingEnabled(): Boolean {
        return isScreenLockingEnabledInternal()
    }


    /**
     * Deletes the current lock duration.
     */
    internal fun deleteLockDurationInternal() {
        // The lock duration is cleared in an asynchronous transaction, so it may still be set
        // right after this returns.
        secureDataInternal.transactionAsync {
            fidoLockDurationSeconds = null
        }
    }

    /**
     * The display text to describe how the user can access their settings to configure screen locks.
     */
    val signInSettingsDisplayName: String
        get() {
            var signInSettingsTitle: String;
            // Without biometric support the generic screen lock title is used; with support,
            // fingerprint and face get their own titles and any other type a general biometric
            // title.
            if (BiometricUtils.isBiometricAuthSupported(contextInternal)) {
                when (BiometricUtils.getDefaultBiometricType(contextInternal)) {
                    BiometricType.FINGERPRINT -> signInSettingsTitle =
                        contextInternal.getString(R.string.intuit_identity_fingerprint_screen_lock)
                    BiometricType.FACE -> signInSettingsTitle =
                        contextInternal.getString(R.string.intuit_identity_face_screen_lock)
                    else -> signInSettingsTitle =
                        contextInternal.getString(R.string.intuit_identity_biometric_screen_lock)
                }
            } else {
                signInSettingsTitle =
                    contextInternal.getString(R.string.intuit_identity_screen_lock_settings)
            }

            return signInSettingsTitle;
        }

    /**
     * Locks the application.
     */
    internal fun lockApplication() {
        super.lockApplicationInternal()
    }

    /**
     * Unlocks the application.
     */
    internal fun unlockApplication() {
        super.unlockApplicationInternal()
    }

    /**
     * Set when a sign-in-from-web callback came back unusable; the sign-in-from-web screen shows
     * the failure once on its next resume and clears it.
     */
    internal var signInFromWebErrorOccurred: Boolean = false

    /**
     * Handles a callback delivered through the intu URI scheme.
     */
    fun handleCallbackFromUriScheme(uri: Uri, context: Context) {
        // A null result means the query could not be parsed; the session is not restored.
        val props: HashMap<String, String>? = parseUriForSessionRestore(uri)
        if (props == null) {
            Logger.getInstance().logError("Could not parse query parameters for intent with intu URI scheme: " + uri.query)
            // The error is reported only while a sign-in-from-web pseudonym is stored.
            if (secureDataInternal.signInFromWebUserIdPseudonym != null) {
                signInFromWebErrorOccurred = true
                signInFromWebErrorOccurred(uri)
            }
            return

        }
        rehydrateSessionFromIntuUriScheme(props, context,this)
    }


    /**
     * Checks the user's compliance against a target AAL and policies.
     *
     * @param targetAal target AAL to check against or need to comply to
     * @param policyNames list of policy names to check against or need to comply to
     * @param completionHandler completion callback containing the compliance status
     */
    internal fun checkAuthComplianceAsync(
        targetAal: Int?, policyNames: List<String>?, completionHandler: CheckAuthComplianceCompletionHandler
    ) {
        // A null policy list is passed on as an empty list.
        val names = policyNames ?: emptyList<String>()
        checkAuthComplianceAsyncInternal(targetAal, names, completionHandler)
    }


    /**
     * @hide
     * @return the base url of the accounts server
     */
    val accountsServerBaseURL: URL
        get() {
            // A malformed configured base URL is rethrown as an unchecked RuntimeException, so
            // callers need not declare MalformedURLException.
            try {
                val configurationUtilInternal = configurationUtilInternal
                val accountsServerBaseUrl: String? = configurationUtilInternal.accountsServerBaseUrl
                return URL(accountsServerBaseUrl)
            } catch (e: MalformedURLException) {
                throw (RuntimeException(e))
            }
        }


    /**
     * Retrieves the merge candidates for this user asynchronously.
     *
     * @param completionHandler handler which provides the list of merge candidates when the request is complete
     */
    internal fun retrieveMergeCandidatesAsync(completionHandler: RetrieveMergeCandidatesCompletionHandler) {
        retrieveMergeMergeCandidatesAsyncInternal(completionHandler)
    }

    /**
     * Secure window flag defaults to on, which blocks screenshots of identity screens until it is
     * turned off.
     */
    internal var windowManagerFlagSecure: Boolean = true

    /**
     * Sets whether the window manager secure flag is used.
     *
     * @param secureFlag flag to disable taking screen shots:  FLAG_SECURE for a Window
     */
    fun setWindowManagerFlagSecure(secureFlag: Boolean) {
        this.windowManagerFlagSecure = secureFlag
    }

    fun isWindowManagerFlagSecure(): Boolean {
        return this.windowManagerFlagSecure
    }

    /**
     * @return current [AuthorizationClientConfiguration]
     */
    var authorizationClientConfiguration: AuthorizationClientConfiguration?
        get() = _authorizationClientConfiguration
        set(authorizationClientConfiguration) {
            _authorizationClientConfiguration = authorizationClientConfiguration
        }

    /** This method is responsible for retrieving the partner's url for sign-in.
     *
     * @param partnerId PartnerId
     * @param allowSignUp Flag that specifies whether the user can sign up using the partner's sign in page
     * @param extraParameters extra parameters for the request
     */
    suspend fun retrievePartnerSignInUrl(partnerId: String?, allowSignUp: Boolean = true, extraParameters: Map<String, String>? = emptyMap<String, String>()): WebSignInRequest {
        return retrievePartnerSignInUrlInternal(partnerId.orEmpty(), allowSignUp, extraParameters.orEmpty())
    }

    /** This method is responsible for validating the authorization code from the partner sign in URL and getting the user logged in
     *
     * @param url the url for the redirect response that comes from the partner
     */
    @JvmSynthetic
    suspend fun signInWithPartnerSignInResponseUrl(url: String?) {
        signInWithPartnerSignInResponseUrlInternal(url.orEmpty())
    }

    /**
     * Stores the push notification token and flags a credential sync when it changed.
     *
     * @param token
     * Nullable - the push token, or null to clear it
     */
    fun setPushToken(token: String?) {
        val context: Context = contextInternal
        val pref = context.getSharedPreferences("AUTH_CLIENT_PREFERENCES", Context.MODE_PRIVATE)
        var shouldSync = false

        // Objects.equals treats two nulls as equal, so clearing an already empty token does not
        // write or sync.
        if (!Objects.equals(token, pref.getString("pushToken", null))) {
            val editor = pref.edit()
            editor.putString("pushToken", token)
            // commit writes synchronously, so the new token is stored before the sync flag is set.
            editor.commit()
            shouldSync = true
        }

        // The flag is always assigned, so an unchanged token sets it to false rather than leaving
        // an earlier value.
        this.setShouldPerformCredentialSync(shouldSync)
    }

    /** Starts the sync of the stored push token with the auth server (runs while signed in). */
    internal fun syncPushToken() = setShouldPerformCredentialSync(true)

    /** A refresh token is stored and has not expired (an unknown end counts as valid, as in the authorization state). */
    internal fun hasValidRefreshToken(): Boolean = secureDataInternal.transactionBlocking {
        refreshToken != null && refreshTokenValidEndDateTime?.after(java.util.Date()) != false
    }


    interface BindToRealmCompletionHandler {
        /**
         * Executed when the realm binding request completed.
         *
         * @param scopes the scopes of the refreshed token.
         */
        fun refreshAccessTokenCompleted(scopes: Collection<String>?)

        /**
         * Executed when the realm binding request had an error.
         *
         * @param exception The exception describing the error.
         */
        fun refreshAccessTokenFailed(exception: Exception?)
    }
}
