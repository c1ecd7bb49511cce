/*
 * Turns the repository's dashboard progress LiveData into screen state (loading, failure, stage
 * list, name) and routes user taps to analytics, logging and navigation requests sent through the
 * action delegate. At construction it registers itself as the analytics data provider, so
 * analytics reads the page-experience beacons, return status and SKU back from the same dashboard
 * source. Navigation taps are serialized to JSON as a NavigateAction and passed under the "action"
 * key. Unlock taps instead go to a shared flow so the view can show a modal. The alert header is
 * held locally, seeded from the repository and cleared when clicked.
 */
package com.intuit.turbotax.mobile.dashboard.viewModel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewRequest
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewType
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.mobile.dashboard.DashboardModule
import com.intuit.turbotax.mobile.dashboard.analytics.DashboardAnalyticsDataProvider
import com.intuit.turbotax.mobile.dashboard.analytics.DashboardAnalyticsInterface
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProviderInterface
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardLoggerInterface
import com.intuit.turbotax.mobile.dashboard.model.ButtonAction
import com.intuit.turbotax.mobile.dashboard.model.DashboardAlert
import com.intuit.turbotax.mobile.dashboard.model.DashboardModelInterface
import com.intuit.turbotax.mobile.dashboard.model.DashboardStageModelInterface
import com.intuit.turbotax.mobile.dashboard.model.DashboardStageType
import com.intuit.turbotax.mobile.dashboard.model.ProgressState
import com.intuit.turbotax.mobile.dashboard.model.TaxReturnStatus
import com.intuit.turbotax.mobile.dashboard.repository.IDashboardRepository
import com.intuit.turbotax.mobile.toolbar.ToolbarConfigModel
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.ToolbarMenuConfigurationInterface
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.network.common.DataResource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Named

/**
 * Constructed by injection; the two named strings identify the widget and are exposed as-is.
 */
