/*
 * Connects the app to the notification tray library. It initialises the tray manager once, mirrors
 * the library's badge count into notificationBadgeNumber, and turns tray action clicks into pairs
 * on actionFlow or into discount updates. Enablement, inherited from FeatureEnablementRepository,
 * needs a successful init and no visible popup web view; it is recomputed after init results,
 * popup visibility changes and disabling. Logging out disables the tray, which de-initialises the
 * manager and resets the badge to 0. Background work runs on coroutineScope, whose SupervisorJob
 * keeps one failing collector from cancelling the others.
 */
package com.intuit.turbotaxuniversal.notificationtray

import android.content.Context
import android.net.Uri
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.trayandroidlib.main.CompletionCallback
import com.intuit.trayandroidlib.main.NotificationTrayManager
import com.intuit.trayandroidlib.network.model.Action
import com.intuit.trayandroidlib.network.model.ActionEvent
import com.intuit.trayandroidlib.network.model.ActionType
import com.intuit.trayandroidlib.network.model.ExperiencePayload
import com.intuit.trayandroidlib.network.model.PubSubData
import com.intuit.trayandroidlib.network.model.PubsubType
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface
import com.intuit.turbotax.mobile.bootstrap.Status
import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.web.util.WebUtils
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementRepository
import com.intuit.turbotaxuniversal.tax.beacon.NavOverflowMenuBeacons
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Caps the badge text at two digits. 150 becomes "99+", while 99 stays "99", and zero or negative
 * values print as plain digits.
 */
fun Int.toBadgeNumber(): String {
    return if (this > 99) {
        "99+"
    } else {
        toString()
    }
}

