/*
 * Contract for receiving shell actions, with default logging helpers that all write through the
 * loggingDelegate each implementer provides. Implementers supply onAction; the helpers tag entries
 * with the event-name constants from the companion object and put the action's id or name under
 * fixed keys.
 */
package com.intuit.turbotax.mobile.tto.shell.interfaces

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.model.Action

interface ShellActionListener {
    val loggingDelegate: ILoggingDelegate

    /**
     * Unlike the String overload, this uses the exception's toString as the log event name and
     * stores the action id under the action_name key.
     */
    fun logFailedAction(action: Action, exception: Throwable) {
        loggingDelegate.log(
            LogLevelType.error, exception.toString(), mapOf(
                "action_name" to action.id
            )
        )
    }

    /**
     * Logs under the fixed failed-action event with the exception message, which may be null.
     */
    fun logFailedAction(actionName: String, exception: Throwable) {
        loggingDelegate.log(
            LogLevelType.error,
            LOG_EVENT_SHELL_ACTION_FAILED,
            mapOf(
                "action_name" to actionName,
                "errorMessage" to exception.message,
            )
        )
    }

    fun logHandledAction(action: Action, message: String = "") {
        loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_SHELL_ACTION_HANDLED,
            mapOf("action_id" to action.id, "content" to message)
        )
    }

    /**
     * The json argument defaults to an empty string when the caller has no payload to record.
     */
    fun logSkippedAction(actionName: String, json: String = "") {
        loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_SHELL_ACTION_SKIPPED,
            mapOf("action_name" to actionName, "content" to json)
        )
    }

    companion object {
        const val LOG_KEY_IS_HYDRATED_WEB_VIEW = "isHydratedWebView"

        const val LOG_EVENT_SHELL_ACTION = "shell_action"
        const val LOG_EVENT_SHELL_ACTION_HANDLED = "shell_action_handled"
        const val LOG_EVENT_SHELL_ACTION_FAILED = "shell_action_failed"
        const val LOG_EVENT_SHELL_ACTION_SKIPPED = "shell_action_skipped"
        const val LOG_EVENT_SHELL_PAYLOAD = "shell_payload"
        const val LOG_EVENT_SHELL_WIDGET = "shell_widget"
        const val LOG_EVENT_SHELL_WIDGET_CLOSED = "shell_widget_closed"
        const val LOG_EVENT_SHELL_PUBLISH_ACTION = "shell_publish_action"
        const val LOG_EVENT_SHELL_BRIDGED_ACTION = "shell_bridged_action"
        const val LOG_EVENT_SHELL_PUB_SUB_INIT = "shell_pub_sub_init"
        const val LOG_EVENT_SHELL_PUB_SUB_ON_DATA = "shell_pub_sub_on_data"
    }

    /**
     * The context argument is optional and defaults to null for callers that have none.
     */
    fun onAction(
        action: Action,
            payloadString: String?,
            callback: ICompletionCallback<Any>?,
            context: Map<String, Any?>? = null,
    )
}
