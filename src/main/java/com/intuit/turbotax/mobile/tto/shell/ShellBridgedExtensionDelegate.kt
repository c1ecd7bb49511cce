/*
 * Takes bridged actions in the "ttmobile" namespace from the app shell library and fans each one
 * out to every ShellActionListener. actionNamesHandled tells the library which action ids to send.
 * handleBridgedAction maps the incoming name to an Action, logs it, pulls the string payload and
 * calls each listener with the same callback. Any exception along that path is caught and logged
 * instead of being thrown to the library.
 */
package com.intuit.turbotax.mobile.tto.shell

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.extensionaction.ActionsHandled
import com.intuit.intuitappshelllib.extensionaction.BridgedAction
import com.intuit.intuitappshelllib.extensionaction.IBridgedExtensionDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action

class ShellBridgedExtensionDelegate(private val listeners: Set<ShellActionListener>,
                                    private val loggingDelegate: ILoggingDelegate): IBridgedExtensionDelegate {

    /**
     * Paired with each action id, so the library routes only "ttmobile" actions here.
     */
    private val namespace = "ttmobile"

    override fun actionNamesHandled(): List<ActionsHandled> {
        // Twelve entries, and a new list is built on every call.
        val actionsHandled: List<ActionsHandled> = listOf(
                ActionsHandled(namespace, Action.LAUNCH_OCR.id),
                ActionsHandled(namespace, Action.HIDE_PRIVATE_DATA_BRIDGED_EXTENSIONS.id),
                ActionsHandled(namespace, Action.SHOW_PRIVATE_DATA_BRIDGED_EXTENSIONS.id),
                ActionsHandled(namespace, Action.HANDLE_MODAL_SHOW_BRIDGED_ACTION.id),
                ActionsHandled(namespace, Action.SESSION_EVENT_BRIDGED_ACTION.id),
                ActionsHandled(namespace, Action.PAYMENT_COMPLETE_BRIDGED_ACTION.id),
                ActionsHandled(namespace, Action.FDP_EXTERNAL_OAUTH_SCHEME_BRIDGED_ACTION.id),
                ActionsHandled(namespace, Action.SHAREY_BRIDGED_ACTION.id),
                ActionsHandled(namespace, Action.TURBO_POSTFILE_BRIDGED_ACTION.id),
                ActionsHandled(namespace, Action.PRESENT_TOPIC.id),
                ActionsHandled(namespace, Action.CAN_PRESENT_TOPIC.id),
                ActionsHandled(namespace, Action.LAUNCH_NATIVE_CHAT.id),
        )
        return actionsHandled
    }

    override fun handleBridgedAction(bridgedAction: BridgedAction, context: Map<String, Any?>, callback: ICompletionCallback<Any?>) {
        try {
            // The lookup runs over all Action values, not just the advertised list, so any known
            // id received here is dispatched.
            val action: Action? = Action.values().find { action -> action.id.equals(bridgedAction.action) }

            // Ignore an action name that matches no known action
            if (action != null) {
                logEventReceived(action)

                for (listener: ShellActionListener in listeners) {
                    // The payload is read again for each listener. Because the loop sits inside
                    // the try, an exception from one listener skips the listeners after it and is
                    // logged once.
                    listener.onAction(action, getPayload(bridgedAction.data), callback as ICompletionCallback<Any>)
                }
            }
        } catch(e:Exception) {
            logFailedAction(bridgedAction.action, e)
        }
    }

    private fun logEventReceived(action:Action) {
        loggingDelegate.log(LogLevelType.info, "shell_bridged_action", mapOf("action_id" to action.id))
    }

    /**
     * A "data" value that is null or is not a String makes the cast throw; handleBridgedAction
     * catches that and logs it. A missing key gives a null payload.
     */
    private fun getPayload(data: Map<String, Any?>): String? {
        if (data.containsKey("data")) {
            return data["data"] as String
        }
        return null
    }

    fun logFailedAction(actionName:String, exception: Throwable) {
        // exception.message may be null, and it is logged as-is under errorMessage.
        loggingDelegate.log(LogLevelType.error, "shell_action_failed", mapOf("action_name" to actionName, "errorMessage" to exception.message))
    }

    /**
     * When json is omitted, content is logged as an empty string.
     */
    fun logSkippedAction(actionName:String, json: String = "") {
        loggingDelegate.log(LogLevelType.info, "shell_action_skipped", mapOf("action_id" to actionName, "content" to json))
    }
}
