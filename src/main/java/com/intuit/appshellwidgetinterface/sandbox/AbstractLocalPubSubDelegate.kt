package com.intuit.appshellwidgetinterface.sandbox

/**
 * PubSub delegate for communicating among different components on the same device
 */
abstract class AbstractLocalPubSubDelegate() : BaseDelegate<AbstractLocalPubSubDelegate>(), ILocalPubSubDelegate {
    /**
     * isMessageFromWebWidget tells subscribers where the message came from, so the same topic can
     * carry native and web messages.
     */
    abstract override fun publish(topic: String, data: Any, isMessageFromWebWidget: Boolean)

    /**
     * Returns a nullable id; a null result means no subscription was made, and there is nothing to
     * pass to unSubscribe.
     */
    abstract override fun subscribe(topic: String, onData: (data: Any) -> Unit): String?

    abstract override fun unSubscribe(subscriptionId: String): Boolean
}
