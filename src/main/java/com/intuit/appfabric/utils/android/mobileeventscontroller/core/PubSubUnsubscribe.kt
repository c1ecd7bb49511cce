/*
 * Removes a subscription locally, looking first in the active store and then in the archived one.
 * It sends removeTopic to the backend only when no other active subscription has the same topic
 * name and resource owner. When no active subscriptions remain, the transport is destroyed. The
 * result reports whether the local removal happened, even if a later backend step threw.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription

internal suspend fun PubSub.unsubscribe(transInfo: EventsMetadata?, sub: Subscription): Boolean {
    val wem = Utils.getMetadata(transInfo)
    var success = false
    try {
        logger.info("unsubscribing", mapOf(
            "token" to sub.subscriptionId,
            "txId" to wem.txId,
        ))
        // clearArchivedSubscription is tried only when clearSubscription returns null.
        val unSubscription = this.clearSubscription(sub) ?: this.clearArchivedSubscription(sub)

        unSubscription?.let { subscription ->
            success = true
            // Only send removeTopic backend request if there are no other subscriptions to the same topic
            val existingSubscriptions = this.subscriptions.filter { (_, value) ->
                value.topic.name == subscription.topic.name && value.topic.resourceOwner == subscription.topic.resourceOwner
            }
            // Example: with two subscriptions on the same name and owner, removing one leaves the
            // other in the filter result, so no removeTopic is sent.
            if (existingSubscriptions.isEmpty()) {
                if (!transport.isConnected()) {
                    logger.warn("not_unsubscribing_from_backend_transport_is_not_connected")
                    // Returns true right away, so the empty-subscriptions teardown below is not
                    // reached on this path.
                    return true
                }
                transport.removeTopic(subscription.topic.name, subscription.topic.resourceOwner, wem)
            } else {
                logger.debug("not_removing_backend_subscription_since_existing_subscription_to_topic_exists")
            }
        } ?: run {
            logger.warn("pubSub_token_not_found", mapOf("token" to sub.subscriptionId, "thread" to Thread.currentThread().name))
            success = false
        }
        // Runs whether or not the token was found.
        if (this.subscriptions.isEmpty()) {
            logger.debug("no subscriptions left - destroying connection", mapOf("thread" to Thread.currentThread().name))
            transport.destroy()
        }
    } catch (ex: Exception) {
        // success is true here only when the exception came after the local removal, so the call
        // still returns true and logs a warning rather than an error.
        if (success) {
            logger.warn("unsubscribe_locally_but_with_error", mapOf(
                "error" to ex.message,
                "subscriptionId" to sub.subscriptionId,
                "topic" to sub.topic.name,
                "target" to sub.topic.resourceOwner,
                "txId" to wem.txId,
            ))
        } else {
            logger.error("unsubscribe_error", mapOf(
                "error" to ex.message,
                "subscriptionId" to sub.subscriptionId,
                "topic" to sub.topic.name,
                "target" to sub.topic.resourceOwner,
                "txId" to wem.txId,
            ))
            success = false
        }
    }
    return success
}
