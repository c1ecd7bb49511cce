package com.intuit.turbotaxuniversal.tax.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.tto.player.PlayerCoordinatorInterface
import com.intuit.turbotax.mobile.tto.shell.ShellActionPublisher
import com.intuit.turbotax.mobile.tto.shell.TTMActionDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellActionHandler
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.player.PlayerDelegate
import com.intuit.turbotax.platform.player.model.PlayerAction
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionEventRepository
import com.intuit.turbotaxuniversal.appshell.unified.delegate.ShellWidgetEventDelegate
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.playerPons.PlayerPointOfNeedRepository
import com.intuit.turbotaxuniversal.dashboard.NativeDashboardBridge
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.events.OnLoggedOutEvent
import com.intuit.turbotaxuniversal.fullservice.FullServiceRepository
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMWidgetEventDelegate
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayRepositoryInterface
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface
import com.intuit.turbotaxuniversal.postfile.ShellPostfileRepository
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface
import com.intuit.turbotaxuniversal.rum.RumEvent
import com.intuit.turbotaxuniversal.smartlook.SmartlookRepository
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
import com.intuit.turbotaxuniversal.tax.Tab
import com.intuit.turbotaxuniversal.tax.beacon.BottomNavigationBeacons
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaxReturnViewModel constructor(
    contentBeingViewed: ContentBeingViewed,
    private var bottomNavBeaconing: BottomNavigationBeacons,
    private val pdfDownloadController: PdfDownloadControllerInterface,
    private val unifiedShellData: UnifiedShellData,
    private val actionProvider: ShellActionPublisher,
    private val smartlookRepository: SmartlookRepository,
    private val navigationRepository: NavigationRepository,
    internal val sandbox: ISandbox,
    private val shellPostfileRepository: ShellPostfileRepository,
    private val sessionEventRepository: SessionEventRepository,
    private val shellWidgetEventDelegate: ShellWidgetEventDelegate,
    private val playerCoordinator: PlayerCoordinatorInterface,
    private val playerPointOfNeedRepository: PlayerPointOfNeedRepository,
    private val webViewManagerEvents: WebViewManagerEventInterface,
    private val fullServiceRepository: FullServiceRepository,
    private val shellEventRepository: ShellEventRepositoryInterface,
    private val topicStateRepository: TopicStateRepositoryInterface,
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val raceModeRepository: RaceModeRepositoryInterface,
    private val nativeDashboardBridge: NativeDashboardBridge,
    private val notificationTrayRepository: NotificationTrayRepositoryInterface,
) : ViewModel() {
    /**
     * Starts from the constructor value and changes only through updateContentBeingViewed, which
     * also decides whether player topics may be presented.
     */
    var contentBeingViewed: ContentBeingViewed = contentBeingViewed
        private set

    private val _triggerSrsPreview = MutableLiveData<Unit>()
    private val _triggerSignOut = MutableLiveData<AuthRepositoryInterface.LogoutConfiguration>()

    private fun observeSkuChanges() {
        // Each entitlements emission refreshes push-notification SKU, live options and live-user
        // handling, in that order; the collection stops when viewModelScope is cancelled.
        entitlementSkuManager.entitlementsFlow
            .onEach {
                updatePushNotificationManagerWithSkuId()
                updateTtLiveOptions()
                checkAndHandleLiveUser()

            }
            .launchIn(viewModelScope)
    }

    internal fun launchFullService() {
        fullServiceRepository.launchExperience()
    }

    private fun observeWebViewManagerEvents() {
        webViewManagerEvents
            .onEvent
            .onEach {
                // Only OnWebViewReady is handled; every other web view manager event is
                // deliberately ignored.
                when (it) {
                    is WebViewManagerEvent.OnWebViewReady -> {
                        onWebViewReady()
                    }
                    else -> {
                        // No op
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun addPlayerEventObservable() {
        playerCoordinator
            .playerActionFlow
            .onEach { request ->
                when (request) {
                    is PlayerDelegate.PlayerTopicRequest.CanPresent -> {
                        // Every CanPresent query is answered true, so presentation is always
                        // allowed and the gating happens later in the Present branch.
                        request.canPresentCallback.invoke(true)
                    }
                    is PlayerDelegate.PlayerTopicRequest.Present -> {
                        // A Present request navigates only when it resumes a topic or the user is
                        // on Home; on any other tab it is dropped so the player cannot pull the
                        // user away from that tab.
                        if ((request.shouldResume) || (contentBeingViewed == ContentBeingViewed.Home)) {
                            // The cast assumes every presented topic here is a TtoPlayerTopic; any
                            // other PlayerTopic subtype throws ClassCastException inside the
                            // collector and ends this flow's collection.
                            val playerTopic = request.playerTopic as PlayerTopic.TtoPlayerTopic
                            navigationRepository.navigateTo(TtoScreenDestination.PlayerTopic(playerTopic))
                        }
                    }
                    is PlayerDelegate.PlayerTopicRequest.ResumeTTO -> {
                        navigateToTTO()
                    }
                }
            }
            .launchIn(viewModelScope)
        playerPointOfNeedRepository
            .pointOfNeedShareFlow
            .onEach { request ->
                navigationRepository.navigateTo(
                    TtoScreenDestination.PointOfNeed(
                        request.ponId
                    )
                )
            }
            .launchIn(viewModelScope)

        // Only OpenBrowser actions are acted on; other payloads on the "PlayerAction" channel are
        // ignored here.
        sandbox.localPubSubDelegate.subscribe("PlayerAction") { data ->
            if (data is PlayerAction.OpenBrowser) {
                openUrlInBrowser(data.url, true)
            }
        }
    }

    private fun addSessionEventObservable() {
        sessionEventRepository
            .handleSessionEvent.onEach { eventType ->
                when (eventType) {
                    SessionEventRepository.SessionEventType.SIGN_OUT -> {
                        // postValue is used because the flow may emit off the main thread; rapid
                        // repeated posts before the main thread runs can collapse into the last
                        // value.
                        _triggerSignOut.postValue(
                            AuthRepositoryInterface.LogoutConfiguration(
                                baseUri = if (topicStateRepository.getTopic() == Topic.Id.MYTT) "MyTT" else "TTO Player Screen",
                                doConfirmSignOut = false,
                                doClearRumMarkers = true
                            )
                        )
                    }
                    SessionEventRepository.SessionEventType.SRS_PREVIEW -> {
                        // Unit carries no data; observers only react to the emission itself.
                        _triggerSrsPreview.postValue(Unit)
                    }
                    else -> {
                        /**NO OP**/
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun addPostfileObservable() {
        shellPostfileRepository.postfile
            .onEach { postfile ->
                when (postfile.event) {
                    // Only TURBO_POST_FILE is handled, and its callback is passed on so the result
                    // can be reported back to the caller.
                    ShellPostfileRepository.Event.TURBO_POST_FILE -> {
                        handleTurboPostfile(postfile.callback)
                    }
                    else -> {
                        // other events coming in here can be ignored
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Releases everything this view model registered with process-wide holders (EventBus,
     * TTMActionDelegate, TTMWidgetEventDelegate) so they stop referencing it after it is cleared.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        unifiedShellData.cleanup()
        pdfDownloadController.cancelDownload()
        actionProvider.deregister()
        smartlookRepository.onClearData()
        TTMActionDelegate.unregister(actionProvider)
        TTMWidgetEventDelegate.unregister(shellWidgetEventDelegate)
        TTMWidgetEventDelegate.unregister(shellEventRepository)
        // The bridge is unregistered through the TTMobileShellActionHandler type, so it must
        // implement that interface or this cast throws during clearing.
        TTMActionDelegate.unregister(nativeDashboardBridge as TTMobileShellActionHandler)
        raceModeRepository.onCleared()
        notificationTrayRepository.clear()
    }

    /**
     * Runs on the main thread; it is only delivered while this instance is registered with the
     * default EventBus, and onCleared unregisters it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnLoggedOutEvent) {
        nativeDashboardBridge.clearData()
    }

    fun updateContentBeingViewed(contentBeingViewed: ContentBeingViewed) {
        // Setting the same content again is a no-op, so tab beacons and load hooks fire once per
        // actual change rather than on every repeated call.
        if (this.contentBeingViewed != contentBeingViewed) {
            this.contentBeingViewed = contentBeingViewed
            when (contentBeingViewed) {
                is ContentBeingViewed.MyDocs -> {
                    onMyDocsLoaded()
                }
                is ContentBeingViewed.Home -> {
                    // Home and MyTt share one handler, so both record the TAX_HOME tab beacon and
                    // start the same mobileShellReady measurement.
                    onTaxHomeLoaded()
                }
                is ContentBeingViewed.MyTt -> {
                    onTaxHomeLoaded()
                }
                is ContentBeingViewed.TaxArticles -> {
                    onTaxArticlesTabLoaded()
                }
                is ContentBeingViewed.More -> {
                    onMoreTabLoaded()
                }
                is ContentBeingViewed.Dashboard -> {
                    onDashboardLoaded()
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun onMyDocsLoaded() {
        bottomNavBeaconing.tabTapped(Tab.DOCUMENTS)
    }

    private fun onTaxHomeLoaded() {
        bottomNavBeaconing.tabTapped(Tab.TAX_HOME)
        updateTaxHome()
        startPerfMeasurement(RumEvent.mobileShellReady.value)
    }
}
