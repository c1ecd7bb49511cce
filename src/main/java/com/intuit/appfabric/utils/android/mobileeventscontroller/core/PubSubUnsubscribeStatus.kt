/*
 * Clears a subscription from the active store, or else the archived one, and if either held it
 * sends removeTopic with no check for other subscribers or connection state. It returns whether
 * anything was cleared, and exceptions propagate to the caller.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription

internal suspend fun PubSub.unsubscribeStatus(sub: Subscription, eventsMetadata: EventsMetadata): Boolean {
    val unSubStatus = this.clearSubscription(sub) ?: this.clearArchivedSubscription(sub)
    unSubStatus?.let { subscription ->
        transport.removeTopic(subscription.topic.name, subscription.topic.resourceOwner, eventsMetadata)
    }
    return unSubStatus != null
}
