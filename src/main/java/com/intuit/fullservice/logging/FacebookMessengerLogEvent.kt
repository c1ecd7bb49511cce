/*
 * Log event with an optional message, named FACEBOOK_MESSENGER_EVENT unless another name is
 * passed.
 */
package com.intuit.fullservice.logging

data class FacebookMessengerLogEvent(override var message: String? = "", override val eventName: String = FACEBOOK_MESSENGER_EVENT) : BaseLogEvent(eventName = eventName, message = message)