class NotificationTrayRepository(
    featureDependencies: FeatureDependencies,
    context: Context,
    private val sandbox: ISandbox,
    private val featureFlags: FeatureFlagConfigInterface,
    private val appConfiguration: AppConfigInterface,
    private val authManager: AuthRepositoryInterface,
    private val notificationTrayAnalytics: NotificationTrayAnalytics,
    private val bootstrapper: BootstrapperInterface,
    private val popupWebViewController: PopupWebViewControllerInterface,
    private val navigationRepository: NavigationRepository,
    private val notificationTrayManager: NotificationTrayManager = NotificationTrayManager,
    private val loggingDelegate: ILoggingDelegate,
    private val navOverflowMenuBeacons: NavOverflowMenuBeacons,
    private val featureRepository: FeatureRepositoryInterface,
    private val productDiscountRepository: ProductDiscountRepositoryInterface,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
) : FeatureEnablementRepository(featureDependencies, Feature.NotificationTray),
    NotificationTrayRepositoryInterface {
    /**
     * Set only from the enabled result of the library's onSuccess and cleared by
     * disableNotificationTray. It stops a second init and is one of the two conditions in
     * isEnabledByCustomEnablementRules.
     */
    private var hasNotificationTrayBeenInit = false
    /**
     * Starts at 0 and is written by the library's badgeCount callback, and disabling resets it to
     * 0. Every bell-icon beacon reports its current value.
     */
    override val notificationBadgeNumber: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * A MutableSharedFlow with no replay and no buffer. emit suspends until collectors take the
     * pair, which is why each emit in actionHandler runs in its own launched coroutine. With no
     * collector, the pair is dropped.
     */
    override val actionFlow = MutableSharedFlow<Pair<ActionEvent, String>>()

    /**
     * With the feature flag off, nothing here runs, so the tray stays uninitialised and the badge
     * stays at 0. With the flag on, the logout watcher starts before init, enablement is computed
     * once in the background, and it is computed again on every emission of the popup visibility
     * flow, because enablement depends on that visibility.
     */
    init {
        if (featureFlags.isNotificationTrayEnabled) {
            observeLogOutState()
            initNotificationTray(context)

            coroutineScope.launch {
                refreshFeatureEnablement()
            }

            popupWebViewController.popupWebViewVisibilityFlow
                .onEach { refreshFeatureEnablement() }
                .launchIn(coroutineScope)
        }
    }

    override fun initNotificationTray(context: Context) {
        // Once init has succeeded with enabled true, repeated calls do nothing. A false result or
        // an error leaves the flag false, so a later call runs init again.
        if (!hasNotificationTrayBeenInit) {
            // The library receives the tray name, the wrapped sandbox, the callbacks,
            // actionHandler for clicks, and the action-button flag and excluded event and topic
            // lists as they are read at this moment.
            notificationTrayManager.init(
                context,
                NOTIFICATION_TRAY_NAME,
                AppSandbox(sandbox),
                null,
                object : CompletionCallback {
                    override fun onSuccess(enabled: Boolean) {
                        // The init flag is set before refreshFeatureEnablement runs, so the
                        // refresh sees the new result.
                        hasNotificationTrayBeenInit = enabled
                        refreshFeatureEnablement()
                        loggingDelegate.log(
                            LogLevelType.info,
                            NOTIFICATION_TRAY_SET_UP,
                            mapOf(IS_TRAY_ENABLED to enabled)
                        )
                    }

                    override fun onError(errorMessage: String) {
                        // Only logs, so the init flag and enablement stay as they were.
                        loggingDelegate.log(
                            LogLevelType.error,
                            NOTIFICATION_TRAY_SET_UP,
                            mapOf("errorMessage" to errorMessage),
                        )
                    }

                    override fun badgeCount(badgeCount: Int) {
                        notificationBadgeNumber.value = badgeCount
                    }
                },
                ::actionHandler,
                featureFlags.isNotificationTrayActionButtonEnabled,
                appConfiguration.notificationTrayExcludedEvents,
                appConfiguration.notificationTrayExcludedTopics
            )

            // once critical bootstrap data is ready, push the latest action button configuration to the tray
            bootstrapper.statusEvent
                .onEach { status ->
                    if (status == Status.FINISHED_CRITICAL) {
                        // The flag and both lists are read again here instead of reusing the init
                        // values. Statuses other than FINISHED_CRITICAL are ignored.
                        updateConfiguration(
                            featureFlags.isNotificationTrayActionButtonEnabled,
                            appConfiguration.notificationTrayExcludedEvents,
                            appConfiguration.notificationTrayExcludedTopics
                        )
                    }
                }.launchIn(coroutineScope)
        }
    }

    /**
     * Disabling de-initialises the manager and resets hasNotificationTrayBeenInit, so enablement
     * turns off and a later initNotificationTray call initialises the manager again.
     */
    override fun disableNotificationTray() {
        // Guarded by the feature flag, so with the flag off nothing is de-initialised and the
        // badge keeps its value.
        if (featureFlags.isNotificationTrayEnabled) {
            notificationTrayManager.deInit()
            hasNotificationTrayBeenInit = false
            refreshFeatureEnablement()
            notificationBadgeNumber.value = 0
        }
    }

    override fun onNotificationTrayClicked() {
        // The beacon is sent before navigating, so it records the badge count shown at the moment
        // of the click.
        beaconNotificationTrayIconClicked()
        navigationRepository.navigateTo(TtoScreenDestination.NotificationTray)
    }

    /**
     * Behaves exactly like disableNotificationTray, including its feature-flag guard.
     */
    override fun clear() = disableNotificationTray()

    /**
     * Reads the flag from the configuration the base class passes in, not from the injected
     * featureFlags.
     */
    override fun isFeatureFlagEnabled(configurationInterface: ConfigurationInterface) =
        configurationInterface.featureFlag.isNotificationTrayEnabled

    /**
     * Both conditions must hold. After a successful init with a popup open, the tray reports
     * disabled until the visibility flow emits and enablement is refreshed.
     */
    override fun isEnabledByCustomEnablementRules() =
        hasNotificationTrayBeenInit && !popupWebViewController.isPopupWebViewVisible

    private fun observeLogOutState() {
        // The collection lasts as long as coroutineScope. Each LoggedOut event disables the tray,
        // and other auth events are ignored.
        coroutineScope.launch {
            authManager.authEvent.collect {
                if (it is AuthEvent.LoggedOut) {
                    disableNotificationTray()
                }
            }
        }
    }

    /**
     * Only LINK and SANDBOX_PUBSUB actions have any effect. Other types, a null URL, null pubsub
     * data, unknown event names and missing payload fields are dropped without logging.
     */
    fun actionHandler(action: Action) {
        when (action.clickToAction.type) {
            ActionType.LINK -> {
                val link = action.clickToAction.params.url
                if (link != null) {
                    val url = Uri.parse(link)
                    val priorityCode = url.getQueryParameter(PRIORITY_CODE_FLAG_KEY)
                    val segmentPricing = url.getQueryParameter(DISCOUNT_CODE_FLAG_KEY)
                    // A link without a non-empty priorityCode or discount parameter is forwarded
                    // unchanged. For example, a link with "?discount=" and no priorityCode has
                    // both values null or empty, so it is emitted as is.
                    if (priorityCode.isNullOrEmpty() && segmentPricing.isNullOrEmpty()) {
                        coroutineScope.launch {
                            actionFlow.emit(ActionType.LINK to link)
                        }
                    } else {
                        // An empty priorityCode is skipped here so that a set discount applies,
                        // and an empty discount never reaches this branch unless priorityCode
                        // is absent. When both are present and non-empty, only the priority code
                        // is applied.
                        if (!priorityCode.isNullOrEmpty()) {
                            productDiscountRepository.setDiscount(
                                ProductDiscountRepositoryInterface.Discount.PCode(priorityCode)
                            )
                            // Besides being stored as the product discount, the priority code is
                            // also written as a web cookie.
                            setPriorityCodeCookie(priorityCode)
                        } else if (segmentPricing != null) {
                            productDiscountRepository.setDiscount(
                                ProductDiscountRepositoryInterface.Discount.SegmentPricing(segmentPricing)
                            )
                        }


                        // Discount links do not forward their URL; collectors receive the
                        // NOTIFICATION_TRAY_CODE marker instead.
                        coroutineScope.launch {
                            actionFlow.emit(ActionType.LINK to NOTIFICATION_TRAY_CODE)
                        }
                    }
                }
            }

            ActionType.SANDBOX_PUBSUB -> {
                val data: PubSubData? = action.clickToAction.params.data
                if (data != null) {
                    when (action.clickToAction.params.eventName) {
                        // Forwards only the article id from the experience payload. A null payload
                        // or a null id drops the action.
                        PubsubType.HELP_SHOW_TOPIC -> {
                            val experience: ExperiencePayload? = data.experiencePayload
                            val keywordID = experience?.articleTypeAndID?.id
                            if (keywordID != null) {
                                coroutineScope.launch {
                                    actionFlow.emit(PubsubType.HELP_SHOW_TOPIC to keywordID)
                                }
                            }
                        }

                        // Forwards the topic path exactly as received, and drops the action if the
                        // path is null.
                        PubsubType.UNSAFE_JUMP_TO_TOPIC_PATH -> {
                            val topicPath = data.topicPath
                            if (topicPath != null) {
                                coroutineScope.launch {
                                    actionFlow.emit(PubsubType.UNSAFE_JUMP_TO_TOPIC_PATH to topicPath)
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }

            else -> {}
        }
    }


    override fun beaconNotificationTrayIconViewed() {
        notificationTrayAnalytics.bellIconViewed(notificationBadgeNumber.value)
    }

    /**
     * With RedesignedNav enabled, the click goes to the overflow-menu beacons instead of the tray
     * analytics, never to both.
     */
    override fun beaconNotificationTrayIconClicked() {
        if (featureRepository.isEnabled(Feature.RedesignedNav)) {
            navOverflowMenuBeacons.onNotificationClicked(notificationBadgeNumber.value)
        } else {
            notificationTrayAnalytics.bellIconClicked(notificationBadgeNumber.value)
        }
    }

    private fun setPriorityCodeCookie(priorityCode: String) {
        // Builds "priorityCode=<code>" and sets that same cookie string on two cookie domains
        // through WebUtils.
        val priorityCookie = "$PRIORITY_CODE_FLAG_KEY=${priorityCode}"
        WebUtils.setCookie(priorityCookie, ".taxportal.example")
        WebUtils.setCookie(priorityCookie, ".taxfiling.example")
    }

    private fun updateConfiguration(
        newIsActionButtonEnabled: Boolean,
        newExcludedEventsList: List<String>,
        newExcludedTopicsList: List<String>
    ) {
        // Pushes to the library only while enabledFlow is true, so a tray that is disabled at
        // FINISHED_CRITICAL gets no update. Exceptions are logged instead of thrown; an uncaught
        // one would end the bootstrap status collection.
        try {
            if (enabledFlow.value) {
                NotificationTrayManager.updateActionButtonConfiguration(
                    newIsActionButtonEnabled,
                    newExcludedEventsList,
                    newExcludedTopicsList
                )
            }
        } catch (exception: Exception) {
            loggingDelegate.log(
                LogLevelType.error,
                "notification_tray_update_configuration",
                mapOf("error" to exception.message)
            )
        }
    }

    /**
     * NOTIFICATION_TRAY_CODE is the marker emitted for discount links. PRIORITY_CODE_FLAG_KEY and
     * DISCOUNT_CODE_FLAG_KEY are the query parameter names read from links, and the first is also
     * the cookie name.
     */
    companion object {
        private const val NOTIFICATION_TRAY_NAME = "tto-tray"
        private const val NOTIFICATION_TRAY_SET_UP = "notification_tray_setup"
        private const val NOTIFICATION_TRAY_CODE = "notification_tray_code"
        private const val IS_TRAY_ENABLED = "is_tray_enabled"
        private const val PRIORITY_CODE_FLAG_KEY = "priorityCode"
        private const val DISCOUNT_CODE_FLAG_KEY = "discount"
    }
}
