/*
 * Log event named AD_ID_GENERATION by default, carrying only an optional message.
 */
package com.intuit.fullservice.logging

data class AdIdGeneration(
    override var message: String? = "",
    override val eventName: String = "AD_ID_GENERATION"
) : BaseLogEvent(message, eventName)
