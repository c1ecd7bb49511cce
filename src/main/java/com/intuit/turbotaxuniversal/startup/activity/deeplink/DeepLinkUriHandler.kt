/*
 * Routes an incoming app link to one startup outcome. handleDeepLink(uri) looks at the link's
 * query parameters first and hands each known one to its executor in queryParameterNames. Without
 * query parameters it tests, in order, for the account recovery scheme and host, the developer
 * options link and Kochava smart links. Each outcome is signalled by setting one of three boolean
 * state flows to true, which DeepLinkViewModel re-exposes. Smart links are resolved asynchronously
 * on coroutineScope: a beacon is sent, the tracker resolves the link, and the destination
 * repository is updated before the startup flow is raised.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink

import android.net.Uri
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.IusConfigInterface
import com.intuit.turbotaxuniversal.appshell.analytics.KochavaBeacons
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestination
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkRepositoryInterface
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.WidgetLinkParameter
import com.kochava.tracker.TrackerApi
import com.kochava.tracker.deeplinks.DeeplinkApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Takes the coroutine scope used for smart link resolution as a parameter; the injected
 * constructor below supplies a default one.
 */
class DeepLinkUriHandler(
    private val deepLinkRepository: DeepLinkRepositoryInterface,
    private val deepLinkDestinationRepository: DeepLinkDestinationRepositoryInterface,
    productDiscountRepository: ProductDiscountRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate,
    appConfig: AppConfigInterface,
    private val iusConfiguration: IusConfigInterface,
    private val kochavaTracker: TrackerApi,
    private val kochavaBeacons: KochavaBeacons,
    private val coroutineScope: CoroutineScope,
) : DeepLinkUriHandlerInterface {

    /**
     * Each of the three flows starts false, and this class only ever assigns true. A StateFlow
     * does not re-emit an equal value, so a second link that raises an already-true flow gives
     * collectors no new emission.
     */
    override val launchDeveloperOptionsFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val launchAccountRecoveryFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val launchStartupActivityFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Maps a query parameter name to the executor that applies its value. The RefundPlanner
     * executor ignores the value, so any non-empty widgetLink selects the refund planner; the
     * Kochava path instead requires widgetLink=refundPlanner.
     */
    private val queryParameterNames: MutableMap<String, DeepLinkQueryParamExecutor> = mutableMapOf(
        PRIORITY_CODE_FLAG_KEY to PriorityCodeQueryParamExecutor(productDiscountRepository),
        DISCOUNT_CODE_FLAG_KEY to SegmentPricingQueryParamExecutor(productDiscountRepository),
        CAMPAIGN_ID to CampaignIdQueryParamExecutor(deepLinkRepository),
        WIDGET_LINK to RefundPlannerQueryParamExecutor(deepLinkDestinationRepository),
        SMARTLOOK_CONVERSATION_ID to SmartlookConversationIdQueryParamExecutor(deepLinkDestinationRepository),
        SMARTLOOK_APPOINTMENT_ID to SmartlookAppointmentIdQueryParamExecutor(deepLinkDestinationRepository)
    )

    /**
     * Builds a scope on Dispatchers.Default with a SupervisorJob, so a failure in one launched
     * smart link job does not cancel the scope or later launches.
     */
    @Inject
    constructor(
        deepLinkRepository: DeepLinkRepositoryInterface,
        deepLinkDestinationRepository: DeepLinkDestinationRepositoryInterface,
        productDiscountRepository: ProductDiscountRepositoryInterface,
        loggingDelegate: ILoggingDelegate,
        appConfig: AppConfigInterface,
        iusConfig: IusConfigInterface,
        kochavaTracker: TrackerApi,
        kochavaBeacons: KochavaBeacons,
    ) : this(
        deepLinkRepository,
        deepLinkDestinationRepository,
        productDiscountRepository,
        loggingDelegate,
        appConfig,
        iusConfig,
        kochavaTracker,
        kochavaBeacons,
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
    )

    companion object {
        private const val PRIORITY_CODE_FLAG_KEY = "priorityCode"
        private const val DISCOUNT_CODE_FLAG_KEY = "discount"
        private const val CAMPAIGN_ID = "cid"
        private const val WIDGET_LINK = "widgetLink"
        private const val SMARTLOOK_CONVERSATION_ID = "conversationId"
        private const val SMARTLOOK_APPOINTMENT_ID = "appointmentId"
        private const val REFUND_PLANNER = "refundPlanner"
        private const val DOCUMENT_CHECKLIST_PATH = "docchecklist"
    }

    /**
     * Only marks the repository as entered from a deep link. It raises none of the flows, so
     * observers of launchStartupActivityFlow see nothing from this call.
     */
    override fun handleDeepLink() {
        deepLinkRepository.isFromDeepLink = true
    }

    override fun handleDeepLink(uri: Uri?) {
        uri?.run {
            // Inside run, this is the Uri, so this name means the link's own parameter names; the
            // executor map is reached through this@DeepLinkUriHandler below. Any link with at
            // least one query parameter takes this branch, even if its scheme and host would match
            // a later branch.
            val parameterNames = this.queryParameterNames
            if (parameterNames.isNotEmpty()) {
                parameterNames.forEach { queryName ->
                    val queryValue = getQueryParameter(queryName)
                    // getQueryParameter returns the first decoded value, and absent or empty
                    // values are skipped silently. For example, ?priorityCode=ABC&utm=x sends ABC
                    // to the priority code executor and logs utm as unhandled.
                    if (!queryValue.isNullOrEmpty()) {
                        val paramExecutor = this@DeepLinkUriHandler.queryParameterNames[queryName]
                        if (paramExecutor != null) {
                            loggingDelegate.logWithEmptyEvents(message = "Deep Link with: $queryName= $queryValue")
                            paramExecutor.execute(queryValue)
                        } else {
                            loggingDelegate.logWithEmptyEvents(message = "unHandled deeplink!: $this")
                        }
                    }
                }
                // Raised once after all parameters are processed, whether or not any of them
                // matched an executor.
                launchStartupActivityFlow.value = true
            } else if (scheme == iusConfiguration.scheme && host == iusConfiguration.host) {
                loggingDelegate.logWithEmptyEvents(message = "Deeplink: W2 barcode")
                launchAccountRecoveryFlow.value = true
            } else if (launchDeveloperOptionsScreen(this)) {
                launchDeveloperOptionsFlow.value = true
            } else if (host?.contains("smart.link") == true) {
                processKochavaSmartLink(this@run)
            } else {
                loggingDelegate.logWithEmptyEvents(message = "unHandled deeplink!: $this")
                launchStartupActivityFlow.value = true
            }
        }
    }

    /**
     * Returns at once. The beacon, resolution and flow update run in the launched coroutine, so
     * launchStartupActivityFlow rises after handleDeepLink has returned.
     */
    private fun processKochavaSmartLink(data: Uri) {
        coroutineScope.launch {
            data.run {
                trackDeeplink(this@run)

                // Process Deeplink
                kochavaTracker.processDeeplink(toString()) { deeplinkApi ->
                    // Handle result
                    handleDeeplinkApi(deeplinkApi)

                    // Set after handleDeeplinkApi, so the destination repository is already
                    // updated when observers act on the startup signal.
                    launchStartupActivityFlow.value = true
                }
            }
        }
    }

    private fun trackDeeplink(deepLinkUri: Uri) {
        kochavaBeacons.trackDeeplink(deepLinkUri.toString())
    }

    private fun handleDeeplinkApi(deeplinkApi: DeeplinkApi) {

        // Retrieve Response
        val kochavaDeepLinkUri: Uri? = Uri.parse(deeplinkApi.destination) ?: run {
            launchStartupActivityFlow.value = true
            return
        }

        // The widget link check wins over the path check, so a destination with
        // widgetLink=refundPlanner and a docchecklist path selects the refund planner. A
        // destination path such as /app/docchecklist without that parameter selects
        // DocumentChecklist, because the path is matched by substring.
        if (kochavaDeepLinkUri?.getQueryParameter(WIDGET_LINK) == REFUND_PLANNER) {
            deepLinkDestinationRepository.updateDeepLinkDestination(
                deepLinkDestination = DeepLinkDestination.WidgetLink(WidgetLinkParameter.RefundPlanner)
            )
        } else if (kochavaDeepLinkUri?.path?.contains(DOCUMENT_CHECKLIST_PATH) == true) {
            deepLinkDestinationRepository.updateDeepLinkDestination(
                deepLinkDestination = DeepLinkDestination.DocumentChecklist
            )
        }
        else {
            // Nothing is written to the destination repository here, yet the caller still raises
            // the startup flow afterwards.
            loggingDelegate.logWithEmptyEvents(message = "unHandled deeplink!: $kochavaDeepLinkUri")
        }
    }

    /**
     * Always false in a production configuration; otherwise true only for scheme dev and host
     * dev.options.screen. A null Uri gives false because the scheme comparison fails before the
     * host is read.
     */
    fun launchDeveloperOptionsScreen(data: Uri?): Boolean {
        return if (Configuration.app.isProductionConfiguration) {
            false
        } else {
            data?.scheme == "dev" && data.host == "dev.options.screen"
        }
    }
}
