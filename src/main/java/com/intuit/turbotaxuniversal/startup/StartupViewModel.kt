/*
 * Runs app startup: creating the view model starts the bootstrapper and collects requests from an
 * interactive gate keeper. Each request becomes a dialog request, a finish-animation signal or a
 * direct advance of the gate keeper. Every dialog request carries the shared `next` callback, so
 * answering the dialog resumes the check sequence. transitionToNextDestination picks a single
 * destination from the web-to-app flag, deep link origin, login and returning-user state, the
 * activity back stack and a stored preference. It posts a performance event before setting
 * navigateTo.
 */
package com.intuit.turbotaxuniversal.startup

import com.intuit.turbotaxuniversal.dagger.qualifiers.OnboardingPreferencesStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface
import com.intuit.turbotax.mobile.bootstrap.FailureReason
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.platform.common.util.TimeMeasurements
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.events.OnStateManagerEnteredStateEvent
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkRepositoryInterface
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager
import com.intuit.turbotaxuniversal.startup.gatekeeper.Check
import com.intuit.turbotaxuniversal.startup.gatekeeper.GateKeeperFactory
import com.intuit.turbotaxuniversal.startup.gatekeeper.GateKeepingStrategy
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheckBuilder
import com.intuit.turbotaxuniversal.startup.gatekeeper.customgatekeeper.InteractiveGateKeepingConfiguration
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.StartupRequest
import com.intuit.turbotaxuniversal.startup.performance.StartupPerformanceEvent
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import com.intuit.uxfabric.performance.ObservabilityPerformanceDelegate
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Date
import javax.inject.Inject

