/*
 * Wraps the identity SDK client for the app: it creates the client, mirrors the client's current
 * user into a local state flow, and turns SDK activity into AuthEvent emissions and into sign-out,
 * web-to-app sign-in and cancel signals that other components collect. Callers must run
 * initIdentityClient before anything that touches identityClient. Until a user arrives, reads such
 * as authorizationState and isLoggedIn treat the app as signed out. Sign-in and sign-up screens
 * are presented through startAuthClientActivity, and its result goes to handleAuthResult for
 * navigation. As a lifecycle observer, it starts the token refresh job on foreground when signed
 * in and stops it on background.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityClientDelegate
import com.intuit.identity.IdentityEvent
import com.intuit.identity.IdentityUser
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.SignInUpExperience
import com.intuit.identity.SignInUpResult
import com.intuit.identity.SignOutReason
import com.intuit.identity.StepUpConfiguration
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface.LogoutConfiguration
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface.LogoutReason
import com.intuit.turbotaxuniversal.appshell.auth.AuthTokenRefreshJob
import com.intuit.turbotaxuniversal.appshell.auth.callbacks.AuthorizationCheckCallback
import com.intuit.turbotaxuniversal.logging.interfaces.LoggableComponent
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.navigation.Navigation
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Carries an app-initiated reason value through unchanged. Because the when is an expression with
 * no else branch, it compiles only while these two cases cover every LogoutReason.
 */
fun AuthRepositoryInterface.LogoutReason.toSignOutReason(): SignOutReason {
    return when (this) {
        is AuthRepositoryInterface.LogoutReason.UserInitiated -> {
            SignOutReason.UserInitiated
        }
        is AuthRepositoryInterface.LogoutReason.AppInitiated -> {
            SignOutReason.AppInitiated(this.reason)
        }
    }
}

/**
 * Collaborators are held behind dagger Lazy, so each is created on its first get() rather than
 * when AuthManager is built.
 */
