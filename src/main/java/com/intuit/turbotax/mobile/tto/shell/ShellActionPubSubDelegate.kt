/*
 * Subscribes to one local pub-sub topic per given Action, named by the action id, and forwards
 * each message to every listener with no callback. A topic whose subscription fails is logged and
 * left out of the map, so isActionRegistered reports only live topics. deregister unsubscribes
 * every stored handler and empties the map.
 */
package com.intuit.turbotax.mobile.tto.shell

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action

class ShellActionPubSubDelegate(private val sandbox: ISandbox,
                                private val listeners: Set<@JvmSuppressWildcards ShellActionListener>,
                                actions: List<Action>) {
    /**
     * Keys are exactly the actions whose subscription succeeded.
     */
    private val callbackByAction = mutableMapOf<Action, ActionHandler>()

    init {
        actions.forEach { action ->
            try {
                // Subscribing happens in the handler's constructor, so a failed subscribe throws
                // here and the action never enters the map.
                callbackByAction[action] = ActionHandler(sandbox, action, listeners)
            } catch (e: Exception) {
                sandbox.loggingDelegate.log(LogLevelType.error, "shell_action_failed", mapOf(
                    "action_id" to action.id,
                    "errorMessage" to "Unable to register pub sub topic:${e.message}",
                ))
            }
        }
    }

    fun deregister() {
        callbackByAction.values.forEach { handler ->
            sandbox.localPubSubDelegate.unSubscribe(handler.subscriptionId)
        }
        callbackByAction.clear()
    }

    fun isActionRegistered(action: Action): Boolean {
        return callbackByAction.keys.contains(action)
    }

    private data class ActionHandler(
        private val sandbox: ISandbox,
        private val action: Action,
        private val listeners: Set<ShellActionListener>
    ) {
        /**
         * Set once in init and read later by deregister to unsubscribe.
         */
        lateinit var subscriptionId: String

        init {
            subscriptionId = sandbox.localPubSubDelegate.subscribe(action.id) { data ->
                onData(data)
            } ?: run {
                val errorMessage ="Failed subscribing to LocalPubSub topic: ${action.id}"
                // error() throws while the arguments are evaluated, so the log call itself never runs
                sandbox.loggingDelegate.log(LogLevelType.error, error("errorMessage" to errorMessage), emptyMap())
                error(errorMessage)
            }
        }

        /**
         * Payloads that are not strings reach listeners as null instead of failing the cast.
         */
        private fun onData(data: Any?) {
            sandbox.loggingDelegate.log(LogLevelType.info, "shell_pub_sub_on_data", mapOf(
                "action_id" to action.id,
            ))
            listeners.forEach { listener ->
                listener.onAction(action, data as? String?, null)
            }
        }
    }
}
