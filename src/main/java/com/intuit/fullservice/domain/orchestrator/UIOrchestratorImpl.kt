/*
 * Turns events from several listeners and the identity state into navigation routes, actions and
 * observable UI state. Construction calls webWidgetOrchestrator.init() and then launches one
 * collector per event source in the given scope. Each collector uses collectLatest, so a newer
 * event cancels any unfinished handling of an older one. The topic flow maps topic-changed events
 * to a Topic and picks the route; on FULL_SERVICE it may fetch the price cart and show an
 * estimated-price snackbar once. A pending external link waits in openExternalLink until the UI
 * calls onNavigationToExternalLink or onDismissExternalLink.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.cgcommerce.pricepreview.PriceCartWidgetManager
import com.intuit.cgcommerce.pricepreview.models.Result
import com.intuit.cgcommerce.pricepreview.network.models.FullCart
import com.intuit.fullservice.appshell.listener.ice.EngagementUpdateListener
import com.intuit.fullservice.appshell.listener.pubsub.DocumentPreviewListener
import com.intuit.fullservice.appshell.listener.pubsub.DrawerOpenedListener
import com.intuit.fullservice.appshell.listener.pubsub.ExternalLinkListener
import com.intuit.fullservice.appshell.listener.pubsub.HubReadyListener
import com.intuit.fullservice.appshell.listener.pubsub.PageFullyRenderedListener
import com.intuit.fullservice.appshell.listener.pubsub.TopicChangedListener
import com.intuit.fullservice.appshell.models.EventNotificationType
import com.intuit.fullservice.appshell.models.PageData
import com.intuit.fullservice.appshell.models.Topic
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.repository.EntitlementSkuRepository
import com.intuit.fullservice.logging.UserEngagementRetrieval
import com.intuit.fullservice.navigation.ActionManager
import com.intuit.fullservice.navigation.DetachedAction
import com.intuit.fullservice.navigation.EstimatedPriceSnackbar
import com.intuit.fullservice.navigation.EstimatedPriceWithOfferSnackbar
import com.intuit.fullservice.navigation.NavState
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.navigation.SignOutAction
import com.intuit.fullservice.ui.composable.DefaultRoute
import com.intuit.fullservice.ui.composable.DocumentPreviewRoute
import com.intuit.fullservice.ui.composable.DocumentsRoute
import com.intuit.fullservice.ui.composable.MyTTRoute
import com.intuit.fullservice.ui.composable.NextStepsRoute
import com.intuit.fullservice.ui.composable.TtoRoute
import com.intuit.fullservice.ui.composable.Voucher100Route
import com.intuit.fullservice.ui.composable.WebviewDrawerRoute
import com.intuit.fullservice.ui.models.ExternalLinkOption
import com.intuit.fullservice.utils.hydrateUrl
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Parameters without val are read only during construction: their flows are exposed directly or
 * collected in init, and scope owns every coroutine started here.
 */
