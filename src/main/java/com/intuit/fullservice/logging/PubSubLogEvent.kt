/*
 * Pub/sub log event, named PUBSUB by default, with an optional message.
 */
package com.intuit.fullservice.logging

data class PubSubLogEvent (
    override var message: String? = "",
    override val eventName: String = "PUBSUB"
) : BaseLogEvent(message = message, eventName = eventName)
