/*
 * Log event named USER_ENGAGEMENT_RETRIEVAL that hands its message and name to BaseLogEvent's
 * constructor.
 */
package com.intuit.fullservice.logging

data class UserEngagementRetrieval(
    override var message: String? = "",
    override val eventName: String = "USER_ENGAGEMENT_RETRIEVAL"
) : BaseLogEvent(
    message = message,
    eventName = eventName
)
