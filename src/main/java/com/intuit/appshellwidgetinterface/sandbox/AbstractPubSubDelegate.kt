/*
 * Abstract base for the cross-device publish/subscribe delegate, typed on itself through
 * BaseDelegate. All three operations are suspend functions that take optional EventsMetadata, and
 * subscribe hands back a Subscription that is later passed to unsubscribe.
 */
package com.intuit.appshellwidgetinterface.sandbox

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.PublishException
import com.intuit.appfabric.utils.android.mobileeventscontroller.SubscribeException
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appfabric.utils.android.mobileeventscontroller.UnsubscribeException

/**
 * PubSub delegate for publishing and subscribing message on any topic from any device
 */
abstract class AbstractPubSubDelegate() : BaseDelegate<AbstractPubSubDelegate>(), IPubSubDelegate {
    @Throws(PublishException::class)
    abstract override suspend fun publish(topic: Topic, data: Any?, transInfo: EventsMetadata?): Boolean

    /**
     * Messages arrive through onData with their metadata and errors through onError; the returned
     * Subscription may be null.
     */
    @Throws(SubscribeException::class)
    abstract override suspend fun subscribe(
        topic: Topic,
        onData: (Any?, EventsMetadata?) -> Unit,
        onError: (Error) -> Unit,
        transInfo: EventsMetadata?
    ): Subscription?

    @Throws(UnsubscribeException::class)
    abstract override suspend fun unsubscribe(subscription: Subscription, transInfo: EventsMetadata?): Boolean
}
