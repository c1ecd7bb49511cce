/*
 * Log event named WIDGET_RESUME by default, carrying only an optional message.
 */
package com.intuit.fullservice.logging

data class AppResumeEvent(
    override var message: String? = "",
    override val eventName: String = "WIDGET_RESUME"
) : BaseLogEvent(message, eventName)
