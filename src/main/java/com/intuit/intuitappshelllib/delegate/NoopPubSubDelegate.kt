package com.intuit.intuitappshelllib.delegate

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appshellwidgetinterface.sandbox.AbstractPubSubDelegate

/**
 * Noop PubSub delegate
 */
internal class NoopPubSubDelegate : AbstractPubSubDelegate() {
    /**
     * Publish data to the topic. Nothing is published.
     * @param topic Topic name
     * @param data Data that needs to be posted to the Topic.
     * @param transInfo  Protocol specific meta data to the publish api
     * @return always false.
     */
    override suspend fun publish(
        topic: Topic,
        data: Any?,
        transInfo: EventsMetadata?
    ): Boolean {
        // Returns false for every topic, so callers can detect that nothing was published.
        return false
    }

    /**
     * Unsubscribe a subscriber from subscription. Nothing is unsubscribed.
     * @param subscription subscription object.
     * @param transInfo  Protocol specific meta data to the unsubscribe api
     * @return always false.
     */
    override suspend fun unsubscribe(
        subscription: Subscription,
        transInfo: EventsMetadata?
    ): Boolean {
        // Always false, because no subscription was ever made here.
        return false
    }

    
    /**
     * Subscribe to the topic with callbacks. Nothing is subscribed.
     * @param topic topic that needs to be subscribed
     * @param onData handler for topic messages, never called.
     * @param onError error handler, never called.
     * @param transInfo Protocol specific meta data to the subscribe api
     * @return always null.
     */
    override suspend fun subscribe(
        topic: Topic,
        onData: (data: Any?, transInfo: EventsMetadata?) -> Unit,
        onError: (Error) -> Unit,
        transInfo: EventsMetadata?
    ): Subscription? {
        // onData and onError are never called; a null return is the only signal that nothing was
        // subscribed.
        return null
    }
}
