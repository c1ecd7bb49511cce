/*
 * Connects the shell's native dashboard widget to the app. Shell actions arrive through doAction
 * and become navigation, player resumes or race-mode repository updates, while data requests
 * arrive through getData. Most data requests are answered at once and their callback is kept, so
 * later events can answer it again. Those events are the income and refund flows collected in the
 * bridge's scope, and the public clearData, onConfigurationChanged and onCanPresentDashboard
 * calls. The bridge registers itself with both shell delegates and starts its flow observers while
 * it is being constructed, and any push made before the matching request is dropped because the
 * stored callback is still null.
 */
package com.intuit.turbotaxuniversal.dashboard

import android.content.Context
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.dashboard.DashboardModule
import com.intuit.turbotax.mobile.dashboard.model.ButtonAction
import com.intuit.turbotax.mobile.dashboard.model.DashboardStageType
import com.intuit.turbotax.mobile.refundMonitor.Refund
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellIncomeRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellRefundRepositoryInterface
import com.intuit.turbotax.mobile.tto.player.PlayerCoordinatorInterface
import com.intuit.turbotax.mobile.tto.shell.TTMActionDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellActionHandler
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellAppDataHandler
import com.intuit.turbotax.mobile.tto.shell.repository.RefundData
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMAppDataDelegate
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface
import com.intuit.turbotaxuniversal.refundMonitor.RefundMonitorController
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * The default scope runs flow collection on Dispatchers.Default, so stored callbacks can be
 * invoked from background threads; the SupervisorJob keeps one failed observer from cancelling the
 * other.
 */
