/*
 * Log event with an optional message, named EXPERT_MATCHED_EVENT unless another name is passed.
 */
package com.intuit.fullservice.logging

data class ExpertMatchedEvent(override var message: String? = "", override val eventName: String = EXPERT_MATCHED_EVENT) : BaseLogEvent(eventName = eventName, message = message)
