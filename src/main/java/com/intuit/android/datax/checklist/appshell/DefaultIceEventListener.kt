/*
 * Turns event-controller topic updates into a shared flow, while subscription handling is
 * delegated to DefaultIceEventSubscriptionDelegate. Each update is logged, converted by the
 * subclass's deserialize and emitted on onEventFired inside a coroutine on the given scope. If
 * deserialize throws, the error is logged and nothing is emitted. Update errors are only logged.
 * Registering and unregistering also run as launched coroutines, so both return before the
 * delegate has finished.
 */
package com.intuit.android.datax.checklist.appshell

import com.intuit.android.datax.checklist.models.LoggingEvent
import com.intuit.android.datax.checklist.utils.debug
import com.intuit.android.datax.checklist.utils.error
import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Abstract class for building Mobile Event Controller Listener
 *
 * This base class subscribes to Ice Events (topics), provides a default implementation
 * for handling incoming updates, and then deserializing them into the type
 * specified by the inheriting class.
 */
abstract class DefaultIceEventListener<T>(
    private val logEventName: String,
    internal val sandbox: ISandbox,
    private val scope: CoroutineScope,
) : IceEventSubscriptionDelegate by DefaultIceEventSubscriptionDelegate(
    sandbox = sandbox,
    logEventName = logEventName,
),
    EventPublisher<T?>,
    IceEventListener {

    private var subscription: Subscription? = null

    /**
     * With no replay and no extra buffer, emit suspends until every collector takes the value, and
     * updates arriving while nobody collects are lost.
     */
    override val onEventFired = MutableSharedFlow<T?>()

    override val onUpdateReceived: (Any?, EventsMetadata?) -> Unit = { data, metadata ->
        scope.launch {
            sandbox.loggingDelegate.debug(
                event = LoggingEvent(
                    message = "Ice Event Update Received",
                    eventName = logEventName,
                ),
                exception = null,
                params = mapOf("payload" to data.toString()),
            )
            // A null result from deserialize is still emitted, because the flow's element type is
            // T?.
            try {
                onEventFired.emit(deserialize(data))
            } catch (e: Exception) {
                sandbox.loggingDelegate.error(
                    event = LoggingEvent(
                        message = "Ice Error Deserializing",
                        eventName = logEventName,
                    ),
                    exception = e,
                    params = mapOf("payload" to data.toString()),
                )
            }
        }
    }

    /**
     * Subclasses may return null or throw. A throw is caught above and logged with the payload
     * string.
     */
    abstract fun deserialize(data: Any?): T?

    override val onUpdateErrorReceived: (Error) -> Unit = {
        sandbox.loggingDelegate.error(
            event = LoggingEvent(
                message = "Ice Event Error Received",
                eventName = logEventName,
            ),
            exception = null,
            params = mapOf("error" to it.toString())
        )
    }

    override fun registerTopic(topicName: String) {
        scope.launch {
            // Passes this listener along with the topic name to the subscription delegate.
            registerIceTopic(topicName, this@DefaultIceEventListener)
        }
    }

    override fun unregisterTopic() {
        scope.launch {
            unregisterIceTopic()
        }
    }

}
