/*
 * Smartlook log event, named SMART_LOOK by default, with an optional message.
 */
package com.intuit.fullservice.logging

data class SmartLookLogEvent (
    override var message: String? = "",
    override val eventName: String = "SMART_LOOK"
) : BaseLogEvent(message = message, eventName = eventName)