class DashboardViewModel @Inject constructor(
    private val repository: IDashboardRepository,
    private val analytics: DashboardAnalyticsInterface,
    private val logger: DashboardLoggerInterface,
    @Suppress("DEPRECATION")
    private val actionDelegate: IActionDelegate,
    appDataProvider: DashboardDataProviderInterface,
    @Named("Dashboard_Widget_ID") val widgetId: String,
    @Named("Dashboard_Widget_Version") val widgetVersion: String,
    private val toolbarMenuConfiguration: ToolbarMenuConfigurationInterface,
    private val performanceDelegate: IPerformanceDelegate,
    private val dynamicViewProvider: DynamicViewProviderInterface,
    private val loggingDelegate: ILoggingDelegate,
) : ViewModel(), DashboardAnalyticsDataProvider {

    /**
     * Set asynchronously by the provider's callback in init; it stays null until that callback
     * runs.
     */
    var authId: String? = null
    /**
     * The same flow object as the provider's, so values written here are seen by the provider and
     * the reverse.
     */
    val dynamicViewRequestFlow: MutableStateFlow<DynamicViewRequest?> = dynamicViewProvider.dynamicViewRequestFlow

    init {
        // Registered before any event fires, so analytics can pull pageExperienceData, status and
        // sku from this instance.
        analytics.dataProvider = this
        appDataProvider.getAuthId { uuid -> authId = uuid }
    }

    /**
     * Every derived LiveData below maps this single source, and map only recomputes while its
     * result is observed.
     */
    private var dashboard: LiveData<DataResource<DashboardModelInterface>> =
        repository.dashboardProgressLiveData

    /**
     * Created with no replay, so an unlock request emitted while nobody collects is lost rather
     * than queued.
     */
    private val _showUnlockModalSharedFlow = MutableSharedFlow<UnlockModalAction>()
    val showUnlockModalSharedFlow = _showUnlockModalSharedFlow as SharedFlow<UnlockModalAction>

    /**
     * Compared by equality to the Loading object, so Success, Failure and any other state all give
     * false.
     */
    val isLoading: LiveData<Boolean> = dashboard.map { it == DataResource.Loading }
    val hasFailed: LiveData<Boolean> = dashboard.map { it is DataResource.Failure }
    /**
     * The mapping has side effects: each Success or Failure that reaches an active observer sends
     * page-view analytics and ends the MENU_HOME customer interaction.
     */
    var stages: LiveData<List<DashboardStageModelInterface>> = dashboard.map {
        when (it) {
            is DataResource.Success -> {
                analytics.pageViewedSuccess()

                performanceDelegate.endCustomerInteractionAndSendMetrics(
                    MENU_HOME,
                    CIStatus.SUCCESS,
                    false,
                    loggingDelegate
                )
                // A Success that carries null data shows as an empty stage list instead of
                // failing.
                it.data?.stages ?: emptyList()
            }
            is DataResource.Failure -> {
                // A Failure with no exception or no message is reported as "timeout", giving
                // details {"failedReason": "timeout"} and an error page view with the same text.
                val message = it.exception?.message ?: "timeout"
                val details = hashMapOf("failedReason" to message)

                performanceDelegate.endCustomerInteractionAndSendMetrics(
                    MENU_HOME,
                    CIStatus.FAILURE,
                    false,
                    loggingDelegate,
                    details
                )
                analytics.pageViewedError(message)
                listOf()
            }
            else -> {
                // Loading and any other state give an empty list, so stages shown earlier are
                // cleared while a reload runs.
                listOf()
            }
        }
    }

    val name: LiveData<String?> = dashboard.map {
        when (it) {
            is DataResource.Success -> {
                // Null when the data is null or the state is not Success, so the view must handle
                // a missing name.
                it.data?.name
            }
            else -> {
                null
            }
        }
    }

    /**
     * Read from the repository once at construction; later changes in the repository are not
     * picked up here.
     */
    private val _alertHeader = MutableLiveData<DashboardAlert?>(repository.getAlertToShow())
    val alertHeader: LiveData<DashboardAlert?> = _alertHeader

    /**
     * Returns an Android visibility constant so the view can apply it directly.
     */
    fun getShimmerMessageVisibilityState(): Int {
        return if (repository.shouldShowShimmerMessage) View.VISIBLE else View.GONE
    }

    fun getHeaderView(
        identifier: String
    ): Fragment? {
        // May return null when the provider has no header fragment for this identifier.
        return dynamicViewProvider.provideDynamicView(
            identifier = identifier,
            type = DynamicViewType.Header
        )
    }

    /**
     * Older tap handler: it logs, records analytics with the button title, then requests NAVIGATE
     * with the stage and action encoded as JSON.
     */
    fun onDashboardActionTriggered(
        stageType: DashboardStageType,
        action: ButtonAction,
        buttonTitle: String?
    ) {
        logger.sectionButtonTapped(stageType, action)
        analytics.sectionButtonTapped(stageType.beaconName, buttonTitle)
        val navigateAction = DashboardModule.NavigateAction(
            action = action,
            stageType = stageType
        )
        // encodeToString needs a kotlinx serializer for NavigateAction and throws if it has none.
        val json = Json.encodeToString(navigateAction)
        actionDelegate.doAction(
            DashboardModule.Action.NAVIGATE.actionName,
            mapOf("action" to json),
            mapOf(),
            null
        )
    }

    /**
     * Newer tap handler. UNLOCK neither logs nor navigates and only asks the view to show the
     * unlock modal. Every other action behaves like the older handler and also reports the stage's
     * progress state.
     */
    fun onDashboardActionTriggeredV2(
        stageModel: DashboardStageModelInterface,
        action: ButtonAction,
        buttonTitle: String?
    ) {
        when (action) {
            ButtonAction.UNLOCK -> {
                // Emitting inside viewModelScope keeps the caller from suspending, and the
                // emission is cancelled if the ViewModel is cleared.
                viewModelScope.launch {
                    _showUnlockModalSharedFlow.emit(
                        UnlockModalAction(
                            stageType = stageModel.stage,
                            action = action,
                            buttonTitle = buttonTitle
                        )
                    )
                }
            }
            else -> {
                logger.sectionButtonTapped(stageModel.stage, action)
                // For example, VISITED maps to "complete", NOT_VISITED to "locked", and any other
                // state sends a null detail.
                val state = when (stageModel.progressState) {
                    ProgressState.COMPLETED -> "complete"
                    ProgressState.VISITED -> "complete"
                    ProgressState.NOT_VISITED -> "locked"
                    else -> null
                }
                analytics.sectionButtonTappedV2(
                    topic = stageModel.stage.beaconName,
                    buttonTitle = buttonTitle,
                    screenObjectDetail = state
                )
                val navigateAction = DashboardModule.NavigateAction(
                    action = action,
                    stageType = stageModel.stage
                )
                val json = Json.encodeToString(navigateAction)
                actionDelegate.doAction(
                    DashboardModule.Action.NAVIGATE.actionName,
                    mapOf("action" to json),
                    mapOf(),
                    null
                )
            }
        }
    }

    fun lockPopUpViewed() {
        analytics.lockPopUpViewed()
    }

    fun lockPopUpTakeMeBackClicked() {
        analytics.lockPopUpTakeMeBackClicked()
    }

    fun lockPopUpUnlockClicked() {
        analytics.lockPopUpUnlockClicked()
    }

    fun onDashboardStageToggled(stageType: DashboardStageType, isOpen: Boolean) {
        if (isOpen) {
            analytics.sectionOpened(stageType.beaconName)
        } else {
            analytics.sectionClosed(stageType.beaconName)
        }
    }

    /**
     * Uses the same state mapping as onDashboardActionTriggeredV2, so both must change together to
     * keep the analytics detail consistent.
     */
    fun onDashboardStageToggledV2(stageModel: DashboardStageModelInterface, isOpen: Boolean) {
        val state = when (stageModel.progressState) {
            ProgressState.COMPLETED -> "complete"
            ProgressState.VISITED -> "complete"
            ProgressState.NOT_VISITED -> "locked"
            else -> null
        }
        if (isOpen) {
            analytics.sectionOpenedV2(
                topic = stageModel.stage.beaconName,
                screenObjectDetail = state
            )
        } else {
            analytics.sectionClosedV2(
                topic = stageModel.stage.beaconName,
                screenObjectDetail = state
            )
        }
    }

    /**
     * Opens the timeline through the delegate with empty parameter maps after logging and
     * analytics.
     */
    fun onDashboardShowTimelineRequested() {
        logger.taxReturnAndDocumentsTapped()
        analytics.taxReturnAndDocumentsTapped()
        @Suppress("DEPRECATION")
        actionDelegate.doAction(
            DashboardModule.Action.TIMELINE.actionName,
            mapOf(),
            mapOf(),
            null
        )
    }

    fun onNativeDashboardViewed() {
        logger.dashboardViewed()
    }

    /**
     * The repository is told to dismiss the alert before the value is cleared, and clearing it
     * makes observers hide the header. If nothing is showing, no dismissal is sent.
     */
    fun onAlertClicked() {
        _alertHeader.value?.let { repository.dismissAlert(it) }
        _alertHeader.value = null
    }

    fun onPriceIncreaseLinkClicked() {
        @Suppress("DEPRECATION")
        actionDelegate.doAction(
            DashboardModule.Action.PRICE_INCREASE_ALERT_LINK.actionName,
            mapOf(),
            mapOf(),
            null
        )
    }

    /**
     * Passes the stop to the repository, whose shouldShowShimmerMessage flag
     * getShimmerMessageVisibilityState reads.
     */
    fun onShimmerAnimationStopped() {
        repository.disableShimmerMessage()
    }

    // Each stage's beacon is followed by ";", including the last one
    private fun getPageExperienceBeacon(): String? {
        // For beacons "a" and "b" the result is "a;b;". An empty list gives "", and it is null
        // when stages has never produced a value, for example while unobserved.
        return stages.value?.joinToString(separator = "") {
            "${it.pageExperienceBeacon};"
        }
    }

    override val pageExperienceData: String?
        get() = getPageExperienceBeacon()

    /**
     * Both status and sku come only from a Success value, so they are null while loading, after
     * failure, or before any data.
     */
    override val status: TaxReturnStatus?
        get() = (dashboard.value as? DataResource.Success<DashboardModelInterface>)?.data?.status

    override val sku: Sku?
        get() = (dashboard.value as? DataResource.Success<DashboardModelInterface>)?.data?.sku

    fun getToolbarConfigModel(toolbarConfiguration: ToolbarConfiguration): ToolbarConfigModel {
        return toolbarMenuConfiguration.getToolbarConfigModel(toolbarConfiguration)
    }

    /**
     * Carried through the shared flow so the view knows which stage, action and title triggered
     * the unlock modal.
     */
    data class UnlockModalAction(
        val stageType: DashboardStageType,
        val action: ButtonAction,
        val buttonTitle: String?
    )

    companion object {
        /**
         * Interaction name passed to the performance metric calls for both success and failure.
         */
        const val MENU_HOME: String = "Menu_Home"
    }
}
