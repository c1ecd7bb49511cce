package com.intuit.appshellwidgetinterface.sandbox

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.PublishException
import com.intuit.appfabric.utils.android.mobileeventscontroller.SubscribeException
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appfabric.utils.android.mobileeventscontroller.UnsubscribeException

/**
 * Interface responsible for a new implementation of PubSub, via the hub
 */
interface IPubSubDelegate: IDelegate {
    /**
     * Subscribe to the specified topic
     * @param topic to subscribe
     * @param onData Notifies on receiving data
     * @param onError Notified for any error
     * @param transInfo Details of the transaction for subscribing to this topic to propagate
     * @return subscription object for subsequent access for this subscription
     */
    @Throws(SubscribeException::class)
    suspend fun subscribe(topic: Topic, onData: (Any?, EventsMetadata?) -> Unit, onError: (Error) -> Unit = {}, transInfo: EventsMetadata? = null): Subscription?

    /**
     * Unsubscribe to the specified topic
     * @param subscription to remove
     * @param transInfo  Details of the transaction for unsubscribing to this topic to propagate
     * @return indicating if the subscription was successfully remove from the subscribed list.
     */
    @Throws(UnsubscribeException::class)
    suspend fun unsubscribe(subscription: Subscription, transInfo: EventsMetadata? = null) : Boolean

    /**
     * Publish the event on the specified topic
     * @param topic to publish to
     * @param data to be published
     * @param transInfo  Details of the transaction for this publish
     * @return returns true if the publish was successful
     */
    @Throws(PublishException::class)
    suspend fun publish(topic: Topic, data: Any?, transInfo: EventsMetadata? = null): Boolean
}
