/*
 * Turns raw pub/sub updates into typed events: each update is logged, handed to the subclass's
 * deserialize, and the result is emitted on onEventFired for collectors. A payload that fails to
 * deserialize is logged as an error and produces no event. registerTopic and unregisterTopic
 * launch work on the given scope and forward it to a DefaultIceEventSubscriptionDelegate, which
 * holds the actual subscription state.
 */
package com.intuit.fullservice.appshell

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.logging.BaseLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class DefaultIceEventListener<T>(private val logEventName:String, internal val sandbox: ISandbox, private val scope: CoroutineScope):
    IceEventListener, EventPublisher<T>, IceEventSubscriptionDelegate {

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the value,
     * and values emitted while nobody collects are dropped.
     */
    override val onEventFired = MutableSharedFlow<T>()

    /**
     * Each update gets its own coroutine in scope, so the pub/sub callback returns without waiting
     * for deserialization or slow collectors.
     */
    override val onUpdateReceived: (Any?, EventsMetadata?) -> Unit = { data: Any?, _ ->
        scope.launch {
            // deserialize the received message and emit it to onEventFired
            val updateEvent = BaseLogEvent("Ice Event Update Received", "ICESubscription")
            sandbox.loggingDelegate.log(
                LogLevelType.debug,
                updateEvent.eventName,
                updateEvent.logParams + mapOf(
                    "payload" to data.toString()
                )
            )
            // Exceptions from deserialize or from emit end up here, so a bad payload is logged
            // rather than thrown back into the coroutine.
            try {
                val eventObji = deserialize(data)
                onEventFired.emit(eventObji)
            } catch(e: Exception) {
                val errorEvent = BaseLogEvent("Ice Error Deserializing", "ICESubscription")
                sandbox.loggingDelegate.log(
                    LogLevelType.error,
                    errorEvent.eventName,
                    errorEvent.logParams + e.exceptionToMap() + mapOf(
                        "payload" to data.toString()
                    )
                )
            }
        }
    }

    /**
     * Subclasses map the raw payload, which may be null, to T; throwing is how a bad payload is
     * rejected.
     */
    abstract fun deserialize(data:Any?):T

    /**
     * Logged under logEventName, while update and deserialization logs use "ICESubscription".
     */
    override val onUpdateErrorReceived:((Error) -> Unit) = {
        // update was not received correctly due to some error
        val event = BaseLogEvent("Ice Event Error Received", logEventName)
        sandbox.loggingDelegate.log(
            LogLevelType.error,
            event.eventName,
            event.logParams + mapOf(
                "error" to it.toString()
            )
        )
    }

    /**
     * Fire-and-forget: returns before the subscription exists and passes this listener, so its own
     * callbacks receive the updates.
     */
    override fun registerTopic(topicName:String){
        scope.launch {
            registerIceTopic(topicName, this@DefaultIceEventListener)
        }
    }
    override fun unregisterTopic(){
        scope.launch {
            unregisterIceTopic()
        }
    }
    private var subscription: Subscription? = null
    /**
     * Holds the subscription, so registration state lives in the delegate.
     */
    private val delegate = DefaultIceEventSubscriptionDelegate(sandbox, logEventName)

    override suspend fun registerIceTopic(topicName: String, listener: IceEventListener){
        delegate.registerIceTopic(topicName, listener)
    }
    override suspend fun unregisterIceTopic(){
        delegate.unregisterIceTopic()
    }
}
