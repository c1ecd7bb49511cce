/*
 * Log event named FS_CONFIGURATION_SETUP by default, carrying only an optional message.
 */
package com.intuit.fullservice.logging

data class ConfigurationEvent(
    override var message: String? = "",
    override val eventName: String = "FS_CONFIGURATION_SETUP"
) : BaseLogEvent(message, eventName)
