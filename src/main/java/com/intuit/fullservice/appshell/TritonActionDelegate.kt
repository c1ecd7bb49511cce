/*
 * Handles an action by reading a deep link URL from the event data and asking UIOrchestrator to
 * open it. Any failure is caught and logged as a single error event without the exception details:
 * a missing key, a value that is not a String, or an exception from openDeepLink.
 */
package com.intuit.fullservice.appshell

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator
import com.intuit.fullservice.logging.BaseLogEvent
import com.intuit.fullservice.logging.TritonDeepLinkEvent
import javax.inject.Inject

class TritonActionDelegate @Inject constructor(
    private val uiOrchestrator: UIOrchestrator,
    private val sandbox: ISandbox
) : IActionDelegate {

    override fun doAction(
        action: String,
        eventData: Map<String, Any?>,
        context: Map<String, Any?>,
        callback: ICompletionCallback<*>
    ) {
        try {
            // The cast throws when the key is absent or holds another type, which sends control to
            // the catch.
            val deepLinkUrl = eventData["deepLinkUrl"] as String
            uiOrchestrator.openDeepLink(deepLinkUrl)
        } catch (e: Exception) {
            val event: BaseLogEvent = TritonDeepLinkEvent("Unable to get deep link URL")
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                event.eventName,
                event.logParams
            )
        }
    }
}
