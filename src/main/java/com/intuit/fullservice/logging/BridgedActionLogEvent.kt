/*
 * Log event named BRIDGE_EXTENSION_ACTION by default, carrying only an optional message.
 */
package com.intuit.fullservice.logging

data class BridgedActionLogEvent(
    override var message: String? = "",
    override val eventName: String = "BRIDGE_EXTENSION_ACTION"
) : BaseLogEvent(message, eventName)
