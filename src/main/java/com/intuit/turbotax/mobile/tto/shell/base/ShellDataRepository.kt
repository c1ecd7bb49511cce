/*
 * Listens for shell actions and handles only the one that matches its own action. For that action,
 * it deserializes the JSON payload string into an instance of the given class. It then passes that
 * object and the callback to onData and logs the action as handled. Subclasses supply both the
 * action to match and onData.
 */
package com.intuit.turbotax.mobile.tto.shell.base

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.shell.ShellActionException
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action

/**
 * ShellDataRepository listens for an action and deserializes a JSON payload from the shell.
 * It sends the deserialized payload to the abstract onData method
 */
abstract class ShellDataRepository<T : Any>(
    private val deserializer: ShellActionDeserializer,
    override val loggingDelegate: ILoggingDelegate,
    private val clazz: Class<T>
) : ShellActionListener {

    companion object {
        const val ERROR_MESSAGE_PAYLOAD_NULL = "Payload is null"
    }

    abstract val action: Action

    override fun onAction(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?,
        context: Map<String, Any?>?
    ) {
        // Actions other than this repository's own are ignored without any logging.
        if (action == this.action) {
            payloadString?.let {
                // Both a missing payload and a null deserialization result are logged with the
                // same "Payload is null" message, and onData is skipped. If onData throws, the
                // handled log is not written.
                deserializer.fromJson(it, clazz)?.run {
                    onData(this, callback)
                    logHandledAction(action, payloadString)
                } ?: logFailedAction(action, ShellActionException(ERROR_MESSAGE_PAYLOAD_NULL))
            } ?: logFailedAction(action, ShellActionException(ERROR_MESSAGE_PAYLOAD_NULL))
        }
    }

    /**
     * The callback comes unchanged from onAction and may be null.
     */
    abstract fun onData(data: T, callback: ICompletionCallback<*>?)
}
