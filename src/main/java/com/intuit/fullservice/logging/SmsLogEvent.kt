/*
 * Log event tagged "SMS" that passes its message and name to BaseLogEvent.
 */
package com.intuit.fullservice.logging

data class SmsLogEvent(
    override var message: String? = "",
    override val eventName: String = "SMS"
) : BaseLogEvent(
    message = message,
    eventName = eventName
)
