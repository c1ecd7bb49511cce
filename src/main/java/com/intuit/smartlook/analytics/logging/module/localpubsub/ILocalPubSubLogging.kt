/*
 * Declares the logging calls for local publish-subscribe activity: subscribing, unsubscribing,
 * publishing, bad callback data, callback events and a separate PII unsubscribe.
 */
package com.intuit.smartlook.analytics.logging.module.localpubsub

interface ILocalPubSubLogging {
    fun logSubscribeTopic(topicName: String, subscriptionId: String?)

    fun logUnSubscribeTopic(topicName: String)

    fun logPublishPubSub(data: Any, topicName: String, publishResult: String)

    fun logReceivedInvalidDataInLocalCallback(data: String)

    fun logLocalPubSubCallback(eventName: String, additionalInfo: Map<String, Any?>)

    fun logUnSubscribePIIPubSub()
}
