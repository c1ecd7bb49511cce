package com.intuit.intuitappshelllib.delegate

import com.intuit.appshellwidgetinterface.sandbox.AbstractLocalPubSubDelegate

/**
 * Nothing is stored, so publish never reaches a subscriber.
 */
internal class NoopLocalPubSubDelegate : AbstractLocalPubSubDelegate() {
    /**
     * Subscription to local topic with callback. Nothing is subscribed.
     *
     * @param topic name of the topic in the pubsub.
     * @param onData callback for published data, never called.
     *
     * @return Always null, as no subscription is made.
     */
    override fun subscribe(topic: String, onData: (Any) -> Unit): String? {
        // A null id tells the caller there is nothing to unsubscribe later.
        return null
    }

    /**
     * Un-Subscription from a local topic. Nothing is unsubscribed.
     *
     * @param subscriptionId id of the corresponding subscription
     *
     * @return Always false, indicating un subscription unsuccessful.
     */
    override fun unSubscribe(subscriptionId: String): Boolean {
        // Returns false for every id, including ids returned by other delegates.
        return false
    }

    /**
     * Publish a local message to a topic. Nothing is published.
     *
     * @param topic name of the topic in the pubsub.
     * @param data data to publish into the topic.
     * @param isMessageFromWebWidget boolean value to indicate if the message is from WebWidget or not
     */
    override fun publish(topic: String, data: Any, isMessageFromWebWidget: Boolean) {
    }
}
