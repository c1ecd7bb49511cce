/*
 * Hosts a Player flow screen: it builds the plugin list the player runs with, starts the player
 * once a session endpoint is present, and turns player and plugin output into LiveData and flows
 * for the UI. Flow state changes from the flow manager open and close timed customer interactions
 * on the performance delegate. Navigation info feeds the title, the up-button visibility and the
 * back action that navigateUp invokes. Link clicks and external-action requests become one-shot
 * LiveData values for the host to act on.
 */
package com.intuit.turbotax.mobile.gtkm.ui.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.player.android.cg.assets.AutoScrollingPlugin
import com.intuit.player.android.cg.assets.AutofillManagerPlugin
import com.intuit.player.android.cg.assets.CGAssetsPlugin
import com.intuit.player.android.cg.assets.InputFocusPlugin
import com.intuit.player.android.cg.assets.InteractionsPlugin
import com.intuit.player.android.cg.assets.Theme
import com.intuit.player.android.cg.assets.dialog.ActivityPlugin
import com.intuit.player.android.cg.assets.image.ImageLoaderPlugin
import com.intuit.player.android.cg.assets.navigation.NavigationDataPlugin
import com.intuit.player.android.cg.assets.navigation.ViewInfo
import com.intuit.player.android.cg.assets.navigation.backAction
import com.intuit.player.android.cg.assets.text.LinkHandlerPlugin
import com.intuit.player.android.lifecycle.PlayerViewModel
import com.intuit.player.jvm.core.plugins.Plugin
import com.intuit.player.plugins.beacon.BeaconPlugin
import com.intuit.player.plugins.checkpath.CheckPathPlugin
import com.intuit.player.plugins.externalAction.ExternalActionPlugin
import com.intuit.player.plugins.masking.PrivateDataMaskingPlugin
import com.intuit.player.plugins.masking.privateDataMaskingPlugin
import com.intuit.player.plugins.pubsub.PubSubPlugin
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.ExternalFlow
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.PlayerRequest
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.driversLicense.DriversLicenseExternalActionHandler
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.gtkmExternalActionHandler.GtkmExternalActionHandlerFactoryInterface
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.loadPmec.LoadPmecDataActionHandler
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.startTtoSession.StartTtoSessionActionHandler
import com.intuit.turbotax.mobile.gtkm.flowManager.FlowState
import com.intuit.turbotax.mobile.gtkm.flowManager.GtkmFlowManager
import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData
import com.intuit.turbotax.mobile.gtkm.model.PointOfNeed
import com.intuit.turbotax.mobile.gtkm.model.PointOfNeedSource
import com.intuit.turbotax.mobile.gtkm.model.TaxCasterDataModel
import com.intuit.turbotax.mobile.gtkm.plugin.PlayerLoggingPlugin
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.player.PlayerFlowManagerConfigInterface
import com.intuit.turbotax.platform.player.analytics.PlayerBeaconHandler

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The last four constructor parameters are read only while properties and init blocks run, so they
 * are not kept as fields.
 */
