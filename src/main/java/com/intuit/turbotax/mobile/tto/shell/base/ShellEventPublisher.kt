/*
 * Turns incoming shell actions into ShellEvent values and publishes them on a shared flow.
 * onAction looks for a decoder whose key list contains the action and decodes the payload with it.
 * With no payload or no matching decoder, it falls back to emitEventWithoutData, which picks the
 * ShellEvent object subclass bound to that action. Each emission runs in a coroutine on the held
 * scope, and the completion callback gets null only after emit returns. Every path that emits also
 * writes to loggingDelegate under LOG_EVENT_SHELL_PUBLISH_ACTION.
 */
package com.intuit.turbotax.mobile.tto.shell.base

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener.Companion.LOG_EVENT_SHELL_PUBLISH_ACTION
import com.intuit.turbotax.mobile.tto.shell.model.Action
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ShellEventPublisher(
    decoders: Map<List<Action>, ShellEventDecoderInterface<out ShellEvent>>,
    private val scope: CoroutineScope,
    override val loggingDelegate: ILoggingDelegate,
) : ShellEventPublisherInterface, ShellActionListener {

    @Suppress("UNCHECKED_CAST")
    private val decoders = decoders as Map<List<Action>, ShellEventDecoderInterface<ShellEvent>>

    /**
     * Read once at construction; emitEventWithoutData searches this list on each call.
     */
    private val subclasses = ShellEvent::class.sealedSubclasses

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the event, and an event emitted while nothing collects is lost.
     */
    override val eventFlow: MutableSharedFlow<ShellEvent> = MutableSharedFlow()

    /**
     * Builds its own scope on the default dispatcher; the SupervisorJob keeps one failed emission
     * from cancelling the scope and the emissions after it.
     */
    @Inject
    constructor(
        decoders: Map<List<Action>, ShellEventDecoderInterface<out ShellEvent>>,
        loggingDelegate: ILoggingDelegate,
    ) : this(
        decoders, CoroutineScope(Dispatchers.Default + SupervisorJob()), loggingDelegate
    )

    override fun onAction(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?,
        context: Map<String, Any?>?
    ) {
        if (payloadString != null) {
            // Handle case with payload string
            val key = decoders.keys.find { action in it } ?: run {
                emitEventWithoutData(action, callback)
                return
            }
            decoders[key]?.let { decoder ->
                try {
                    val shellEvent = decoder.decode(payloadString)

                    loggingDelegate.log(
                        LogLevelType.info, LOG_EVENT_SHELL_PUBLISH_ACTION, mapOf(
                            "action_id" to action.id,
                            "success" to true,
                            "eventName" to (shellEvent.action?.name ?: "")
                        )
                    )
                    loggingDelegate.log(
                        LogLevelType.info, LOG_EVENT_SHELL_PUBLISH_ACTION, mapOf(
                            "action_id" to action.id,
                        )
                    )

                    scope.launch {
                        eventFlow.emit(shellEvent)
                        callback?.onSuccess(null)
                    }
                } catch (e: Exception) {
                    // On a decode failure only this error is logged; nothing is emitted and the
                    // callback is not called.
                    loggingDelegate.log(
                        LogLevelType.error,
                        LOG_EVENT_SHELL_PUBLISH_ACTION,
                        mapOf(
                            "action_id" to action.id,
                            "success" to false,
                            "errorMessage" to e.message
                        )
                    )
                }
            } ?: emitEventWithoutData(action, callback)
        } else {
            // Handle case without payload string
            emitEventWithoutData(action, callback)
        }
    }

    private fun emitEventWithoutData(action: Action, callback: ICompletionCallback<Any>?) {
        // Only object subclasses have an objectInstance; if none carries this action, nothing is
        // emitted or logged and the callback is never called.
        val subclass = subclasses.find { it.objectInstance?.action == action }
        val shellEvent = subclass?.objectInstance
        if (shellEvent != null) {
            loggingDelegate.log(
                LogLevelType.info, LOG_EVENT_SHELL_PUBLISH_ACTION, mapOf(
                    "action_id" to action.id,
                    "success" to true,
                    "eventName" to shellEvent.action?.name
                )
            )
            scope.launch {
                eventFlow.emit(shellEvent)
                callback?.onSuccess(null)
            }
        }
    }
}