class UIOrchestratorImpl(sandbox: ISandbox,
                         private val topicChangedListener: TopicChangedListener,
                         fsHubReadyListener: HubReadyListener,
                         externalLinkListener: ExternalLinkListener,
                         fullyRenderedListener: PageFullyRenderedListener,
                         val documentPreviewListener: DocumentPreviewListener,
                         val drawerOpenedListener: DrawerOpenedListener,
                         private val navigationManager: NavigationManager,
                         private val actionManager: ActionManager,
                         private val webWidgetOrchestrator: WebWidgetOrchestrator,
                         private val priceCartWidgetManager: PriceCartWidgetManager,
                         private val engagementUpdateListener: EngagementUpdateListener,
                         private val configuration: CompositeConfigInterface,
                         private val entitlementSkuRepository: EntitlementSkuRepository,
                         scope: CoroutineScope): UIOrchestrator {

    /**
     * Set only after a snackbar action is dispatched, so the banner shows at most once per
     * instance; if the fetch fails or has no subtotal it stays false, and a later FULL_SERVICE
     * topic tries again.
     */
    private var displayedEstimatedPrice = false
    /**
     * Recomputed on each read: true only when isCameFromCow is true, no banner has been shown yet,
     * and the shouldShowNativeChecklist feature flag is on.
     */
    private val shouldDisplayEstimatedPriceBanner: Boolean
        get() {
                return (this.isCameFromCow.value && !displayedEstimatedPrice && configuration.featureFlag.shouldShowNativeChecklist)
    }

    /**
     * Serves both as the initial value and as the fallback when Topic.topicOf returns null for an
     * activeTopic; nothing in this class reassigns it.
     */
    private var defaultTopic = Topic.LOADING
    /**
     * SharingStarted.Eagerly starts mapping at construction, before any UI subscribes; being a
     * StateFlow, a repeat of the same Topic emits nothing new, so it does not re-trigger
     * navigation below.
     */
    override val topic: StateFlow<Topic> = topicChangedListener
        .onEventFired
        .mapLatest { Topic.topicOf(it.activeTopic) ?: defaultTopic }
        .stateIn(scope, SharingStarted.Eagerly, defaultTopic)
    /**
     * Holds at most one pending link for the UI, with null meaning none; a new link event or
     * openDeepLink replaces whatever is still pending.
     */
    override val openExternalLink: MutableStateFlow<ExternalLinkOption?> = MutableStateFlow(null)
    /**
     * Exposed as the listener's own flows, with no mapping or buffering here.
     */
    override val fsHubReady: StateFlow<Boolean> = fsHubReadyListener.onEventFired
    override val isFullyRendered: StateFlow<PageData> = fullyRenderedListener.onEventFired
    /**
     * Mutable backing flows stay private; callers change them only through onTdaLaunched and
     * setCameFromCow.
     */
    private val _hasLaunchedTda = MutableStateFlow(false)
    override val hasLaunchedTda: StateFlow<Boolean> = _hasLaunchedTda
    private val _isCameFromCow = MutableStateFlow(false)
    override val isCameFromCow: StateFlow<Boolean> = _isCameFromCow

    init {
        webWidgetOrchestrator.init()

        // External Links observer
        scope.launch {
            externalLinkListener
                .onEventFired
                .collectLatest {
                    // Events without a link are dropped and leave any pending link untouched.
                    val link = it.link ?: return@collectLatest
                    // Falls back to the raw link if hydration fails
                    val url = if (it.hydrate) {
                        runCatching { hydrateUrl(sandbox, link) }
                            .getOrDefault(link)
                    } else link
                    openExternalLink.value = ExternalLinkOption.getLinkType(url)
                }
        }

        // DocumentPreviewRoute observer
        scope.launch {
            documentPreviewListener
                .onEventFired
                .collectLatest {
                    // The route is built from the event's documentId and documentType.
                    navigationManager.navigateToRoute(DocumentPreviewRoute.getRoute(it.documentId, it.documentType))
                }
        }

        // Drawer opened observer
        scope.launch {
            drawerOpenedListener
                .onEventFired
                .collectLatest {
                    navigationManager.navigateToRoute(WebviewDrawerRoute.getRoute())
                }
        }

        // User Signed Out
        scope.launch {
            // Only a SignedOut emission dispatches SignOutAction; every other authorization state
            // is ignored.
            sandbox.authenticationDelegate
                .getIdentityAuthorizationStateFlow()
                .collectLatest { identityAuthorizationState ->
                    if(identityAuthorizationState == IdentityAuthorizationState.SignedOut) {
                        actionManager.onAction(SignOutAction)
                    }
                }
        }

        // Handle Engagement close
        scope.launch {
            // A null event fails the comparison and is filtered out, so only close-engagement
            // notifications reach the logging step.
            engagementUpdateListener.onEventFired
                .filter { it?.notificationType == EventNotificationType.CLOSE_ENGAGEMENT }
                .collectLatest {
                    // The event's string form feeds UserEngagementRetrieval, whose eventName and
                    // logParams are logged at info level before DetachedAction is dispatched.
                    val event = UserEngagementRetrieval(it.toString())
                    sandbox.loggingDelegate.log(LogLevelType.info, event.eventName, event.logParams + emptyMap() + emptyMap())
                    actionManager.onAction(DetachedAction)
                }
        }

        // Sets Native UI topic based on current web topic
        scope.launch {
            // Any topic without its own branch, including the default LOADING, falls through to
            // DefaultRoute.
            topic.collectLatest {
                when(it){
                    Topic.FULL_SERVICE -> {
                        // The sku and voucher expiry are read up front; the expiry is used only by
                        // the offer snackbar.
                        val sku = entitlementSkuRepository.entitlementSku.value
                        val fsVoucherConfig = configuration.fullService.caasConfig.fsVoucher
                        val expiryDate = fsVoucherConfig.getFSVoucherDetailsBasedOnSku(sku).expireDate

                        // Navigation to next steps happens first and does not depend on whether
                        // the banner is shown.
                        navigationManager.navigateToRoute(NextStepsRoute.getRoute())
                        if (shouldDisplayEstimatedPriceBanner) {

                            // Any result other than Result.Success<FullCart> gives null here, so
                            // no snackbar is shown and the flag stays unset.
                            val fullCart = (priceCartWidgetManager.fetchFromServer() as? Result.Success<FullCart>)?.value
                            val estimatedPrice = fullCart?.subtotalFormatted
                            if (estimatedPrice != null) {
                                // When shouldDisplayVoucherMessage(sku) is true, the snackbar
                                // carries the expiry date and a callback that opens
                                // Voucher100Route; otherwise it shows only the subtotal.
                                val action = if (fsVoucherConfig.shouldDisplayVoucherMessage(sku)) {
                                    EstimatedPriceWithOfferSnackbar(
                                        estimatedPrice,
                                        expiryDate,
                                        { navigationManager.navigateToRoute(Voucher100Route.getRoute()) }
                                    )
                                } else {
                                    EstimatedPriceSnackbar(estimatedPrice)
                                }
                                actionManager.onAction(action = action)
                                // Marked only after the action is dispatched, so a missing price
                                // never uses up the one-time banner.
                                displayedEstimatedPrice = true
                            }
                        }
                    }
                    // TOUR_GUIDE, FS_PRE_CALL_DETACH and FS_DETACH all map to the same
                    // DetachedAction.
                    Topic.TOUR_GUIDE -> {
                        actionManager.onAction(action = DetachedAction)
                    }
                    Topic.FS_PRE_CALL_DETACH -> {
                        actionManager.onAction(action = DetachedAction)
                    }
                    Topic.MYTT -> {
                        navigationManager.navigateToRoute(MyTTRoute.getRoute())
                    }
                    Topic.TTO -> {
                        navigationManager.navigateToRoute(TtoRoute.getRoute())
                    }
                    Topic.FS_DETACH -> {
                        actionManager.onAction(action = DetachedAction)
                    }
                    Topic.VAULT -> {
                        navigationManager.navigateToRoute(DocumentsRoute.getRoute())
                    }
                    else ->
                        navigationManager.navigateToRoute(DefaultRoute.getRoute())
                }
            }
        }
    }

    /**
     * Opens the browser only when isGoToLink is true, but clears the pending link in both cases so
     * the prompt is not shown again.
     */
    override fun onNavigationToExternalLink(isGoToLink: Boolean, link: ExternalLinkOption) {
        if (isGoToLink) {
            navigationManager.navigate(NavState.LaunchInBrowser(link.url))
        }
        onDismissExternalLink()
    }

    override fun setCameFromCow(fromCow: Boolean) {
        _isCameFromCow.value = fromCow
    }

    override fun onDismissExternalLink() {
        openExternalLink.value = null
    }

    /**
     * Delegates to the listener; topic changes only if the listener emits a new event that maps to
     * a different Topic.
     */
    override fun resetTopic() {
        topicChangedListener.onEventHandled()
    }

    override fun onTdaLaunched(hasLaunched: Boolean) {
        _hasLaunchedTda.value = hasLaunched
    }

    /**
     * Uses the same slot as external-link events but skips URL hydration.
     */
    override fun openDeepLink(url: String) {
        openExternalLink.value = ExternalLinkOption.getLinkType(url)
    }

    /**
     * Only the web widget orchestrator is torn down; the collectors launched in init run until the
     * scope itself is cancelled.
     */
    override fun onDestroy() {
        webWidgetOrchestrator.onDestroy()
    }
}