class GtkmPlayerViewModel(
    application: Application,
    private val flows: GtkmFlowManager,
    private val gtkmExternalActionHandlerFactory: GtkmExternalActionHandlerFactoryInterface,
    private val sessionRepository: SessionRepositoryInterface,
    private val lifeEventsData: LifeEventsData?,
    private val taxCasterDataModel: TaxCasterDataModel?,
    isNewUser: Boolean,
    sandbox: ISandbox,
    configuration: PlayerFlowManagerConfigInterface,
    private val performanceDelegate: IPerformanceDelegate,
) : PlayerViewModel(flows) {

    /**
     * Starts at 0, so the first link click is never throttled, because the current epoch time is
     * far beyond the threshold.
     */
    private var timeLinkClickHandled: Long = 0

    /**
     * Written only by the isNavigateUpVisible collector, so it stays null until that LiveData has
     * an active observer.
     */
    private var viewInfo: ViewInfo? = null

    /**
     * Each map key is an external action name routed to its handler. The handlers share
     * viewModelScope and the sandbox logger. The lazy value is first built when plugins is
     * initialized, during construction.
     */
    private val externalActionHandler by lazy {
        gtkmExternalActionHandlerFactory.create(
            viewModelScope,
            mapOf(
                "ttmobile/drivers-license-upload" to DriversLicenseExternalActionHandler(viewModelScope, sandbox.loggingDelegate),
                "start_tto-session" to StartTtoSessionActionHandler(sandbox.loggingDelegate),
                "loadPmecData" to LoadPmecDataActionHandler(lifeEventsData, taxCasterDataModel, sandbox.loggingDelegate),
            ),
        )
    }

    private val beaconPlugin = BeaconPlugin()
    /**
     * Links beacons from beaconPlugin to the sandbox analytics delegate, tagged with the Gtkm
     * topic, tax year and new-user flag.
     */
    private val beaconHandler = PlayerBeaconHandler(beaconPlugin, sandbox.analyticsDelegate, PlayerTopic.Gtkm, configuration.currentTaxYear.toInt(), isNewUser)
    private val navigationDataPlugin = NavigationDataPlugin()
    private val imageLoaderPlugin = ImageLoaderPlugin()
    /**
     * A single source for both title and isNavigateUpVisible.
     */
    private val navigationViewInfo: StateFlow<ViewInfo?> = navigationDataPlugin.viewInfo

    private val loggingDelegate = sandbox.loggingDelegate

    /**
     * Set from the external-action collector in the second init block, with value rather than
     * postValue.
     */
    private val _triggerExternalFlow = MutableLiveData<ExternalFlow>()
    val triggerExternalFlow: LiveData<ExternalFlow> = _triggerExternalFlow

    /**
     * Results: false for a throttled click, true when any metadata field is missing or the source
     * is unknown, and false after a point of need is posted.
     */
    private val linkHandlerPlugin = LinkHandlerPlugin { metaData, _ ->
        // Ignore a click that comes too soon after the previously handled one
        val currentTimeMillis = System.currentTimeMillis()
        // With the 1000 ms threshold, clicks at 5000 and 5600 ms give a gap of 600, so the second
        // is dropped. A click at 6000 ms gives a gap of exactly 1000, which is not below the
        // threshold, so it is handled.
        if (currentTimeMillis - timeLinkClickHandled < LINK_CLICK_MILLIS_THRESHOLD) {
            return@LinkHandlerPlugin false
        }
        // The timestamp updates before validation, so an invalid click still starts a new throttle
        // window.
        timeLinkClickHandled = currentTimeMillis

        val mimeType = metaData.mimeType
        if (mimeType == null) {
            loggingDelegate.log(LogLevelType.warn, "Invalid mimeType", mapOf())
            return@LinkHandlerPlugin true
        }

        val source = metaData.source
        if (source == null) {
            loggingDelegate.log(LogLevelType.warn, "Invalid source", mapOf())
            return@LinkHandlerPlugin true
        }

        val ref = metaData.ref
        if (ref == null) {
            loggingDelegate.log(LogLevelType.warn, "Invalid ref", mapOf())
            return@LinkHandlerPlugin true
        }

        // An id that PointOfNeedSource does not recognize gives null, so only known sources reach
        // the UI.
        val pointOfNeedSource = PointOfNeedSource.fromId(source)
        if (pointOfNeedSource == null) {
            loggingDelegate.log(LogLevelType.warn, "Unhandled source $source", mapOf())
            return@LinkHandlerPlugin true
        }

        // postValue lets this run off the main thread. Only the latest value is kept if several
        // are posted before dispatch.
        _launchPointOfNeedUrl.postValue(
            PointOfNeed(
                mimeType,
                pointOfNeedSource,
                ref,
            ),
        )

        false
    }

    /**
     * A missing view info or title becomes an empty string, so observers never receive null.
     */
    val title: LiveData<String> = liveData {
        navigationViewInfo.collect {
            emit(it?.title.orEmpty())
        }
    }

    /**
     * Also caches the current view info for navigateUp. The visibility is true only when the view
     * supplies a back action.
     */
    val isNavigateUpVisible: LiveData<Boolean> = liveData {
        navigationViewInfo.collect {
            viewInfo = it
            emit(it?.backAction != null)
        }
    }

    private val _launchPointOfNeedUrl = MutableLiveData<PointOfNeed>()
    val launchPointOfNeedUrl: LiveData<PointOfNeed> = _launchPointOfNeedUrl

    private val activityPlugin = ActivityPlugin()
    /**
     * Requests that need an Activity; the host collects them and runs each with its Activity.
     */
    val activityRequest: SharedFlow<((Activity) -> Unit)?> = activityPlugin.activityRequest

    /**
     * Opens a timed interaction keyed by flowId when a flow starts, and closes the same key as a
     * failure on error or a success on end. Other states are ignored.
     */
    init {
        viewModelScope.launch {
            flows.state.collect { playerState ->
                when (val flowState = playerState.state) {
                    is FlowState.Started -> {
                        startCustomerInteraction(playerState.flowId)
                    }
                    is FlowState.Error -> {
                        endCustomerInteraction(
                            playerState.flowId,
                            false,
                            flowState.e
                        )
                    }
                    is FlowState.Ended -> {
                        endCustomerInteraction(playerState.flowId, true)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Built during construction, which forces the lazy externalActionHandler here.
     */
    override val plugins: List<Plugin> = listOfNotNull(
        CGAssetsPlugin(Theme.TurboTax),
        beaconPlugin,
        ExternalActionPlugin(externalActionHandler),
        PubSubPlugin(PubSubPlugin.Config("publishEvent")),
        navigationDataPlugin,
        imageLoaderPlugin,
        linkHandlerPlugin,
        PlayerLoggingPlugin(sandbox.loggingDelegate),
        activityPlugin,
        PrivateDataMaskingPlugin(PrivateDataMaskingPlugin.Config()),
        AutofillManagerPlugin(application),
        AutoScrollingPlugin(),
        InteractionsPlugin(),
        CheckPathPlugin(),
        InputFocusPlugin(),
    )

    /**
     * Re-read from the player on each access, so it is null whenever the player exposes no masking
     * plugin.
     */
    private val dataMaskingPlugin: PrivateDataMaskingPlugin? get() = player.privateDataMaskingPlugin

    /**
     * The cursor override is set before start() so it is in place when start runs.
     */
    fun launchFlow(identifier: String) {
        flows.cursorOverride = identifier
        start()
    }

    internal fun startCustomerInteraction(flowId: String) {
        performanceDelegate.createTimedCustomerInteraction(
            flowId,
            null,
            null
        )
    }
    /**
     * Both branches pass false as the third argument and the shared logger. Only failures add a
     * reason entry.
     */
    internal fun endCustomerInteraction(
        flowId: String,
        isSuccess: Boolean,
        exception: Exception? = null,
    ) {
        if (isSuccess) {
            performanceDelegate.endCustomerInteractionAndSendMetrics(
                flowId,
                CIStatus.SUCCESS,
                false,
                loggingDelegate
            )
        } else {
            performanceDelegate.endCustomerInteractionAndSendMetrics(
                flowId,
                CIStatus.FAILURE,
                false,
                loggingDelegate,
                hashMapOf(
                    "reason" to exception?.message.toString()
                )
            )
        }
    }

    /**
     * Returns true only when a back action existed and was invoked. That depends on viewInfo,
     * which the isNavigateUpVisible observer fills.
     */
    fun navigateUp(): Boolean {
        return if(viewInfo?.backAction != null) {
            viewInfo?.backAction?.invoke()
            true
        } else {
            false
        }
    }

    /**
     * Works on a copy of the current configuration so the resources' own configuration is left
     * unchanged.
     */
    private fun Context.setDarkMode(mask: Int): Context {
        val conf = Configuration(resources.configuration)
        // Clears the night bits and then ORs in the mask. For example, 0x21 (night yes, normal
        // type) with mask 0x10 becomes 0x01 | 0x10 = 0x11.
        conf.uiMode = conf.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or mask
        return createConfigurationContext(conf)
    }

    init {
        viewModelScope.launch {
            // collectLatest calls start() for each non-null endpoint emitted, and a null endpoint
            // does nothing.
            sessionRepository.ttoServiceEndpoint.collectLatest {
                if (it != null) {
                    start()
                }
            }
        }
        viewModelScope.launch {
            // Only NavigateToExternalFlow requests are forwarded, and any other request type is
            // dropped here.
            externalActionHandler.sharedFlow.collect {
                if (it is PlayerRequest.NavigateToExternalFlow) {
                    _triggerExternalFlow.value = it.flow
                }
            }
        }
        // Runs after plugins exists, and does nothing when the player has no masking plugin.
        dataMaskingPlugin?.enable()
    }

    companion object {
        /**
         * The minimum gap, in milliseconds, between link clicks that are handled.
         */
        private const val LINK_CLICK_MILLIS_THRESHOLD = 1_000L
    }

}
