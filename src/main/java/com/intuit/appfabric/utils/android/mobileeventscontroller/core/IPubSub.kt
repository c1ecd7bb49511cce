/*
 * Declares a suspend-based publish/subscribe contract: subscribing to a Topic with data and error
 * callbacks, publishing over the pub/sub channel or HTTP, archiving and restoring subscriptions,
 * and handling incoming push payloads. Every method suspends, so callers need a coroutine scope.
 * The Subscription returned by subscribe is the handle later passed to unsubscribe.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.PublishException
import com.intuit.appfabric.utils.android.mobileeventscontroller.SubscribeException
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appfabric.utils.android.mobileeventscontroller.UnsubscribeException

interface IPubSub {
    @Throws(SubscribeException::class)
    suspend fun subscribe(
        topic: Topic,
        onData: (Any?, EventsMetadata?) -> Unit,
        onError: (Error) -> Unit = {},
        transInfo: EventsMetadata? = null
    ): Subscription

    @Throws(UnsubscribeException::class)
    suspend fun unsubscribe(
        sub: Subscription,
        transInfo: EventsMetadata? = null
    ): Boolean

    suspend fun archiveSubscriptions(
        isUnsubscribe: Boolean = true,
        isBackground: Boolean = false
    )

    suspend fun restoreSubscriptions()

    suspend fun clearAllSubscriptions()

    suspend fun clearAllArchivedSubscriptions()

    @Throws(PublishException::class)
    suspend fun publish(
        topic: Topic,
        data: Any?,
        transInfo: EventsMetadata? = null
    ): Boolean

    /**
     * Takes the body already serialized as a String, with topic and target given by name instead
     * of a Topic.
     */
    suspend fun publishOverHttp(
        postData: String,
        eventsMetadata: EventsMetadata?,
        topicName: String,
        targetName: String
    ): Boolean

    suspend fun processPushNotification(
        payload: ICEPayload
    )

    @Throws(UnsubscribeException::class)
    suspend fun unsubscribeAll(
        transInfo: EventsMetadata? = null
    ): Boolean
}
