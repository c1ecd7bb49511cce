package com.intuit.android.datax.checklist.models

/**
 * The event class for logging when the checklist screen is viewed.
 */
data class OnViewChecklistEvent(override var message: String? = "",
                                override val eventName: String = "ON_VIEW_CHECKLIST") : LoggingEvent(message, eventName)
