/*
 * Runs the steps that follow a successful authentication. It stores the user in the session and
 * identifies them to analytics, crash reporting, in-app messaging and push services. It then
 * refreshes offering usage, dashboard state and entitlements before telling one listener whether
 * sign-in or sign-up succeeded. Control moves from setUser through the offering-usage callback to
 * continueAfterOfferingUsageRefresh, then handleAuthentication, the dashboard callback,
 * handleSignIn or handleSignup, and finally launchTaxExperience and listener.onSuccess. Each step
 * runs inside the previous repository's callback, so those callbacks fix the order. Push
 * registration runs in its own coroutine and does not hold up the listener.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.braze.Braze
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.analytics.EventTracker
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.service.identity.model.AuthOfferingUsages
import com.intuit.turbotax.platform.network.service.identity.model.User
import com.intuit.turbotax.platform.network.service.mytt.model.DashboardState
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotax.platform.pushnotifications.PushAdapterNotificationManager
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager
import com.intuit.turbotax.platform.pushnotifications.config.PushConfig
import com.intuit.turbotaxuniversal.abtest.ABTestClient
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.abtest.model.Label
import com.intuit.turbotaxuniversal.appshell.analytics.CrashlyticsCustomPropertiesLogger
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingEventPublisher
import com.intuit.turbotaxuniversal.appshell.auth.AuthTokenRefreshJob
import com.intuit.turbotaxuniversal.appshell.repositories.SessionDataRepositoryInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.AuthModel
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepository
import com.intuit.turbotaxuniversal.auth.AuthMethod
import com.intuit.turbotaxuniversal.consent.ConsentManagerInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.logging.interfaces.LoggableComponent
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.model.repository.OfferingUsageRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthViewModel.PostAuthStatus
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthViewModel.PostAuthStatus.PIN_FINGER_PRINT_SUCCESS_SESSION_EXPIRED
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthViewModel.PostAuthStatus.SIGN_IN_SUCCESS
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthViewModel.PostAuthStatus.SIGN_UP_SUCCESS
import com.intuit.turbotaxuniversal.onboarding.logger.Event
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.pushnotification.PushAdapterBuildInfoHelper
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationInitializerInterface
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PostAuthRepository @Inject constructor(
    private val context: Context,
    private val authTokenRefreshJob: AuthTokenRefreshJob,
    private val sessionManager: SessionManager,
    private val loggingDelegate: ILoggingDelegate,
    private val offeringUsageRepository: OfferingUsageRepositoryInterface,
    private val dashboardStateProvider: DashboardStateRepositoryInterface,
    private val eventTracker: EventTracker,
    private val marketingEventPublisher: MarketingEventPublisher,
    private val pushNotificationManager: PushNotificationManager,
    private val pushAdapterNotificationManager: PushAdapterNotificationManager,
    private val pushNotificationInitializer: PushNotificationInitializerInterface,
    private val preferencesStore: PreferencesStoreInterface,
    @get:VisibleForTesting
    val developerOptionsPreferencesStore: PreferencesStoreInterface,
    private val crashlyticsCustomPropertiesLogger: CrashlyticsCustomPropertiesLogger,
    private val taxConfig: TaxConfigInterface,
    private val identityUserRepository: IdentityUserRepositoryInterface,
    private val userSkuSelectionRepository: UserSkuSelectionRepositoryInterface,
    private val eventPublisher: SegmentAnalyticsInterface,
    @VisibleForTesting
    val sessionDataRepository: SessionDataRepositoryInterface,
    private val authMethodRepository: AuthMethodRepositoryInterface,
    private val pushAdapterBuildInfoHelper: PushAdapterBuildInfoHelper,
    private val entitlementSdkManager: EntitlementSkuManagerInterface,
    private val featureFlagConfig: FeatureFlagConfigInterface,
    private val consentManager: ConsentManagerInterface,
    private val cookieRepository: CookieRepository,
    private val abTestInterface: ABTestInterface,
    private val scope: CoroutineScope = CoroutineScope(
        Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { context, exception ->
            exception.printStackTrace()
            // Inside this handler, context is the failing coroutine's CoroutineContext, which
            // hides the Android Context field. Because of the SupervisorJob, one failed launch
            // does not cancel the scope for later push registrations.
            loggingDelegate.logWithEmptyEvents(LogLevelType.error, "$context, exception occurred in = ${exception}")
        }
    )
) : LoggableComponent {

    companion object {
        /**
         * Push property keys sent by setUpPushNotificationsForAuth; the tax year key is written
         * inline there.
         */
        private const val PUSH_PROP_AUTH = "auth_2"
        private const val PUSH_PROP_APP_LAUNCH = "app_launch_2"
        /**
         * Cookie name and the fixed value used for the FBP variant in setBMEExperienceCookie.
         */
        private const val BME_EXPERIENCE_COOKIE = "EXP"
        private const val FBP_COOKIE = "PLUF"

        /**
         * Log action used when push configuration is found not yet initialised, before the
         * initializer runs.
         */
        const val LOG_EVENT_PUSH_NOTIFICATION_FAILED_ACTION = "push_notification_failed_action"
        private const val PREFERENCES_KEY_CANADA_EXPERIENCE_ENABLED = "isCanadaExperienceEnabled"

        private const val SET_PRODUCT_CALL = "setProductFamily"
        private const val PRODUCT_FAMILY = "productFamily"
        private const val SKU = "sku"
    }

    // Receives onError or onSuccess at the end of the flow. setOnResponseCallbackListener only
    // fills it while it is null, but it can also be assigned directly.
    var listener: AuthResponse? = null
    override val logComponent = "Onboarding"
    
    // Logged at error level with the exception message when push user registration throws
    // UnsupportedOperationException.
    sealed class PostAuthRepositoryEvents : Event() {
        object PushRegistrationFailed : Event() {
            override val level: LogLevelType = LogLevelType.error
        }
    }

    // Suspends until the identity repository's refresh callback fires and resumes with its user,
    // which may be null. Cancelling the coroutine does not stop the refresh, and the coroutine
    // stays suspended if the callback never fires.
    suspend fun getLoggedInUser(): User? = suspendCancellableCoroutine { cont ->
        identityUserRepository.refresh { user ->
            cont.resume(user)
        }
    }

    // Any usage with a previousAccessDate counts as a returning user. For example, two usages
    // where one has a date give SIGN_IN_SUCCESS. A null wrapper, a null list or an empty list all
    // give SIGN_UP_SUCCESS.
    private fun determineAuthStatus(authOfferingUsages: AuthOfferingUsages?): PostAuthStatus =
        if (authOfferingUsages?.authOfferingUsage?.any { it.previousAccessDate != null } == true) {
            SIGN_IN_SUCCESS
        } else {
            SIGN_UP_SUCCESS
        }

    // Token refresh starts before any checks, so it runs even when the user is null or has an
    // empty id.
    fun setUser(user: User?) {
        // Kick off auth token refresh
        authTokenRefreshJob.startRefreshAuthToken()
        val requestInfo = getUserIdRequestInfo()
        val postAuthRepositoryEvent = EventType.NetworkCallEvents.NetworkCallResponseSuccess(requestInfo)
        if (user != null) {
            // The auth model is stored even when userId turns out to be empty, and the error
            // branch below does not clear it.
            sessionManager.setAuthModel(AuthModel(user))
            if (user.userId.isNotEmpty()) {
                // Experiment assignments are refreshed before the experience cookie is set,
                // because setBMEExperienceCookie reads them.
                ABTestClient.refresh(Label.POST_AUTH)
                setBMEExperienceCookie()
                postAuthRepositoryEvent.authId = user.userId
                logEvent(postAuthRepositoryEvent)
                // Values are read back from the session manager, so every service gets the same
                // model that was just stored.
                sessionManager.authModel?.let {
                    setUpAnalyticsForAuth(it)
                    setUpAppboy(it)
                    setUpCrashlyticsForAuth(it)
                    setUpSegmentForAuth(it)
                    setUpPushNotificationsForAuth(it.userId, taxConfig.currentTaxYear, authMethodRepository.authMethod)
                }
                skipWelcomeExperienceForNextAppStart()
                // The rest of the flow, including the listener callback, happens only when this
                // refresh invokes its callback.
                offeringUsageRepository.refresh { authOfferingUsages ->
                    continueAfterOfferingUsageRefresh(authOfferingUsages)
                }
            } else {
                logEventWithMessage(postAuthRepositoryEvent, "sessionManager.authModel.userId is empty")
                // On either error path the listener gets onError and the flow stops; no refreshes
                // follow.
                if (listener != null) listener!!.onError("userId empty")
            }
        } else {
            logEventWithMessage(postAuthRepositoryEvent, "sessionManager.authModel is null")
            if (listener != null) listener!!.onError("user object empty")
        }
    }

    fun continueAfterOfferingUsageRefresh(authOfferingUsages: AuthOfferingUsages?) {
        // This flag chooses where the marketing auth event goes. When it is on, the event is sent
        // here with the freshly returned usages. When it is off, launchTaxExperience sends it with
        // the repository's stored state.
        if (consentManager.enableConsentPostAuth) {
            sessionManager.authModel?.let {
                // Sku.NONE stands in when the user has not selected a SKU.
                val userSku: Sku = userSkuSelectionRepository.selectedUserSku ?: Sku.NONE
                marketingEventPublisher.sendAuthEvent(authOfferingUsages, it.userId, userSku)
            }
        }

        val authStatus = determineAuthStatus(authOfferingUsages)
        handleAuthentication(authStatus)
    }

    private fun handleAuthentication(authStatus: PostAuthStatus) {
        loggingDelegate.log(
            LogLevelType.info,
            "User auth status",
            mapOf("authStatus" to authStatus.name)
        )
        // Branching waits for the dashboard refresh, because the sign-in path needs the resulting
        // state.
        dashboardStateProvider.refresh { dashboardState ->
            when (authStatus) {
                SIGN_IN_SUCCESS,
                PIN_FINGER_PRINT_SUCCESS_SESSION_EXPIRED -> {
                    handleSignIn(dashboardState, authStatus)
                }

                else -> {
                    // Every status other than the two sign-in statuses is treated as a new return
                    // before the sign-up path runs.
                    sessionDataRepository.isNewTaxReturn = true
                    handleSignup(authStatus)
                }
            }
        }
    }

    // A null dashboard state ends the flow with onError, and entitlements are not refreshed.
    internal fun handleSignIn(dashboardState: DashboardState?, authStatus: PostAuthStatus) {
        if (dashboardState != null) {
            // The experience launches only after the entitlement refresh calls back.
            entitlementSdkManager.refresh {
                launchTaxExperience(authStatus)
            }
        } else {
            listener?.onError("dashboardState is null")
        }
    }

    // With the flag on, the selected SKU is sent to commerce, then entitlements refresh, then the
    // launch runs whatever the response. With the flag off, the launch runs at once without an
    // entitlement refresh.
    internal fun handleSignup(authStatus: PostAuthStatus) {
        if (featureFlagConfig.isSetProductFamilyEnabled) {
            userSkuSelectionRepository.sendSelectedSkuToCommerce { response ->
                entitlementSdkManager.refresh {
                    launchTaxExperience(authStatus)
                }
            }
        } else {
            loggingDelegate.log(
                LogLevelType.info,
                "Skipping setting sku to commerce",
                mapOf("setSkuFeatureFlag" to featureFlagConfig.isSetProductFamilyEnabled)
            )
            launchTaxExperience(authStatus)
        }
    }

    @VisibleForTesting
    fun launchTaxExperience(authStatus: PostAuthStatus) {
        // The flag is reset before success is reported, so whatever reacts to onSuccess starts
        // with it false.
        sessionDataRepository.setProductEventReceived = false
        if (!consentManager.enableConsentPostAuth) {
            sessionManager.authModel?.let {
                val state = offeringUsageRepository.state
                val userSku: Sku = userSkuSelectionRepository.selectedUserSku ?: Sku.NONE
                marketingEventPublisher.sendAuthEvent(state, it.userId, userSku)
            }
        }

        // Does nothing when no listener is set.
        listener?.onSuccess(authStatus)
    }

    private fun logEvent(logEvent: EventType.NetworkCallEvents) {
        logEvent.let { event ->
            loggingDelegate.log(
                event.level,
                logComponent,
                event.logParams
            )
        }
    }

    // The message is appended to the component name, giving for example "Onboarding_userId
    // empty"-style keys such as "Onboarding_sessionManager.authModel is null".
    private fun logEventWithMessage(logEvent: EventType.NetworkCallEvents, logMessage: String) {
        logEvent.let { event ->
            loggingDelegate.log(
                event.level,
                "${logComponent}_$logMessage",
                event.logParams
            )
        }
    }

    // The exception message is merged under errorMessage. If the event's own params also hold that
    // key, theirs wins, because plus lets the right-hand map override.
    private fun logEventWithException(logEvent: Event, exception: Throwable) {
        logEvent.let { event ->
            loggingDelegate.log(
                event.level,
                logComponent,
                mapOf("errorMessage" to exception.message)
                    .plus(event.logParams)
            )
        }
    }

    // With no arguments, the request is tagged as the login activity's user-name call.
    private fun getUserIdRequestInfo(requestTag: String? = null, requestId: String? = null) =
        EventType.NetworkCallEvents.RequestInfo(
            requestTag = requestTag ?: "ttuloginActivity",
            requestId = requestId ?: "GetTTUUserName"
        )


    // Writes only when the key is absent, so an existing stored value, even false, is kept.
    private fun skipWelcomeExperienceForNextAppStart() {
        if (!preferencesStore.hasValue("SKIP_WELCOME_SCREEN")) {
            //Skip welcome screen for subsequent app starts.
            preferencesStore.putValue("SKIP_WELCOME_SCREEN", true)
        }
    }

    @VisibleForTesting
    fun setUpPushNotificationsForAuth(
        userId: String,
        taxYear: Int,
        authMethod: AuthMethod
    ) {
        // Runs on the background scope, so setUser returns before registration finishes.
        scope.launch {
            try {
                // An IllegalStateException here is taken to mean push configuration is missing,
                // and that triggers initialisation.
                PushConfig.Configuration.getInstance()
            } catch (e: IllegalStateException) {
                //Initialize push notifications if they have not been already initialized
                loggingDelegate.log(
                    LogLevelType.info,
                    LOG_EVENT_PUSH_NOTIFICATION_FAILED_ACTION,
                    mapOf("errorMessage" to e.message)
                )
                pushNotificationInitializer.initialize(TAG)
            }

            val deviceVendorRequestHeader = pushAdapterBuildInfoHelper.getAuthHeaders()

            // The user is updated with vendor headers only when some exist; the device token is
            // registered either way.
            deviceVendorRequestHeader?.let {
                pushAdapterNotificationManager.updateUser(userId, deviceVendorRequestHeader)
            }

            pushAdapterNotificationManager.registerDeviceToken(userId)

            // Only UnsupportedOperationException is handled here. Any other exception stops the
            // remaining property calls and reaches the scope's handler.
            try {
                pushNotificationManager.registerUser(userId)
                pushNotificationManager.setPushProperty( "tax_year_2", taxYear)
                // True only for the Login auth method; every other method sends false.
                pushNotificationManager.setPushProperty(PUSH_PROP_AUTH, authMethod == AuthMethod.Login)
                pushNotificationManager.setPushProperty(PUSH_PROP_APP_LAUNCH, Date(System.currentTimeMillis()))
                pushNotificationManager.sendPushProperties()
            } catch (exception: UnsupportedOperationException) {
                logEventWithException(PostAuthRepositoryEvents.PushRegistrationFailed, exception)
            }
        }
    }

    private fun setUpCrashlyticsForAuth(auth: AuthModel) {
        // Crash reporting gets the raw userId, while the analytics, Segment and messaging setups
        // below get the pseudonym.
        crashlyticsCustomPropertiesLogger.setFirebaseUserId(auth.userId)
    }

    private fun setUpSegmentForAuth(auth: AuthModel) {
        eventPublisher.identity(auth.userIdPseudonym)
    }

    private fun setUpAppboy(auth: AuthModel) {
        // Uses the application context so the messaging instance does not hold on to an activity.
        Braze.getInstance(context.applicationContext).changeUser(auth.userIdPseudonym)
    }

    private fun setUpAnalyticsForAuth(auth: AuthModel) {
        eventTracker.userId = auth.userIdPseudonym
    }

    fun setOnResponseCallbackListener(responseCallback: AuthResponse) {
        // The first listener set wins, and later calls are ignored while one is present.
        if (listener == null) {
            listener = responseCallback
        }
    }

    fun setBMEExperienceCookie(){
        // Sets the cookie for any result other than CONTROL, including null. FBP maps to the fixed
        // value, and other variants use their name with underscores removed, so A_B becomes AB. A
        // null result gives an empty value after the equals sign.
        if (abTestInterface.bmeTest(TAG) != BmeTest.CONTROL) {
            val cookieValue = if (abTestInterface.bmeTest(TAG) == BmeTest.FBP) FBP_COOKIE else abTestInterface.bmeTest(TAG)?.toString()?.replace("_", "")
            cookieRepository.setCookie("$BME_EXPERIENCE_COOKIE=${cookieValue ?: ""}", ".tax-portal.example")
        }
    }


    @VisibleForTesting
    fun setCanadaExperienceEnabled(value: Boolean) {
        // Writes to the developer options store, not the main preferences store.
        developerOptionsPreferencesStore.putValue(PREFERENCES_KEY_CANADA_EXPERIENCE_ENABLED, value)
    }

    fun isCanadaExperienceEnabled(): Boolean {
        return false
    }

}
