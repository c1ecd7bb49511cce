/*
 * Log event with an optional message, named ENGAGEMENT_CREATED_EVENT unless another name is
 * passed.
 */
package com.intuit.fullservice.logging

data class EngagementCreatedEvent(override var message: String? = "", override val eventName: String = ENGAGEMENT_CREATED_EVENT) : BaseLogEvent(eventName = eventName, message = message)
