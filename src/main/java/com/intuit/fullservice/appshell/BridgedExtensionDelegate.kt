/*
 * Serves bridged extension actions under the fixed "ttmobile" namespace. It advertises one handled
 * action per listener key and sends each incoming action to the listener of the same name.
 * handleBridgedAction logs the receipt, pulls the "data" payload out and calls that listener with
 * the payload and the callback. Any exception thrown during extraction or by the listener is
 * caught and logged at error level with the exception details and action name, not rethrown. The
 * context argument is not passed on.
 */
package com.intuit.fullservice.appshell

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.logging.BridgedActionLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import com.intuit.intuitappshelllib.extensionaction.ActionsHandled
import com.intuit.intuitappshelllib.extensionaction.BridgedAction
import com.intuit.intuitappshelllib.extensionaction.IBridgedExtensionDelegate

class BridgedExtensionDelegate(
    private val sandbox: ISandbox,
    private val listeners: Map<String, BridgedActionListener>,
    ) : IBridgedExtensionDelegate {
    companion object {
        const val namespace: String = "ttmobile"
    }

    /**
     * Follows the map's iteration order; an empty listener map advertises no actions.
     */
    override fun actionNamesHandled(): List<ActionsHandled> {
        val handledActions: MutableList<ActionsHandled> = mutableListOf()
        listeners.forEach {
            handledActions.add(ActionsHandled(namespace, it.key))
        }
        return handledActions
    }

    override fun handleBridgedAction(
        bridgedAction: BridgedAction,
        context: Map<String, Any?>,
        callback: ICompletionCallback<Any?>
    ) {
        try {
            sandbox.loggingDelegate.log(
                LogLevelType.debug,
                BridgedActionLogEvent("Bridge Action received action").eventName,
                BridgedActionLogEvent("Bridge Action received action").logParams +
                        mapOf("action" to bridgedAction.action)
            )
            val listener = listeners[bridgedAction.action]
            // The payload is extracted only when a listener matched, so an unknown action reads no
            // data and leaves the callback untouched.
            var payload = listener?.let { getPayload(bridgedAction.data) }
            listener?.onAction(
                payload,
                callback
            )
        } catch (e: Exception) {
            // The callback is not invoked on this path.
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                BridgedActionLogEvent("Bridge Action Failed action").eventName,
                BridgedActionLogEvent("Bridge Action Failed action").logParams +
                        (e.exceptionToMap() ?: mapOf()) +
                        mapOf("action" to bridgedAction.action)
            )
        }
    }

    // A present "data" entry must be a String; anything else fails and is logged by the caller.
    private fun getPayload(data: Map<String, Any?>): String? {
        // An absent key yields null, which reaches the listener as a null payload.
        return if (data.containsKey("data")) {
            data["data"] as String
        } else {
            null
        }
    }
}
