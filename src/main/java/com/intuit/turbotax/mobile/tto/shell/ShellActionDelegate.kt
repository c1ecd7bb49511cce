/*
 * Receives named actions from the shell sandbox and maps each name to an Action entry. It then
 * forwards the string under the data key, with the optional completion callback, to every
 * listener. Missing data and exceptions thrown by listeners are logged as failed actions rather
 * than thrown to the caller.
 */
package com.intuit.turbotax.mobile.tto.shell

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action

class ShellActionDelegate(private val loggingDelegate: ILoggingDelegate,
                          private val listeners: Set<@JvmSuppressWildcards ShellActionListener>): IActionDelegate {

    companion object {
        const val ERROR_MESSAGE_NO_DATA = "Event data does not contains data"

        const val ERROR_MESSAGE_PAYLOAD_NULL = "Payload is null"

        const val ERROR_MESSAGE_ACTION_EVENT_DATA_NULL = "Action Event data is null"

    }

    override fun doAction(
        actionName: String,
        eventData: Map<String, Any?>,
        context: Map<String, Any?>?,
        callback: ICompletionCallback<Any>?
    ) {
        // The key must be present, but its value may be null, and a present null reaches listeners
        // as null.
        if (eventData.containsKey("data")) {
            val actionData = eventData["data"] as String?
            try {
                // An unknown action name returns silently, with no log and no listener called.
                val action = Action.values().find { it.id == actionName } ?: return
                // Listeners run in set order on the caller's thread. If one throws, the remaining
                // listeners are skipped and the failure is logged.
                listeners.forEach { listener ->
                    listener.onAction(action, actionData, callback)
                }
            } catch (e: Exception) {
                logFailedAction(actionName, e)
            }
        } else {
            logFailedAction(actionName, ShellActionException(ERROR_MESSAGE_NO_DATA))
        }
    }
    
    /**
     * Logs under shell_action_failed with the exception message, such as one of the companion
     * constants.
     */
    fun logFailedAction(actionName: String, exception: Throwable) {
        loggingDelegate.log(LogLevelType.error, "shell_action_failed", mapOf(
            "action_name" to actionName,
            "errorMessage" to exception.message,
        ))
    }

    fun logSkippedAction(actionName: String, json: String = "") {
        loggingDelegate.log(LogLevelType.info, "shell_action_skipped",
            mapOf(
                "action_name" to actionName,
                "content" to json
            )
        )
    }

}
