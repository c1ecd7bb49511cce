/*
 * Connects a pub/sub topic subscription to a shared flow of typed events. registerTopic subscribes
 * for the current user, and each incoming payload is logged, passed to the subclass's deserialize
 * and emitted on eventFlow. unregisterTopic releases the subscription. The subscription field is
 * the shared state: registerTopic does nothing while one exists, and unregisterTopic clears it
 * only after the asynchronous unsubscribe finishes. Deserialization failures are logged under
 * logEventName instead of reaching collectors.
 */
package com.intuit.cgcommerce.pricepreview.repository

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.cgcommerce.pricepreview.logging.LoggingEvent
import com.intuit.cgcommerce.pricepreview.logging.error
import com.intuit.cgcommerce.pricepreview.logging.info
import com.intuit.cgcommerce.pricepreview.logging.warn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class CommerceDefaultIceEventRepository<T>(
    internal val logEventName: String,
    internal val sandbox: ISandbox,
    private val scope: CoroutineScope,
) :
    CommerceIceEventRepository<T> {
    private var subscription: Subscription? = null

    /**
     * With no replay or extra buffer, emit suspends until every current collector takes the event,
     * and events sent while nothing collects are dropped.
     */
    override val eventFlow: MutableSharedFlow<T> = MutableSharedFlow()

    override val onUpdateReceived: (Any, EventsMetadata?) -> Unit = { result, _ ->
        scope.launch {
            sandbox.loggingDelegate.info(
                LoggingEvent(
                    message = "onUpdateReceived: $result",
                    eventName = "ICESubscription"
                )
            )

            // Catching here keeps a bad payload from failing the launched coroutine; that event is
            // skipped.
            try {
                val event = deserialize(result)
                eventFlow.emit(event)
            } catch (e: Exception) {
                sandbox.loggingDelegate.error(
                    LoggingEvent("Error deserializing: $result", logEventName),
                    e
                )
            }
        }
    }

    override val onUpdateErrorReceived: (Error) -> Unit = { error ->
        sandbox.loggingDelegate.error(
            LoggingEvent("onUpdateErrorReceived: $error", logEventName)
        )
    }

    override suspend fun registerTopic(topicName: String) {
        // A second call while subscribed is ignored, even with a different topic name.
        if (subscription != null) return

        sandbox.loggingDelegate.info(
            LoggingEvent(
                "Registering for ice topic $topicName",
                logEventName
            )
        )

        val userId = sandbox.contextDelegate.userInfo.userId
        // Without a user id no subscription is made, so a later call can try again.
        if (userId != null) {
            val topic = Topic(
                name = topicName,
                resourceOwner = userId
            )

            subscription = sandbox.pubSubDelegate.subscribe(
                topic,
                // A message without a payload has nothing to deserialize.
                onData = { data, metadata -> data?.let { onUpdateReceived(it, metadata) } },
                onError = onUpdateErrorReceived
            )
        }
    }

    override fun unregisterTopic() {
        subscription?.let {
            scope.launch {
                val isUnsubscribed = sandbox.pubSubDelegate.unsubscribe(it)

                if (!isUnsubscribed) {
                    sandbox.loggingDelegate.warn(
                        LoggingEvent(
                            message = "Can't unsubscribe to topic on exit",
                            eventName = logEventName
                        )
                    )
                }

                // Cleared even when unsubscribe reports failure, so registerTopic can subscribe
                // again.
                subscription = null
            }
        }
    }

    /**
     * May throw; onUpdateReceived logs the error and emits nothing.
     */
    abstract fun deserialize(data: Any): T
}
