/*
 * Wraps the Smartlook screen-sharing SDK for the logged-in user and keeps PII masking in step with
 * what is on screen. When the feature flag is on, login signals from the auth event flow and the
 * session manager's auth-model flow lead to onLogin. onLogin initializes the SDK, subscribes to
 * its PII pub/sub topic and starts syncing the product id. Logout unsubscribes and de-initializes.
 * A pending deep link joins a meeting once initialization and login allow it. Screen-share start
 * and end events toggle player masking. Content, shell and activity changes are forwarded to the
 * injected masking controller, to which every interface override delegates.
 */
package com.intuit.turbotaxuniversal.smartlook

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.R
import com.intuit.smartlook.common.enums.SmartlookPubSubTopic
import com.intuit.smartlook.common.enums.SmartlookInitState
import com.intuit.smartlook.common.interfaces.SmartlookCallback
import com.intuit.smartlook.core.interfaces.ISmartlook
import com.intuit.smartlook.foundation.model.LocalPubSubPIIData
import com.intuit.smartlook.foundation.model.MeetingJoinParamIDType
import com.intuit.smartlook.foundation.model.MeetingJoinParams
import com.intuit.smartlook.foundation.model.MeetingJoinSource
import com.intuit.turbotax.mobile.tto.player.PlayerCoordinatorInterface
import com.intuit.turbotax.mobile.tto.shell.base.ShellEvent
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisherInterface
import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotax.platform.common.pii.PIIMaskingControllerInterface
import com.intuit.turbotax.platform.common.pii.SensitivePage
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.AuthModel
import com.intuit.turbotaxuniversal.appshell.unified.listener.ScreenSharingCallBacks
import com.intuit.turbotaxuniversal.model.repository.DashboardStateRepository
import com.intuit.turbotaxuniversal.navigation.ContentBeingViewedRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestination
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.WidgetLinkParameter
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.isSmartlookDestination
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A wrapper around the SmartLook SDK. This component is responsible for interfacing to the SmartLook SDK.
 * There are 2 main jobs it takes care of-
 * 1. It initializes smartlook SDK for the logged in user.
 * 2. For PII masking of signals being sent to agents via smartlook's SDK.
 *
 */