class AuthManager(
    private val authConfiguration: AuthConfiguration,
    private val eventPublisher: Lazy<SegmentAnalyticsInterface>,
    private val webToAppSSORepository: WebToAppSSORepository,
    private val loggingDelegate: Lazy<ILoggingDelegate>,
    private val authTokenRefreshJob: Lazy<AuthTokenRefreshJob>,
    private val authDelegate: Lazy<IAuthenticationDelegate>,
    private val performanceDelegate: Lazy<IPerformanceDelegate>,
    private val signInNavigation: Lazy<Navigation<SignInNavigationActions>>,
    lifecycle: Lifecycle,
    private val scope: CoroutineScope
) : AuthRepositoryInterface, LoggableComponent, DefaultLifecycleObserver {


    /**
     * Dagger uses this constructor. It supplies a scope on Dispatchers.Default with a
     * SupervisorJob, so one failing coroutine does not cancel the others that share the scope.
     */
    @Inject constructor(
        authConfiguration: AuthConfiguration,
        eventPublisher: Lazy<SegmentAnalyticsInterface>,
        webToAppSSORepository: WebToAppSSORepository,
        loggingDelegate: Lazy<ILoggingDelegate>,
        authTokenRefreshJob: Lazy<AuthTokenRefreshJob>,
        authDelegate: Lazy<IAuthenticationDelegate>,
        performanceDelegate: Lazy<IPerformanceDelegate>,
        signInNavigation: Lazy<Navigation<SignInNavigationActions>>,
        lifecycle: Lifecycle
    ) : this(
        authConfiguration = authConfiguration,
        eventPublisher = eventPublisher,
        webToAppSSORepository = webToAppSSORepository,
        loggingDelegate = loggingDelegate,
        authTokenRefreshJob = authTokenRefreshJob,
        authDelegate = authDelegate,
        performanceDelegate = performanceDelegate,
        signInNavigation = signInNavigation,
        lifecycle = lifecycle,
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    )

    /**
     * Set to true just before a sign-in or sign-up screen is presented. It is cleared in
     * handleAuthResult and also on every onStop, so a true value does not outlive backgrounding.
     */
    val isAuthScreenShown = MutableStateFlow(false)
    override val logComponent: String = "Onboarding"
    /**
     * There is no replay or buffer: an event emitted while nobody collects is dropped, and emit
     * suspends until every current subscriber has taken it.
     */
    override val authEvent: MutableSharedFlow<AuthEvent> = MutableSharedFlow()

    init {
        // Registering here lets onStart and onStop drive the token refresh job.
        lifecycle.addObserver(this@AuthManager)
    }

    private val _signOutRequest = MutableSharedFlow<LogoutConfiguration>()
    val signOutRequest: SharedFlow<LogoutConfiguration> = _signOutRequest
    private val _webToAppCancelRequest = MutableSharedFlow<Unit>()
    val webToAppCancelRequest: SharedFlow<Unit> = _webToAppCancelRequest
    /**
     * Sent by the SignedOut collector as the sign-out request. logout replaces it only when given
     * a configuration; otherwise the last value set is reused.
     */
    private var signOutConfiguration: LogoutConfiguration = LogoutConfiguration(null,true, true)
    /**
     * Both the step-up check and the step-up prompt use this configuration, limited to
     * POLICY_NAMES.
     */
    private val stepUpConfiguration = StepUpConfiguration(null, policyNames = POLICY_NAMES)

    /**
     * Filled by collectIdentityUserChanges. It stays null until then, and the getters below read
     * null as signed out.
     */
    private val identityUserFlow = MutableStateFlow<IdentityUser?>(null)
    /**
     * Assigned only in initIdentityClient; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var identityClient: IdentityClient

    override val authorizationState: IdentityAuthorizationState
        get() = identityUser?.authorizationState ?: IdentityAuthorizationState.SignedOut

    val identityUser: IdentityUser?
        get() = identityUserFlow.value

    override val username:String?
        get() = identityUser?.username

    /**
     * @return a url to launch into web, null when there is no identity user
     */
    @Throws(IntuitIdentityException::class)
    override suspend fun getWebSessionHydrationUrl(url: String): String? {
        return identityUser?.getWebSessionHydrationUrl(url)
    }

    override fun logout(reason: LogoutReason, configuration: LogoutConfiguration?) {
        loggingDelegate.get().logWithEmptyEvents(LogLevelType.info, "Logout is triggered")
        // The sign-out runs in the scope, so logout returns before it completes. With no current
        // user, signOut is skipped, but a given configuration is still stored.
        scope.launch {
            if (configuration != null) {
                // Set before signOut, so the SignedOut collector publishes its request with this
                // configuration.
                signOutConfiguration = configuration
            }
            identityUser?.signOut(reason.toSignOutReason())
        }
    }

    fun isLoggedIn(): Boolean {
        loggingDelegate.get().log(LogLevelType.info, "isSignedIn State", mapOf("authState" to authorizationState.toString()))
        // Logs the state on every call before comparing. A null user reports SignedOut and so
        // returns false.
        return authorizationState == IdentityAuthorizationState.SignedIn
    }

    fun isReturningUser():Boolean{
        // True only when the SDK still holds a username while signed out. For example, username
        // set with SignedOut gives true; SignedIn, or no user at all, gives false.
        return identityUser?.username != null && authorizationState == IdentityAuthorizationState.SignedOut
    }

    /**
     * A deep link needs both repository flags; app open needs only canAttemptSignInFromWeb.
     */
    val canLaunchWebToAppForDeepLink: Boolean
        get() = webToAppSSORepository.canAttemptSignInFromWeb && webToAppSSORepository.pendingRequestForSignIn

    val canLaunchWebToAppOnAppOpen: Boolean
        get() = webToAppSSORepository.canAttemptSignInFromWeb

    fun setCanLaunchWebToApp() {
        webToAppSSORepository.canAttemptSignInFromWeb = true
    }
    fun publishSignOutRequest(signOutConfiguration: LogoutConfiguration) {
        // Launched because emit suspends. A request emitted while nothing collects signOutRequest
        // is lost.
        scope.launch {
            _signOutRequest.emit(signOutConfiguration)
        }
    }
    fun publishWebToAppSignInRequest(){
        // Sets only the pending flag; canLaunchWebToAppForDeepLink reads it later.
        webToAppSSORepository.pendingRequestForSignIn = true
    }
    fun publishWebToAppSignInCancelled() {
        scope.launch {
            _webToAppCancelRequest.emit(Unit)
        }
    }

    /**
     * The callback runs on a Default-dispatcher thread, not the caller's. NotRequired means the
     * SDK needs no step-up or there is no user; Success requires presentStepUp to return true. A
     * false result, a null user after the check, or any exception (including one from
     * isStepUpRequired) reports Failed.
     */
    fun presentStepUp(callback:(StepUpResult) -> Unit){
        scope.launch {
            try {

                if(!isStepUpRequired()) {
                    callback(StepUpResult.NotRequired)
                    return@launch
                }

                val result = identityUser?.presentStepUp(stepUpConfiguration)
                if (result!=null && result){
                    callback(StepUpResult.Success)
                }else
                    callback(StepUpResult.Failed)
            } catch (ex:Exception){
                callback(StepUpResult.Failed)
            }
        }
    }
    @Throws(IntuitIdentityException::class)
    private suspend fun isStepUpRequired(): Boolean {
        // A null user counts as not requiring step-up.
        return identityUser?.isStepUpRequired(stepUpConfiguration) ?: false
    }
    private fun collectIdentityEvents() {
        // Only a successful SignIn event becomes AuthEvent.LoggedIn. Other sign-in results and all
        // other event types are ignored; LoggedOut comes from collectIdentityUserChanges instead.
        identityClient.identityEvents.onEach {
            when (it) {
                is IdentityEvent.SignIn -> {
                    when (it.signInResult) {
                        is SignInUpResult.Success -> authEvent.emit(AuthEvent.LoggedIn)
                        else -> {

                        }
                    }
                }
                else -> {

                }
            }
        }.launchIn(scope)
    }

    override fun onStart(owner: LifecycleOwner) {
        onAppForegrounded()
    }

    override fun onStop(owner: LifecycleOwner) {
        onAppBackgrounded()
        isAuthScreenShown.value = false
    }

    fun cleanWebToAppConfiguration() {
        webToAppSSORepository.clear()
    }

    fun initIdentityClient() {
        // Order: build the client from a fresh configuration, start its app session, attach both
        // collectors, then set the delegate. Each call builds a new client and launches new
        // collectors.
        identityClient = IdentityClient(authConfiguration.getIdentityConfiguration())
        identityClient.identityEvents
        identityClient.startAppSession()
        collectIdentityEvents()
        collectIdentityUserChanges()
        // A sign-out request from the web publishes a sign-out with its own fixed configuration,
        // bypassing signOutConfiguration. A sign-in request only marks a pending deep-link
        // sign-in.
        identityClient.delegate = object : IdentityClientDelegate{
            override fun webToAppSignInRequested(signOutRequested:Boolean){
                if(signOutRequested){
                    loggingDelegate.get().log(LogLevelType.info, "auth_web_to_app",
                        mapOf("event" to "signOutRequested"))
                    publishSignOutRequest(LogoutConfiguration("Web-To-App", false, false, true))
                } else {
                    loggingDelegate.get().log(LogLevelType.info,"auth_web_to_app",
                        mapOf("event" to "signInRequested"))
                    publishWebToAppSignInRequest()
                }
            }

            override fun signInFromWebCancelled() {
                publishWebToAppSignInCancelled()
            }

        }
    }

    private fun collectIdentityUserChanges() {
        // Mirrors every value, including null, so identityUser always follows the client.
        identityClient.currentUser.onEach {
            identityUserFlow.value = it
        }.launchIn(scope)

        // A null user maps to SignedOut, and distinctUntilChanged collapses repeats. LoggedOut and
        // a sign-out request therefore go out once per change into SignedOut, and also for the
        // first value collected if it is already SignedOut, such as starting with no user.
        identityClient.currentUser.map {
            it?.authorizationState ?: IdentityAuthorizationState.SignedOut
        }.distinctUntilChanged().onEach {
            if (it == IdentityAuthorizationState.SignedOut) {
                authEvent.emit(AuthEvent.LoggedOut)
                // Uses the stored configuration, which logout sets before calling signOut.
                publishSignOutRequest(signOutConfiguration)
            }
        }.launchIn(scope)
    }

    private fun onAppForegrounded() {
        if (isLoggedIn())
            authTokenRefreshJob.get().startRefreshAuthToken() // This call covers the App coming into foreground scenario for refreshing AT.
    }

    private fun onAppBackgrounded() {
        // Called on every background, whether or not the user is signed in.
        authTokenRefreshJob.get().stopRefreshAuthToken()
    }

    /**
     * A non-null header map goes to onValidAuthorization; a null map or an SDK failure both go to
     * onAuthorizationCheckError.
     */
    fun getAuthorizationHeaderAsync(callback: AuthorizationCheckCallback) {
        authDelegate.get().getAuthHeaders(object : ICompletionCallback<Map<String, String>> {
            override fun onSuccess(result: Map<String, String>?) {
                result?.let {
                    callback.onValidAuthorization(it)
                } ?: callback.onAuthorizationCheckError()
            }

            override fun onFailure(error: AppShellError) {
                callback.onAuthorizationCheckError()
            }
        })
    }

    /**
     * Every branch starts a timed customer interaction, sends a viewed beacon, then presents the
     * SDK flow in the scope. Only SIGN_IN also ends the App_Start_Existing interaction. The
     * web-to-app branch leaves isAuthScreenShown unchanged when already logged in.
     */
    fun startAuthClientActivity(context: Context, authType: AuthType, originName: String) {
        loggingDelegate.get().log(LogLevelType.info, "authClient=$identityClient", emptyMap())
        when (authType) {
            AuthType.SIGN_IN -> {
                // start timer
                performanceDelegate.get().createTimedCustomerInteraction(
                    SCREEN_SIGN_IN, hashMapOf(FROM to originName), null
                )
                // complete the [App_Start_Existing] active CI
                performanceDelegate.get().endCustomerInteractionAndSendMetrics(
                    APP_START_UP_EXISTING_USER,  CIStatus.SUCCESS, false,
                    loggingDelegate.get()
                )
                isAuthScreenShown.value = true
                beaconAuthScreen("Sign In")
                scope.launch {
                    // presentSignInUp suspends until the user finishes, so handleAuthResult runs
                    // afterwards on the scope's thread.
                    handleAuthResult(identityClient.presentSignInUp(SignInUpExperience.SignIn), context)
                }
            }
            AuthType.SIGN_UP -> {
                performanceDelegate.get().createTimedCustomerInteraction(
                    SCREEN_SIGN_UP, hashMapOf(FROM to originName), null
                )
                isAuthScreenShown.value = true
                beaconAuthScreen("Sign Up")
                scope.launch {
                    handleAuthResult(identityClient.presentSignInUp(SignInUpExperience.SignUp), context)
                }
            }
            AuthType.SIGN_IN_WITH_WEB_TO_APP_SSO -> {
                performanceDelegate.get().createTimedCustomerInteraction(
                    SCREEN_SIGN_IN, hashMapOf(FROM to originName), null
                )
                loggingDelegate.get().log(LogLevelType.info, "auth_web_to_app",
                    mapOf("action_description" to "launchingSignInWithWebActivity")
                )
                if (!isLoggedIn())
                    isAuthScreenShown.value = true
                beaconAuthScreen("Sign In")
                scope.launch {
                    handleAuthResult(identityClient.presentSignInUp(SignInUpExperience.SignIn), context)
                }
            }
        }
    }

    /**
     * The flag is cleared for every outcome; only Success navigates onward.
     */
    private fun handleAuthResult(authResult: SignInUpResult, context: Context) {
        isAuthScreenShown.value = false
        if (authResult is SignInUpResult.Success) {
            signInNavigation.get().performNavigation(SignInNavigationActions.SignInSuccess)
        } else {
            // no action - do nothing
        }
    }

    /**
     * Publishes a VIEWED event tagged with the authentication scope area and the given screen
     * name.
     */
    private fun beaconAuthScreen(name: String) {
        eventPublisher.get().publish(BeaconConstants.EventType.VIEWED, mapOf(
            "screen" to name,
            "scope_area" to "authentication"
        ))
    }

    companion object {
        const val FROM = "from"
        private const val LOG_KEY_AUTH_CLIENT = "authClient"
        private const val LOG_EVENT_AUTH_CLIENT_INIT = "authorization_client_init"
        private val POLICY_NAMES = listOf("IRS_COMPLIANCE")
        const val COLLECT_EMAIL_POLICY: String = "COLLECT_EMAIL"
        const val SCREEN_SIGN_UP = "SignUp"
        const val SCREEN_SIGN_IN = "SignIn"
        const val APP_START_UP_EXISTING_USER = "App_Start_Existing"
    }

    /**
     * Selects the branch in startAuthClientActivity. SIGN_IN_WITH_WEB_TO_APP_SSO still presents
     * the standard SignIn experience.
     */
    enum class AuthType {
        SIGN_IN,
        SIGN_UP,
        SIGN_IN_WITH_WEB_TO_APP_SSO
    }
}
