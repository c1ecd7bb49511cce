package com.intuit.turbotax.mobile.tto.player.externalActionHandler

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.player.jvm.core.flow.state.NavigationFlowExternalState
import com.intuit.player.jvm.core.player.state.ControllerState
import com.intuit.player.plugins.externalAction.ExternalActionHandler
import com.intuit.turbotax.mobile.tto.player.repository.PlayerExternalActionRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEvent
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import com.intuit.turbotax.mobile.tto.widget.TTMobileWebWidget
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Handles the EXTERNAL states of a player topic that every topic shares:
 * - "loadWidget" opens the web widget named by param.name (its widget id) through the player
 *   external action flow; once its dialog closes, the widget's payload is stored under
 *   local._widgetReturnData and the flow moves on with "Next".
 * - "nativeStepUp" asks for a native step-up and moves on with "success" or "failure".
 * Any other state, or a widget name no widget has, moves on with "Next".
 */
open class DefaultExternalActionHandler(
    private val playerExternalActionRepository: PlayerExternalActionRepositoryInterface,
    private val dialogEventRepository: DialogEventRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val webWidgetProvider: WebWidgetProvider,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob()),
) : ExternalActionHandler {

    companion object {
        const val REF_LOAD_WIDGET = "loadWidget"
        const val REF_NATIVE_STEP_UP = "nativeStepUp"
        const val KEY_WIDGET_RETURN_DATA = "local._widgetReturnData"
        const val LOG_EVENT_EXTERNAL_STATE_SKIPPED = "player_external_state_skipped"
    }

    override fun onExternalState(
        state: NavigationFlowExternalState,
        options: ControllerState,
        transition: (to: String) -> Unit,
    ) {
        when (val ref = state["ref"] as? String) {
            REF_LOAD_WIDGET -> {
                val param = state["param"] as? Map<*, *>
                val widget = widgetFor(param?.get("name") as? String, param)
                if (widget == null) {
                    skip(ref, param?.get("name") as? String, transition)
                    return
                }
                // Listens before launching, so the close of this widget's dialog cannot be missed.
                scope.launch {
                    val closed = dialogEventRepository.dialogEventFlow
                        .filterIsInstance<DialogEvent.Closed>()
                        .first { it.dialog == TTMobileDialog.WebWidgetDialog(widget) }
                    options.data.set(KEY_WIDGET_RETURN_DATA, closed.payload)
                    transition("Next")
                }
                playerExternalActionRepository.launchWidget(widget)
            }
            REF_NATIVE_STEP_UP -> playerExternalActionRepository.launchNativeStepUp { success ->
                transition(if (success) "success" else "failure")
            }
            else -> skip(ref, null, transition)
        }
    }

    private fun skip(ref: String?, name: String?, transition: (to: String) -> Unit) {
        loggingDelegate.log(
            LogLevelType.info, LOG_EVENT_EXTERNAL_STATE_SKIPPED, mapOf("ref" to ref, "name" to name)
        )
        transition("Next")
    }

    /** The widget whose id is [name], built with the values the state's param gives. */
    private fun widgetFor(name: String?, param: Map<*, *>?): TTMobileWebWidget? = when (name) {
        TTMobileWebWidget.HelpSystem.ID -> webWidgetProvider.getHelpSystem(param?.get("ponId") as? String)
        TTMobileWebWidget.Delegation.ID -> webWidgetProvider.getDelegation()
        TTMobileWebWidget.Monetization.ID -> webWidgetProvider.getMonetization(param?.get("location") as? String)
        TTMobileWebWidget.SelfHelpView.ID -> webWidgetProvider.getSelfHelpView(param?.get("initialPath") as? String ?: "")
        TTMobileWebWidget.Consent.ID -> webWidgetProvider.getConsent()
        TTMobileWebWidget.UniversalDataIn.ID -> webWidgetProvider.getUniversalDataIn(param?.get("formType") as? String ?: "")
        TTMobileWebWidget.ClearAndStartOver.ID -> webWidgetProvider.getClearAndStartOver()
        TTMobileWebWidget.ReturnToFree.ID -> webWidgetProvider.getReturnToFree()
        TTMobileWebWidget.VisualizeTaxes.ID -> webWidgetProvider.getVisualizeTaxes()
        TTMobileWebWidget.AskQuestion.ID -> webWidgetProvider.getAskQuestion()
        TTMobileWebWidget.DeductionFinder.ID -> webWidgetProvider.getDeductionFinder(param?.get("payload") as? Map<*, *>)
        TTMobileWebWidget.PhoneVerification.ID -> webWidgetProvider.getPhoneVerification()
        else -> null
    }
}