class NativeDashboardBridge @Inject constructor(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    private val featureFlagConfigInterface: FeatureFlagConfigInterface,
    private val refundMonitorController: RefundMonitorController,
    private val dashboardVisibilityController: DashboardVisibilityControllerInterface,
    private val navigationRepository: NavigationRepository,
    private val playerCoordinator: PlayerCoordinatorInterface,
    private val ttoRequestFactory: TtoRequestFactory,
    private val shellIncomeRepository: ShellIncomeRepositoryInterface,
    private val shellRefundRepository: ShellRefundRepositoryInterface,
    private val raceModeRepository: RaceModeRepositoryInterface,
    private val sessionManager: SessionManager,
    @ApplicationContext private val context: Context
) : TTMobileShellActionHandler, TTMobileShellAppDataHandler {

    /**
     * Each of these holds only the most recent callback for its request; a repeat request replaces
     * the earlier one, and nothing here ever clears them.
     */
    private var configurationChangedCallback: ICompletionCallback<Any>? = null
    private var clearDataCallback: ICompletionCallback<Any>? = null
    private var incomeCallback: ICompletionCallback<Any>? = null
    private var refundsCallback: ICompletionCallback<Any>? = null
    private var presentDashboardCallback: ICompletionCallback<Any>? = null

    /**
     * Read fresh on every access, so a NATIVE_REFUND_MONITOR_ENABLED_CHECK reflects both
     * controllers at the moment of the request.
     */
    private val isNativeRefundMonitorEnabled
        get() = refundMonitorController.isEnabled() && dashboardVisibilityController.isNativeDashboardEnabled

    /**
     * Starts false and is only ever set to true, by onCanPresentDashboard.
     */
    var canPresentDashboard = false

    /**
     * Registration happens before the observers start, but the first flow values still reach no
     * one until a matching getData request stores a callback.
     */
    init {
        TTMActionDelegate.register(this)
        TTMAppDataDelegate.register(this)
        addShellIncomeObserver()
        addShellRefundObserver()
    }

    /**
     * Matches the raw name against the actionName of every DashboardModule.Action value, so any
     * enum entry is claimed, even ones doAction ignores.
     */
    override fun canHandleActionRequest(actionName: String): Boolean =
        DashboardModule.Action.values().any { it.actionName == actionName }

    override fun doAction(
        action: String,
        data: Map<String, Any?>,
        context: Map<String, Any?>?,
        callback: ICompletionCallback<Any>?
    ) {
        // Actions outside these five are ignored, and the callback is never called for any action,
        // handled or not.
        when (DashboardModule.Action.fromValue(action)) {
            DashboardModule.Action.NAVIGATE -> handleNavigationAction(data)
            DashboardModule.Action.TIMELINE -> showTimeline()
            DashboardModule.Action.VISUALIZE_TAXES -> showVisualizeTaxes()
            DashboardModule.Action.REFUND_MONITOR -> showRaceModeHubDivider(data)
            DashboardModule.Action.PRICE_INCREASE_ALERT_LINK -> showPriceIncreaseDisclaimer()
            else -> Unit
        }
    }

    private fun handleNavigationAction(data: Map<String, Any?>?) {
        // The "action" entry must be a JSON string; a missing or non-string value makes the
        // navigation a no-op, while a string that does not decode makes decodeFromString throw.
        val element = data?.get("action") as? String

        element?.let { jsonString ->
            val navigateAction = Json.decodeFromString<DashboardModule.NavigateAction>(jsonString)

            handleNativeDashboardAction(
                action = DashboardModule.Action.NAVIGATE,
                navigateAction = navigateAction
            )
        }
    }

    private fun showRaceModeHubDivider(data: Map<String, Any?>) {
        // A missing or non-Boolean "RefundMonitorToggled" value is treated as false.
        val shouldShowDivider =
            data["RefundMonitorToggled"] as? Boolean ?: false
        raceModeRepository.updateShouldShowRaceModeDivider(shouldShowDivider)
    }

    private fun showTimeline() {
        handleNativeDashboardAction(DashboardModule.Action.TIMELINE)
    }

    private fun showVisualizeTaxes() {
        handleNativeDashboardAction(DashboardModule.Action.VISUALIZE_TAXES)
    }

    private fun showPriceIncreaseDisclaimer() {
        handleNativeDashboardAction(DashboardModule.Action.PRICE_INCREASE_ALERT_LINK)
    }

    private fun handleNativeDashboardAction(
        action: DashboardModule.Action,
        navigateAction: DashboardModule.NavigateAction? = null
    ) {
        // Every branch ends in navigationRepository except a CONTINUE that the player coordinator
        // can resume.
        when (action) {
            DashboardModule.Action.NAVIGATE -> {
                // CONTINUE resumes where the user left off, START opens the area for its stage,
                // and any other button action does nothing.
                when (navigateAction?.action) {
                    ButtonAction.CONTINUE -> navigateToPlayerOrTTO()
                    ButtonAction.START -> navigateToTopic(navigateAction.stageType)
                    else -> Unit
                }
            }

            DashboardModule.Action.TIMELINE ->
                navigationRepository.navigateTo(TtoScreenDestination.Timeline)

            DashboardModule.Action.VISUALIZE_TAXES ->
                navigationRepository.navigateTo(TtoScreenDestination.VisualizeTaxes)

            DashboardModule.Action.PRICE_INCREASE_ALERT_LINK -> {
                // The string resource supplies the asset file name that the local HTML view loads.
                val url = context.getString(R.string.asset_filename_price_increase_disclosure)
                navigationRepository.navigateTo(TtoScreenDestination.LocalHtmlView(url))
            }

            else -> Unit
        }
    }

    /**
     * Resuming the player takes priority; only when no player topic can be resumed does the user
     * land on tax home with no specific request.
     */
    private fun navigateToPlayerOrTTO() {
        if (playerCoordinator.canResumePlayerTopic())
            playerCoordinator.resumePlayer()
        else
            navigateToTTO()
    }

    private fun navigateToTopic(stageType: DashboardStageType) {
        val ttoRequest = getTtoRequestForDashboardAction(stageType)

        navigateToTTO(ttoRequest)
    }

    /**
     * A null request opens tax home without pointing it at any particular section.
     */
    private fun navigateToTTO(ttoRequest: TtoRequest? = null) {
        navigationRepository.navigateTo(
            TtoScreenDestination.TaxHome(ttoRequest)
        )
    }

    /**
     * The when has no else branch, so adding a DashboardStageType value fails to compile here
     * until it is mapped to a factory request.
     */
    private fun getTtoRequestForDashboardAction(stageType: DashboardStageType): TtoRequest =
        when (stageType) {
            DashboardStageType.PERSONAL_INFO -> ttoRequestFactory.navigateToPersonalInfo()
            DashboardStageType.WAGES_AND_INCOME -> ttoRequestFactory.navigateToWagesAndIncome()
            DashboardStageType.DEDUCTIONS_AND_CREDITS -> ttoRequestFactory.navigateToDeductionsAndCredits()
            DashboardStageType.OTHER_TAX_SITUATIONS -> ttoRequestFactory.navigateToOtherTaxSituations()
            DashboardStageType.STATE_TAXES -> ttoRequestFactory.navigateToStateTaxes()
            DashboardStageType.REVIEW -> ttoRequestFactory.navigateToReview()
            DashboardStageType.FINISH_AND_FILE -> ttoRequestFactory.navigateToFinishAndFile()
        }

    /**
     * Each emitted income value is pushed to the stored income callback for as long as the scope
     * lives.
     */
    private fun addShellIncomeObserver() {
        shellIncomeRepository.stateFlow
            .onEach { updateIncome(it) }
            .launchIn(scope)
    }

    /**
     * Each emitted refund list is converted and pushed to the stored refunds callback.
     */
    private fun addShellRefundObserver() {
        shellRefundRepository.stateFlow
            .onEach { updateRefundInfo(it) }
            .launchIn(scope)
    }

    /**
     * Only requests whose context carries the string widgetId "Native-Dashboard" are claimed; a
     * missing or non-string id gives false.
     */
    override fun canHandleAppDataRequest(data: Map<String, Any>, context: Map<String, Any>): Boolean {
        return context?.get("widgetId")
            ?.let { it as? String }
            ?.let { it == "Native-Dashboard" }
            ?: false
    }

    override fun getData(
        data: Map<String, Any?>?,
        context: Map<String, Any?>?,
        callback: ICompletionCallback<Any>?
    ) {
        // The "request" entry must already be a DashboardModule.DataRequest value, not its name; a
        // missing or other value falls to the else branch, reported as "Unhandled data request:
        // null".
        when (val request = data?.get("request") as? DashboardModule.DataRequest) {
            DashboardModule.DataRequest.GET_AUTH_ID -> getAuthId(callback)

            // The immediate null answer acknowledges the subscription, and the kept callback then
            // receives every later value from updateIncome; the refunds and clear-data branches
            // follow the same pattern.
            DashboardModule.DataRequest.GET_INCOME -> {
                callback?.onSuccess(null)
                incomeCallback = callback
            }
            DashboardModule.DataRequest.GET_REFUNDS -> {
                callback?.onSuccess(null)
                refundsCallback = callback
            }
            DashboardModule.DataRequest.GET_CLEAR_DATA -> {
                callback?.onSuccess(null)
                clearDataCallback = callback
            }
            // Answered once and not stored, so later changes in either controller are never
            // pushed.
            DashboardModule.DataRequest.NATIVE_REFUND_MONITOR_ENABLED_CHECK -> callback?.onSuccess(isNativeRefundMonitorEnabled)
            DashboardModule.DataRequest.CONFIGURATION_CHANGED -> {
                callback?.onSuccess(null)
                configurationChangedCallback = callback
            }
            // Answers the current flag, then keeps the callback; if the flag is still false,
            // onCanPresentDashboard later sends true through it.
            DashboardModule.DataRequest.CAN_PRESENT_DASHBOARD -> {
                callback?.onSuccess(canPresentDashboard)
                presentDashboardCallback = callback
            }
            DashboardModule.DataRequest.VISUALIZE_TAXES_WIDGET_ENABLED -> {
                callback?.onSuccess(featureFlagConfigInterface.isVisualizeTaxesWidgetEnabled)
            }
            else -> callback?.onFailure(
                AppShellError(
                    "com.intuit.appshell.widget",
                    AppShellErrorCodes.WidgetErrorCode.DataError.value,
                    "Unhandled data request: $request"
                )
            )
        } ?: run {
            // A null result from the branch means no callback was there to answer
            callback?.onFailure(
                AppShellError(
                    "com.intuit.appshell.widget",
                    AppShellErrorCodes.WidgetErrorCode.DataError.value,
                    "Invalid data request"
                )
            )
        }
    }

    /**
     * When the session has no auth model, this request's callback is never answered.
     */
    private fun getAuthId(callback: ICompletionCallback<Any>?) {
        sessionManager.authModel?.let { authModel ->
            callback?.onSuccess(authModel.userId)
        }
    }

    private fun updateIncome(income: Int?) {
        incomeCallback?.onSuccess(income)
    }

    /**
     * A null list still sends an empty list, so the refunds callback always receives a value on
     * each emission.
     */
    private fun updateRefundInfo(refundDataList: List<RefundData>?) {
        val refundList: MutableList<Refund> = mutableListOf()
        refundDataList?.let { list ->
            for (refund in list) {
                // Agency "US" in any letter case becomes the federal refund and every other agency
                // a state refund that keeps its agency code; a missing isRefund counts as false.
                // For example, entries with agencies "us" and "CA" give Federal then State(…,
                // "CA"), in input order.
                if (refund.agency.equals("US", ignoreCase = true)) {
                    refundList.add(Refund.Federal(refund.amount, refund.isRefund ?: false))
                } else {
                    refundList.add(
                        Refund.State(
                            refund.amount,
                            refund.isRefund ?: false,
                            refund.agency
                        )
                    )
                }
            }
        }
        refundsCallback?.onSuccess(refundList)
    }

    /**
     * These public triggers answer their stored callbacks with true; before the matching getData
     * request they do nothing.
     */
    fun clearData() {
        clearDataCallback?.onSuccess(true)
    }

    fun onConfigurationChanged() {
        configurationChangedCallback?.onSuccess(true)
    }

    /**
     * Setting the flag first means a later CAN_PRESENT_DASHBOARD request is answered true
     * immediately, even if no callback had been stored yet.
     */
    fun onCanPresentDashboard() {
        canPresentDashboard = true
        presentDashboardCallback?.onSuccess(true)
    }
}
