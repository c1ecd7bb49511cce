package com.intuit.appshellwidgetinterface.sandbox

/**
 * Interface responsible for a new implementation of PubSub for widget as well as app
 */
interface ILocalPubSubDelegate : IDelegate {
    /**
     * Publish the event on the specified topic
     * @param topic is the topic on which the event needs to be emitted
     * @param data is the data which needs to be published
     * @param isMessageFromWebWidget indicates if the message is to be redirected towards web widget.
     */
    fun publish(
        topic: String,
        data: Any,
        isMessageFromWebWidget: Boolean = false
    )

    /**
     * Subscribe to the specified topic
     * @param topic to subscribe
     */
    fun subscribe(
        topic: String,
        onData: (Any) -> Unit
    ): String?

    /**
     * Unsubscribe to the specified topic
     * @param subscriptionId of topic
     */
    fun unSubscribe(subscriptionId: String): Boolean
}
