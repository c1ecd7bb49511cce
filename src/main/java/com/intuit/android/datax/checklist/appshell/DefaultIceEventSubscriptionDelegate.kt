/*
 * Subscribes a listener's data and error callbacks to a pub/sub topic owned by the current user,
 * through the sandbox. It holds at most one subscription at a time. registerIceTopic does nothing
 * while one is held, and unregisterIceTopic releases it and clears the field so a later register
 * can subscribe again. Exceptions while subscribing are logged instead of thrown, and a failed
 * unsubscribe is logged as a warning.
 */
package com.intuit.android.datax.checklist.appshell

import com.intuit.android.datax.checklist.models.LoggingEvent
import com.intuit.android.datax.checklist.utils.debug
import com.intuit.android.datax.checklist.utils.error
import com.intuit.android.datax.checklist.utils.warn
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

/**
 * IceEventSubscriptionDelegate implementation using IPubSubDelegate.
 */
class DefaultIceEventSubscriptionDelegate constructor(
    private val sandbox: ISandbox,
    private val logEventName: String
) : IceEventSubscriptionDelegate {

    /**
     * Null means nothing is registered; both register and unregister key off this field.
     */
    private var subscription: Subscription? = null
    private val SPLUNK_ICE_EVENT = "IceEventRegistration"

    override suspend fun registerIceTopic(topicName: String, listener: IceEventListener) {
        // A second call is ignored, even with a different topic name or listener, until
        // unregisterIceTopic runs.
        if (subscription != null) return

        try {
            val resourceOwner = sandbox.contextDelegate.userInfo.userId
            val topic = Topic(name = topicName, resourceOwner = resourceOwner)

            sandbox.loggingDelegate.debug(
                LoggingEvent(
                    message = "Registering for ice topic",
                    eventName = SPLUNK_ICE_EVENT
                ),
                null,
                mapOf(
                    "topicName" to topicName,
                    "resourceOwner" to sandbox.contextDelegate.userInfo.userId
                )
            )

            // Set only if subscribe returns without throwing; after an exception the field stays
            // null, so a later call tries again.
            subscription = sandbox.pubSubDelegate.subscribe(
                topic = topic,
                onData = listener.onUpdateReceived,
                onError = listener.onUpdateErrorReceived
            )
        } catch (e: Exception) {

            // Catches any Exception raised while building the topic, logging or subscribing, and
            // does not rethrow it.
            sandbox.loggingDelegate.error(
                LoggingEvent(
                    message = "Registering for ice topic",
                    eventName = SPLUNK_ICE_EVENT
                ), e,
                mapOf(
                    "topicName" to topicName,
                    "resourceOwner" to sandbox.contextDelegate.userInfo.userId
                )
            )
        }
    }

    override suspend fun unregisterIceTopic() {
        subscription?.let {
            val unsubscribed = sandbox.pubSubDelegate.unsubscribe(it)
            if (!unsubscribed) {

                sandbox.loggingDelegate.warn(
                    LoggingEvent(
                        message = "Can't unsubscribe to topic on exit",
                        eventName = SPLUNK_ICE_EVENT
                    )
                )
            }
            // Cleared even when unsubscribe returns false, so a later registerIceTopic is not
            // blocked by a stale subscription.
            subscription = null
        }
    }

}