class StartupViewModel @Inject constructor(
    val app: TurboTaxUniversalApp,
    val authManager: AuthManager,
    val appUpdateManager: InAppUpdateManager,
    val bootstrapper: BootstrapperInterface,
    private val gateKeeperFactory: GateKeeperFactory,
    val gateKeeperCheckBuilder: GateKeeperCheckBuilder,
    val featureFlagConfiguration: FeatureFlagConfigInterface,
    val supportConfiguration: SupportConfigInterface,
    private val timeMeasurement: TimeMeasurements,
    private val eventBus: EventBus,
    @OnboardingPreferencesStore val preferencesStore: PreferencesStoreInterface,
    private val deepLinkRepository: DeepLinkRepositoryInterface,
    val eventPublisher: SegmentAnalyticsInterface,
    val loggingDelegate: ILoggingDelegate,
    val appMonitorAndCrashLogger: AppMonitorAndCrashLogger,
    val performanceDelegate: IPerformanceDelegate
) : AndroidViewModel(app), StartupViewModelInterface {

    /**
     * The first two names label the app-launch customer interaction that is closed on bootstrap
     * failure; getAppLaunchCustomerInteraction chooses between them.
     */
    companion object {
        const val APP_FIRST_LAUNCH = "App_Start_1st_Launch"
        const val APP_START_UP_EXISTING_USER = "App_Start_Existing"
        private const val LOG_EVENT_GATE_KEEPER_REQUEST_TRIGGERED = "gate_keeper_request_triggered"
    }

    /**
     * Built on first access, which happens in init when the request flow is collected. The cast
     * assumes the factory returns an InteractiveGateKeepingConfiguration for the Interactive
     * strategy; any other result throws a ClassCastException at that point.
     */
    private val gateKeeper by lazy {
        gateKeeperFactory.create(
            viewModelScope,
            GateKeepingStrategy.Interactive,
            gateKeeperCheckBuilder.build(Check.Startup),
            loggingDelegate
        ) as InteractiveGateKeepingConfiguration
    }

    /**
     * navigateTo is assigned synchronously with value, so transitionToNextDestination must run on
     * the main thread. The other two are set with postValue.
     */
    override val navigateTo = MutableLiveData<StartupDestination>()
    override val dialogRequest = MutableLiveData<StartupDialogRequest>()
    override val requestFinishAnimation = MutableLiveData<Unit>()

    /**
     * Every dialog request receives this callback; invoking it moves the gate keeper to its next
     * check, the same as performNextStartupCheck.
     */
    private val next: () -> Unit = { gateKeeper.next(false) }

    /**
     * The bootstrap-start event is posted and timing begins before bootstrapper.start is called.
     * The collector runs in viewModelScope, so it stops when the view model is cleared.
     */
    init {
        eventBus.post(
            OnStateManagerEnteredStateEvent(
                StartupPerformanceEvent.BootStrapStartEvent.identifier
            )
        )

        startMeasurement("Bootstrap Start")
        bootstrapper.start(false)

        viewModelScope.launch {
            // Reading gateKeeper here forces its lazy creation. Each emitted request is cast to
            // StartupRequest, so a request of any other type would throw.
            gateKeeper.gateKeeperRequestSharedFlow
                .collect { request -> handleStartupRequest(request as StartupRequest) }
        }
    }

    /**
     * Logs each request's identifier before dispatching on its subtype; subtypes not listed fall
     * into the empty else branch.
     */
    internal fun handleStartupRequest(request: StartupRequest) {
        loggingDelegate.log(LogLevelType.info, LOG_EVENT_GATE_KEEPER_REQUEST_TRIGGERED,
            mapOf("eventId" to request.identifier))
        when (request) {
            is StartupRequest.BootstrapFailed -> {
                // On bootstrap failure, the failed event is posted first and the error dialog is
                // queued. The launch interaction is then closed with FAILURE, labelled
                // existing-user or first-launch according to isReturningUser.
                eventBus.post(
                    OnStateManagerEnteredStateEvent(
                        StartupPerformanceEvent.BootStrapFailedEvent.identifier
                    )
                )
                handleBootstrapFailed(request.reason)
                performanceDelegate.endCustomerInteractionAndSendMetrics(
                    getAppLaunchCustomerInteraction(authManager.isReturningUser()),
                    CIStatus.FAILURE, false, loggingDelegate
                )
            }

            is StartupRequest.FlexibleInAppUpdate -> handleFlexibleInAppUpdate()

            is StartupRequest.FlexibleOSUpdate -> handleFlexibleOSUpdateRequest()

            is StartupRequest.MissingPlayService -> handleMissingPlayServiceRequest()

            is StartupRequest.UpgradePlayService -> handleUpgradePlayServiceRequest()

            is StartupRequest.ValidateWebToAppSSO -> handleWebToAppSSOValidation()

            is StartupRequest.ChecksCompleted -> handleStartupChecksCompleteRequest()

            else -> { //No op
            }
        }
    }

    /**
     * Reports cold start time at most once per process. The coldStart flag is cleared before the
     * send, so later calls do nothing. The flag is cleared even when the delegate is not an
     * ObservabilityPerformanceDelegate, in which case nothing is sent. The time covers
     * app.appStartUpTime to now.
     */
    fun sendColdBootInfo() {
        if (app.coldStart) {
            app.coldStart = false
            (performanceDelegate as? ObservabilityPerformanceDelegate)?.sendColdStartUpTime(
                app.appStartUpTime,
                Date()
            )
        }
    }

    /**
     * Does not advance the gate keeper; it only signals the UI to finish its animation.
     */
    private fun handleStartupChecksCompleteRequest() {
        requestFinishAnimation.postValue(Unit)
    }

    /**
     * Marks web-to-app as launchable and advances at once with no user input, unlike the
     * dialog-based handlers.
     */
    private fun handleWebToAppSSOValidation(){
        authManager.setCanLaunchWebToApp()
        gateKeeper.next(false)
    }

    private fun handleMissingPlayServiceRequest() {
        dialogRequest.postValue(StartupDialogRequest.MissingPlayServiceDialog(next))
    }

    private fun handleUpgradePlayServiceRequest() {
        dialogRequest.postValue(StartupDialogRequest.UpgradePlayServiceDialog(next))
    }

    private fun handleBootstrapFailed(failureReason: FailureReason) {
        // The breadcrumb records the FailureReason enum name.
        appMonitorAndCrashLogger.leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT,
            failureReason.name
        )
        // Only NO_INTERNET_CONNECTION gets the connectivity strings; every other reason shares the
        // generic config error title and message.
        val (title, message) = if (failureReason == FailureReason.NO_INTERNET_CONNECTION) {
            Pair(
                getString(R.string.no_internet_connection_dialog_title),
                getString(R.string.no_internet_connection)
            )
        } else {
            Pair(
                getString(R.string.config_error_title),
                getString(R.string.config_error_msg)
            )
        }
        dialogRequest.postValue(
            StartupDialogRequest.BootstrapFailedDialog(title, message, next)
        )
    }

    private fun handleFlexibleInAppUpdate() {
        dialogRequest.postValue(StartupDialogRequest.FlexibleInAppUpdateDialog(next))
    }

    private fun handleFlexibleOSUpdateRequest() {
        // Title and message each fall back to a bundled string independently when the
        // unsupported-OS configuration, or that field, is null. A configuration with a title but
        // no message therefore mixes the two sources.
        val (title, message) = Pair(
            supportConfiguration.ttuUnsupportedOSConfiguration?.startUnSupportedMessageTitle
                ?: getString(R.string.unsupported_os_error_title),
            supportConfiguration.ttuUnsupportedOSConfiguration?.getStartUnSupportedMessage()
                ?: getString(R.string.unsupported_os_error_msg)
        )
        dialogRequest.postValue(
            StartupDialogRequest.FlexibleOSUpdateDialog(title, message, next)
        )
    }

    /**
     * Initiate and perform the next startup required checks.
     */
    fun performNextStartupCheck() = gateKeeper.next(false)

    /**
     * Initiate the startup checks.
     */
    fun initiateStartupChecks() = gateKeeper.start(false)

    /**
     * Web To App is launched only when the SSO feature flag is on and the auth manager
     * allows it for the current entry point (deep link or regular app open).
     */
    private fun canLaunchWebToApp(): Boolean {
        // A disabled feature flag overrides whatever the auth manager allows.
        if (!featureFlagConfiguration.isWebToAppSSOEnabled) {
            return false
        }
        // Whether startup came from a deep link decides which auth manager permission applies.
        return if(deepLinkRepository.isFromDeepLink) authManager.canLaunchWebToAppForDeepLink
        else authManager.canLaunchWebToAppOnAppOpen
    }

    /**
     * Branches are checked in order and the first match wins, so web-to-app beats every login
     * state. Example: a logged-in user with TaxReturnActivity in the back stack gets None, not
     * SignIn. A new, non-returning user who stored SKIP_WELCOME_SCREEN true gets None only if that
     * activity is in the back stack; otherwise they still get Carousel.
     */
    fun transitionToNextDestination() =
        when {
            canLaunchWebToApp() -> {
                eventBus.post(
                    OnStateManagerEnteredStateEvent(
                        StartupPerformanceEvent.WebToAppEvent.identifier
                    )
                )
                navigateTo.value = StartupDestination.WebToApp
            }
            authManager.isLoggedIn() && isTaxReturnInBackStack() -> {
                eventBus.post(OnStateManagerEnteredStateEvent(StartupPerformanceEvent.NoneEvent.identifier))

                navigateTo.value = StartupDestination.None
            }
            authManager.isLoggedIn() -> {
                eventBus.post(OnStateManagerEnteredStateEvent(StartupPerformanceEvent.SignInEvent.identifier))
                navigateTo.value = StartupDestination.SignIn
            }
            authManager.isReturningUser() -> {
                eventBus.post(OnStateManagerEnteredStateEvent(StartupPerformanceEvent.ReturningUserEvent.identifier))
                navigateTo.value = StartupDestination.ReturningUser
            }
            !shouldShowCarousel() && isTaxReturnInBackStack() -> {
                eventBus.post(OnStateManagerEnteredStateEvent(StartupPerformanceEvent.NoneEvent.identifier))
                navigateTo.value = StartupDestination.None
            }
            else -> {
                eventBus.post(OnStateManagerEnteredStateEvent(StartupPerformanceEvent.CarouselEvent.identifier))
                navigateTo.value = StartupDestination.Carousel
            }
        }

    /**
     * Matches the activity's canonical class name against the app's recorded back stack list.
     */
    private fun isTaxReturnInBackStack() =
        app.activityBackStackList.contains(TaxReturnActivity::class.java.canonicalName ?: "")

    private fun shouldShowCarousel(): Boolean {
        // A missing key (null) and false both show the carousel; only a stored true hides it.
        val hideCarousel: Boolean? = preferencesStore.getBoolean("SKIP_WELCOME_SCREEN")
        return hideCarousel != true
    }

    /**
     * Uses the static TimeMeasurements API with the given category name.
     */
    private fun startMeasurement(measurementCategory: String) {
        TimeMeasurements.startMeasurement(measurementCategory)
    }

    private fun getString(id: Int) = app.getString(id)

    fun log(message: String) {
        loggingDelegate.log(LogLevelType.info, message, mapOf())
    }

    /**
     * Clears the auth manager's web-to-app configuration and the deep link repository when the
     * view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        authManager.cleanWebToAppConfiguration()
        deepLinkRepository.clear()
    }

    /**
     * Always sends action app_open. A campaign property is added only when the deep link
     * repository holds a non-null campaign id.
     */
    fun publishAppOpenEvent() {
        val properties = mutableMapOf<String, Any>(
            "action" to "app_open"
        )
        deepLinkRepository.campaignId?.let { properties["campaign"] = it }

        eventPublisher.publishGenericEvent("user:app_open", properties)
    }

    /**
     * For example, a returning user maps to App_Start_Existing and anyone else to
     * App_Start_1st_Launch.
     */
    private fun getAppLaunchCustomerInteraction(isReturningUser: Boolean): String {
        return if (isReturningUser) APP_START_UP_EXISTING_USER else APP_FIRST_LAUNCH
    }
}
