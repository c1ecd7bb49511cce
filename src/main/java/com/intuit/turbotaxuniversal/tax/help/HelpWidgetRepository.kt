/*
 * Exposes whether the help widget should be shown and handles taps on it. Three coroutines started
 * at construction recompute one boolean and publish it on enabledFlow. The boolean is true only
 * when entitlements allow help and no popup web view is visible. A tap clears the digital
 * assistant's relaunch flag, fires a beacon and logs, then launches the assistant for the current
 * SKU in the background. All coroutines run on the given scope, so cancelling that scope stops
 * both the updates and any pending launch.
 */
package com.intuit.turbotaxuniversal.tax.help

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.isHelpEnabled
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.tax.beacon.TdaBeacon
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class HelpWidgetRepository(
    private val scope: CoroutineScope,
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val popupWebViewController: PopupWebViewControllerInterface,
    private val tdaBeacon: TdaBeacon,
    private val digitalAssistantRepository: DigitalAssistantRepository,
    private val loggingDelegate: ILoggingDelegate
) : HelpWidgetRepositoryInterface {

    /**
     * Builds its own scope on the IO dispatcher. The SupervisorJob keeps one failing coroutine
     * from cancelling the others, and the handler logs any uncaught exception with its stack
     * trace.
     */
    constructor(
        entitlementSkuManager: EntitlementSkuManagerInterface,
        popupWebViewController: PopupWebViewControllerInterface,
        tdaBeacon: TdaBeacon,
        digitalAssistantRepository: DigitalAssistantRepository,
        loggingDelegate: ILoggingDelegate
    ) : this(
        scope = CoroutineScope(context = Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { context, exception ->
            loggingDelegate.logWithEmptyEvents(LogLevelType.error, "$context, exception occurred in = ${exception.stackTraceToString()}")
        }),
        entitlementSkuManager = entitlementSkuManager,
        popupWebViewController = popupWebViewController,
        tdaBeacon = tdaBeacon,
        digitalAssistantRepository = digitalAssistantRepository,
        loggingDelegate = loggingDelegate
    )

    /**
     * Starts false, so the widget stays hidden until the first recompute finishes; as a StateFlow
     * it drops an emission equal to the current value.
     */
    override val enabledFlow = MutableStateFlow(false)

    init {
        // Recompute the enabled state whenever entitlements or popup visibility change
        entitlementSkuManager.entitlementsFlow.onEach {
            enabledFlow.emit(isHelpWidgetEnabled())
        }.launchIn(scope)

        popupWebViewController.popupWebViewVisibilityFlow.onEach {
            enabledFlow.emit(isHelpWidgetEnabled())
        }.launchIn(scope)

        // Computes once at startup, so the value does not wait for either source flow to emit.
        scope.launch {
            enabledFlow.emit(isHelpWidgetEnabled())
        }
    }

    override fun onHelpClicked() {
        digitalAssistantRepository.setRelaunchTDA(false)
        beaconTDAClicked()
        loggingDelegate.log(LogLevelType.info, "product_launch", mapOf("action_description" to "Launching_TDA"))
        launchDigitalAssistant()
    }

    private fun launchDigitalAssistant() {
        // Runs asynchronously, so onHelpClicked returns before the assistant is launched.
        scope.launch {
            digitalAssistantRepository.launchDigitalAssistant(entitlementSkuManager.sku)
        }
    }

    private fun beaconTDAClicked() {
        tdaBeacon.buttonClicked()
    }

    private suspend fun isHelpWidgetEnabled(): Boolean {
        // Example: entitlements allow help but a popup is visible, giving true && !true, so false.
        return entitlementSkuManager.isHelpEnabled() && !popupWebViewController.isPopupWebViewVisible
    }
}
