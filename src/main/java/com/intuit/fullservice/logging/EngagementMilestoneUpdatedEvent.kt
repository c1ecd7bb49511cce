/*
 * Log event with an optional message, named ENGAGEMENT_MILESTONE_UPDATED_EVENT unless another name
 * is passed.
 */
package com.intuit.fullservice.logging

data class EngagementMilestoneUpdatedEvent(override var message: String? = "", override val eventName: String = ENGAGEMENT_MILESTONE_UPDATED_EVENT) : BaseLogEvent(eventName = eventName, message = message)