class Smartlook(
    private val scope: CoroutineScope,
    private val sandbox: ISandbox,
    private val authManager: AuthManager,
    private val piiMaskingController: PIIMaskingControllerInterface,
    private val smartlookSDK: ISmartlook,
    private val smartlookRepository: SmartlookRepository,
    private val featureFlagConfiguration: FeatureFlagConfigInterface,
    private val supportConfiguration: SupportConfigInterface,
    private val ttoPlayerCoordinator: PlayerCoordinatorInterface,
    private val dashboardStateRepository: DashboardStateRepository,
    private val shellEventPublisher: ShellEventPublisherInterface,
    private val contentBeingViewedRepository: ContentBeingViewedRepositoryInterface,
    private val sessionManagerProvider: Provider<SessionManager>,
    private val deepLinkDestinationRepository: DeepLinkDestinationRepositoryInterface
) : PIIMaskingControllerInterface {

    companion object {
        /**
         * Compared against the EVENT field of each parsed PII pub/sub payload in
         * registerForSmartlookObservers; any other event value is ignored.
         */
        const val LOCAL_SCREEN_SHARE_STARTED = "SCREEN_SHARE_STARTED"
        const val LOCAL_SCREEN_SHARE_ENDED = "SCREEN_SHARE_ENDED"

        const val SMARTLOOK_APPOINTMENTID_QUERY_PARAM = "appointmentId"
        const val SMARTLOOK_CONVERSATIONID_QUERY_PARAM = "conversationId"
        /**
         * Sentinel conversation id in a deep link; joinMeeting turns it into an empty id before
         * joining.
         */
        const val NO_VALUE_SMARTLOOK_CONVERSATIONID_VALUE = "NO_VALUE"
        /**
         * Passed to setMinimizedViewBottomPadding during initialization.
         */
        const val MINIMIZED_VIEW_BOTTOM_BAR_PADDING = 80
    }

    /**
     * Id returned when subscribing to the PII topic and used to unsubscribe on logout; while it is
     * null, unregisterSmartlookObservers does nothing.
     */
    private var subscriptionId: String? = null
    /**
     * Only one auth-model collector runs at a time, because attachAuthModelObserver cancels this
     * job before launching a replacement.
     */
    private var authModelObserverJob: Job? = null
    /**
     * Replaced on every initialization and cancelled on logout, so at most one product id
     * collector is active.
     */
    private var productIdObserverJob: Job? = null
    /**
     * Holds the last activity reported through onActivityChange without keeping it from being
     * garbage collected.
     */
    var weakRefActivity: WeakReference<AppCompatActivity> = WeakReference(null)
    /**
     * Starts STOPPED. While it is RESUMED, repeated SCREEN_SHARE_STARTED events skip
     * contentChanged and enableMasking.
     */
    private var screenShareState: PIIMaskingController.ScreenShareState =
        PIIMaskingController.ScreenShareState.STOPPED

    /**
     * A model whose userId is non-null and non-empty calls onLogin. A null model or an empty id is
     * ignored, and onLogin returns early if the repository already reports initialized.
     */
    val authModelLambda: suspend (AuthModel?) -> Unit = { authModel ->
        if (authModel?.userId.isNullOrEmpty().not()) {
            onLogin()
        }
    }

    /**
     * Injection entry point. It builds its own scope on Dispatchers.Default with a SupervisorJob,
     * so a failing child coroutine does not cancel the other collectors. The primary constructor
     * lets a caller pass a different scope.
     */
    @Inject
    constructor(
        sandbox: ISandbox,
        authManager: AuthManager,
        piiMaskingController: PIIMaskingControllerInterface,
        smartlookSDK: ISmartlook,
        smartlookRepository: SmartlookRepository,
        featureFlagConfiguration: FeatureFlagConfigInterface,
        supportConfiguration: SupportConfigInterface,
        ttoPlayerCoordinator: PlayerCoordinatorInterface,
        dashboardStateRepository: DashboardStateRepository,
        shellEventPublisher: ShellEventPublisherInterface,
        contentBeingViewedRepository: ContentBeingViewedRepositoryInterface,
        sessionManagerProvider: Provider<SessionManager>,
        deepLinkDestinationRepository: DeepLinkDestinationRepositoryInterface,
    ) : this(
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        sandbox,
        authManager,
        piiMaskingController,
        smartlookSDK,
        smartlookRepository,
        featureFlagConfiguration,
        supportConfiguration,
        ttoPlayerCoordinator,
        dashboardStateRepository,
        shellEventPublisher,
        contentBeingViewedRepository,
        sessionManagerProvider,
        deepLinkDestinationRepository
    )

    init {
        // The flag is read once, at construction. When it is false, nothing initializes the SDK
        // and the EventBus is not registered, but the content and shell observers below still run.
        if (featureFlagConfiguration.isSmartLookEnabled) {
            scope.launch {
                // Runs on the scope's Default dispatcher; onLogin itself switches to Main.
                if (authManager.isLoggedIn()) {
                    onLogin()
                }
            }

            // LoggedIn only re-attaches the auth-model observer; initialization then happens when
            // that flow emits a model with a non-empty userId.
            authManager.authEvent.onEach { event ->
                if (event == AuthEvent.LoggedIn) {
                    attachAuthModelObserver()
                } else if (event == AuthEvent.LoggedOut) {
                    onLogout()
                }
            }.launchIn(scope)
            // The observer is attached once at construction as well, so a session already present
            // at startup is picked up; each LoggedIn event replaces the previous collector.
            attachAuthModelObserver()

            // Joining a meeting also depends on smartlookRepository.isInitialized,
            // which onLogin updates by initializing smartlook
            scope.launch {
                // Every new destination calls joinMeeting, which returns false unless
                // canJoinMeeting holds. A link that arrives before initialization is picked up
                // later by the joinMeeting call in the SDK callback.
                deepLinkDestinationRepository.deepLinkDestinationFlow.collectLatest {
                    joinMeeting()
                }
            }

            // Lets onActivityChange receive ActivityChangeEvent posts from the default bus.
            EventBus.getDefault().register(this@Smartlook)
        }

        // These two observers run whether or not the Smartlook feature flag is set.
        observeContentViewedEvents()
        observeShellEvents()
    }

    private fun attachAuthModelObserver() {
        authModelObserverJob?.cancel()
        authModelObserverJob = scope.launch {
            // The session manager is fetched from the Provider on every attach. collectLatest
            // cancels an onLogin still in progress when a newer auth model arrives.
            sessionManagerProvider.get().observeAuthModelFlow().collectLatest(authModelLambda)
        }
    }

    /**
     * True when the user is logged in, smartlook is initialized and the pending deep link
     * destination is a Smartlook widget link.
     */
    private val canJoinMeeting: Boolean
        get() {
            // Reads the flow's current value rather than subscribing, so the check reflects the
            // destination at call time.
            val destination = deepLinkDestinationRepository.deepLinkDestinationFlow.value
            return authManager.isLoggedIn()
                    && smartlookRepository.isInitialized
                    && destination is DeepLinkDestination.WidgetLink
                    && destination.isSmartlookDestination()
        }

    private fun observeShellEvents() {
        // Only MyExpertsActiveTabChanged events are acted on; all other shell events pass through
        // unused.
        shellEventPublisher.eventFlow
            .onEach { event ->
                if (event is ShellEvent.MyExpertsActiveTabChanged) {
                    onMyExpertsActiveTabChanged(event.activeItem)
                }
            }
            .launchIn(scope)
    }

    private fun onMyExpertsActiveTabChanged(activeItem: String?) {
        // Case-insensitive comparison, so "my_data" marks MY_EXPERTS_DOCUMENTS_TAB as sensitive,
        // while "CHAT" or a null activeItem clears the sensitive page.
        val hasDocumentsTabCurrentlyVisible = activeItem.equals(
            "MY_DATA",
            ignoreCase = true
        )

        if (hasDocumentsTabCurrentlyVisible) {
            setSensitivePageBeingShown(SensitivePage.MY_EXPERTS_DOCUMENTS_TAB)
        } else {
            clearSensitivePageBeingShown()
        }
    }

    private fun observeContentViewedEvents() {
        // Dashboard re-enables sharing only during an active session with masking on. Home always
        // calls contentChanged. Other content values are ignored.
        contentBeingViewedRepository.stateFlow
            .onEach { contentBeingViewed ->
                if (contentBeingViewed == ContentBeingViewed.Dashboard) {
                    if (isSmartLookMaskingEnabled() && smartlookRepository.isSessionActive()) {
                        // If user currently in screen share, enable screen share once dashboard is in view
                        setScreenShareEnabled(true)
                    }
                } else if (contentBeingViewed == ContentBeingViewed.Home) {
                    contentChanged()
                }
            }
            .launchIn(scope)
    }

    /**
     * Called by the bus for each posted ActivityChangeEvent.
     */
    @Subscribe
    fun onActivityChange(event: ActivityChangeEvent) {
        val currentActivity = weakRefActivity.get()
        if (currentActivity != null) {
            // A new instance of the same activity class is neither stored nor re-evaluated, so the
            // reference keeps pointing at the earlier instance until the class changes.
            if (currentActivity::class.java != event.activity::class.java) {
                weakRefActivity = WeakReference(event.activity)
                updateForSmartLookMasking(event.activity)
            }
        } else {
            // Covers the first event, and the case where the previous activity has already been
            // collected.
            weakRefActivity = WeakReference(event.activity)
            updateForSmartLookMasking(event.activity)
        }
    }

    private fun isSmartLookMaskingEnabled(): Boolean {
        // When the platform configuration set is absent, masking counts as enabled; only an
        // explicit piiMaskingEnabled value from the configuration can turn it off.
        return supportConfiguration.liveHelpPlatformSpecificConfigurationSet?.let { platformConfig ->
            platformConfig.piiMaskingEnabled
        } ?: true
    }

    private fun updateForSmartLookMasking(activity: AppCompatActivity) {
        // In an active session with masking on, an activity implementing ScreenSharingCallBacks
        // hides its own private data, while any other activity pauses sharing through
        // setScreenShareEnabled(false).
        if (isSmartLookMaskingEnabled() && smartlookRepository.isSessionActive()) {
            if (activity is ScreenSharingCallBacks) {
                activity.hidePrivateData()
            } else {
                piiMaskingController.setScreenShareEnabled(false)
            }
        } else {
            // User is not in Smartlook session so remove screen share pause flag
            piiMaskingController.setScreenShareEnabled(true)
        }
    }

    /**
     * Init smartlook iff UserInfo is available; initialization itself needs its userId.
     */
    private suspend fun onLogin() {
        // The body runs on the main thread, where the initialization check, the user lookup and
        // the SDK calls happen in order.
        withContext(Dispatchers.Main) {
            if (smartlookRepository.isInitialized) {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    "SmartlookSDK is already initialized",
                    emptyMap()
                )
                return@withContext
            }

            // The user id comes from the sandbox context delegate, not from the auth model that
            // triggered the call.
            val userInfo = sandbox.contextDelegate.getUserInfo()

            if (userInfo != null) {
                initializeSmartLook(userInfo.userId)
            } else {
                sandbox.loggingDelegate.log(
                    LogLevelType.error,
                    "Failed to initialize smartlook. UserInfo is null",
                    emptyMap()
                )
            }
        }
    }

    private suspend fun initializeSmartLook(userId: String?) {
        if (userId == null) {
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                "Failed to initialize smartlook. UserId is null",
                emptyMap()
            )
        } else {
            // The callback receives the init state and a reason. joinMeeting is called whatever
            // the state is; canJoinMeeting then decides whether a join actually happens.
            smartlookSDK.initialize(userId, object : SmartlookCallback { override fun callBack(state: SmartlookInitState, reason: String) {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    "smartlook initialize result",
                    mapOf("state" to state, "reason" to reason)
                )

                /**
                 * Once the SDK initialization reports back, join the meeting if one is pending
                 */
                joinMeeting()
            } })

            // Passes a color resource id, not a resolved color value.
            smartlookSDK.setPrimaryButtonColor(R.color.smartlook_primary_button)
            smartlookSDK.setMinimizedViewBottomPadding(MINIMIZED_VIEW_BOTTOM_BAR_PADDING)

            // The PII subscription is made each time initialization runs, and subscriptionId keeps
            // the latest id.
            registerForSmartlookObservers()

            // Keeps the product SKU on smartlook in sync with the dashboard's product id
            productIdObserverJob?.cancel()
            // The previous collector is cancelled first, so a re-initialization does not leave two
            // product id syncs running.
            productIdObserverJob = scope.launch { registerProductIdChangeObserver() }
        }
    }

    /**
     * Returns true only when a join request was sent to the SDK. It is called from the deep link
     * collector and from the SDK init callback.
     */
    fun joinMeeting(): Boolean {
        if (canJoinMeeting.not()) {
            return false
        }

        // The cast holds because canJoinMeeting has just confirmed that the value is a WidgetLink.
        val destination =
            deepLinkDestinationRepository.deepLinkDestinationFlow.value as DeepLinkDestination.WidgetLink
        val widgetLinkParameter = destination.widgetLinkParameter
        var conversationId = ""
        val idType: MeetingJoinParamIDType
        // Appointment parameters join as APPOINTMENT. Any other parameter is cast to
        // SmartlookConversationId and joins as CONVERSATION. For example, conversationId
        // "NO_VALUE" joins with "".
        if (widgetLinkParameter is WidgetLinkParameter.SmartlookAppointmentId) {
            idType = MeetingJoinParamIDType.APPOINTMENT
            conversationId = widgetLinkParameter.appointmentId
            deepLinkDestinationRepository.updateDeepLinkDestination(DeepLinkDestination.None)
        } else {
            idType = MeetingJoinParamIDType.CONVERSATION
            conversationId =
                (widgetLinkParameter as WidgetLinkParameter.SmartlookConversationId).conversationId
            if (conversationId == NO_VALUE_SMARTLOOK_CONVERSATIONID_VALUE) {
                conversationId = ""
            }
        }
        smartlookSDK.joinMeeting(
            MeetingJoinParams(
                idType,
                conversationId,
                MeetingJoinSource.PUSH
            )
        )
        // Resetting the destination to None makes later canJoinMeeting checks false, so the same
        // link is not joined twice when the collector re-runs.
        deepLinkDestinationRepository.updateDeepLinkDestination(DeepLinkDestination.None)
        return true
    }

    private fun registerForSmartlookObservers() {
        // Subscribes on the SDK's singleton instance rather than on the injected smartlookSDK.
        subscriptionId = com.intuit.smartlook.core.Smartlook.getInstance().subscribe(
            topic = SmartlookPubSubTopic.PII.name
        ) { data ->
            try {
                // The payload must be a JSON string. Non-string data or malformed JSON throws, and
                // the catch below logs the error together with the raw data.
                val jsonObj = Gson().fromJson(data as String, LocalPubSubPIIData::class.java)
                val eventType = jsonObj.EVENT

                if (eventType == LOCAL_SCREEN_SHARE_STARTED) {
                    // A STARTED event while already RESUMED is ignored. This keeps contentChanged
                    // and enableMasking to once per share.
                    if (screenShareState == PIIMaskingController.ScreenShareState.STOPPED) {
                        // Signal a screen share start from smartlook
                        contentChanged()
                        ttoPlayerCoordinator.enableMasking()
                        screenShareState = PIIMaskingController.ScreenShareState.RESUMED
                    }
                } else if (eventType == LOCAL_SCREEN_SHARE_ENDED) {
                    // Signal a screen share end from smartlook
                    screenShareState = PIIMaskingController.ScreenShareState.STOPPED
                    // An ENDED event is always applied, even if the state is already STOPPED.
                    ttoPlayerCoordinator.disableMasking()
                }
            } catch (e: Exception) {
                sandbox.loggingDelegate.log(
                    LogLevelType.warn,
                    "Error while parsing event from smartlook data",
                    mapOf("errorMessage" to e.message, "data" to data)
                )
            }
        }
    }

    private fun unregisterSmartlookObservers() {
        subscriptionId?.let {
            com.intuit.smartlook.core.Smartlook.getInstance().unSubscribe(SmartlookPubSubTopic.PII.name, it)
        }
    }

    private suspend fun onLogout() {
        withContext(Dispatchers.Main) {
            // Logout before initialization only logs. The subscription, the product id job and the
            // SDK are left untouched.
            if (smartlookRepository.isInitialized.not()) {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    "SmartlookSDK hasn't been initialized",
                    emptyMap()
                )
                return@withContext
            }
            sandbox.loggingDelegate.log(LogLevelType.info, "deinit smartlook", emptyMap())
            unregisterSmartlookObservers()
            // Stops pushing product ids to the SDK after logout.
            productIdObserverJob?.cancel()
            com.intuit.smartlook.core.Smartlook.getInstance().deInitSmartlook()
        }
    }

    private suspend fun registerProductIdChangeObserver() {
        // Each dashboard state with a non-null productId sets the SKU on the SDK singleton; a null
        // state or a null productId is skipped.
        dashboardStateRepository.stateFlow.collectLatest {
            it?.productId?.let { productId ->
                com.intuit.smartlook.core.Smartlook.getInstance().setProductSku(productId)
            }
        }
    }

    //region PII Masking Controller Related
    override fun contentChanged() {
        // This override and the ones below only forward to the injected controller. That lets this
        // class be used wherever a PIIMaskingControllerInterface is expected.
        piiMaskingController.contentChanged()
    }

    override fun setScreenShareEnabled(enabled: Boolean, callback: ICompletionCallback<Any>?) {
        piiMaskingController.setScreenShareEnabled(enabled, callback)
    }

    override fun setSensitivePageBeingShown(sensitivePage: SensitivePage) {
        piiMaskingController.setSensitivePageBeingShown(sensitivePage)
    }

    override fun clearSensitivePageBeingShown() {
        piiMaskingController.clearSensitivePageBeingShown()
    }

    override fun showPIIData() {
        piiMaskingController.showPIIData()
    }

    override fun setIsInOcrFlow(isInOcrFlow: Boolean) {
        piiMaskingController.setIsInOcrFlow(isInOcrFlow)
    }
}
