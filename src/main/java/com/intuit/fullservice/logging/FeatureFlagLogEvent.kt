/*
 * Log event with an optional message, named FEATURE_FLAG_INIT_EVENT unless another name is passed.
 */
package com.intuit.fullservice.logging

data class FeatureFlagLogEvent(override var message: String? = "", override val eventName: String = FEATURE_FLAG_INIT_EVENT) : BaseLogEvent(eventName = eventName, message = message)
